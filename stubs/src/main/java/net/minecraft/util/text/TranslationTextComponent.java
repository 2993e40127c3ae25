// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	/** The text for the key in the language loaded (en_us), or the key itself. */
	@Override
	public String getString() {
		return LanguageMap.func_74808_a().func_230503_a_(key);
	}

	@Override
	public String toString() {
		return getString();
	}
}
