// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	/** The text for the key in the language loaded (en_us), or the key itself, with the arguments in its %s places. */
	@Override
	public String getString() {
		String text = LanguageMap.func_74808_a().func_230503_a_(key);
		if (args.length == 0)
			return text;
		Object[] strings = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			strings[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : String.valueOf(args[i]);
		// Bad % places throw here; the game shows the text unformatted.
		return String.format(text, strings);
	}

	@Override
	public String toString() {
		return getString();
	}
}
