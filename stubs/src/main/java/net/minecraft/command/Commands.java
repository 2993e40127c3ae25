// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.ResourceLocationException;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server's commands: the mods' (registered through RegisterCommandsEvent on Brigadier's dispatcher) and the vanilla
 * ones in the forms this mod and its users type: gamerule, tp/teleport, execute in ... run ..., effect give ..., playsound ..., stopsound ...
 */
public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		// Unlike the game, which parses these commands with Brigadier, the vanilla forms here are
		// split on whitespace, so a quoted or bracketed argument that holds spaces falls apart
		// into several args; "tp ~ ~1 ~", for example, gives four args.
		String[] args = line.trim().split("\\s+");
		try {
			switch (args[0]) {
				case "gamerule" :
					return gamerule(source, args);
				case "tp" :
				case "teleport" :
					return teleport(source, args);
				case "execute" :
					return execute(source, args, line);
				case "effect" :
					return effect(source, args);
				case "playsound" :
					return playsound(source, args);
				case "stopsound" :
					return stopsound(source, args);
				default :
					return dispatcher.execute(line, source);
			}
		} catch (CommandSyntaxException e) {
			// Only syntax errors are caught here. The game also reports any other exception as a
			// failed command and returns 0, but here such exceptions leave this method.
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	private int gamerule(CommandSource source, String[] args) throws CommandSyntaxException {
		GameRules.RuleKey<?> key = args.length > 1 ? GameRules.byName(args[1]) : null;
		if (key == null)
			throw new CommandSyntaxException("Unknown game rule: " + (args.length > 1 ? args[1] : ""));
		GameRules.RuleValue<?> value = source.func_197028_i().func_200252_aR().func_223585_a_((GameRules.RuleKey) key);
		if (args.length == 2) {
			source.func_197030_a(new StringTextComponent("Gamerule " + args[1] + " is currently set to: " + value), false);
		} else if (value.parse(args[2])) {
			source.func_197030_a(new StringTextComponent("Gamerule " + args[1] + " is now set to: " + value), true);
		} else {
			throw new CommandSyntaxException("Invalid value for " + args[1] + ": " + args[2]);
		}
		return 1;
	}

	/** tp [target] x y z: the target by name or @s/@p (defaults to the source's entity); ~ is relative. */
	private int teleport(CommandSource source, String[] args) throws CommandSyntaxException {
		if (args.length != 4 && args.length != 5)
			throw new CommandSyntaxException("Usage: tp [target] <x> <y> <z>");
		Entity target = args.length == 5 ? findTarget(source, args[1]) : source.func_197022_f();
		if (target == null)
			throw new CommandSyntaxException("No entity was found");
		int i = args.length - 3;
		double x = coordinate(args[i], target.func_226277_ct_()), y = coordinate(args[i + 1], target.func_226278_cu_()),
				z = coordinate(args[i + 2], target.func_226281_cx_());
		ServerWorld world = source.func_197023_e();
		// Unlike the game, which carries a target across dimensions, this stub does not move a
		// non-player target that is in another world, yet it still sends the success message.
		if (target instanceof ServerPlayerEntity)
			((ServerPlayerEntity) target).func_200619_a(world, x, y, z, target.field_70177_z, target.field_70125_A);
		else if (target.field_70170_p == world)
			target.func_70634_a(x, y, z);
		source.func_197030_a(new StringTextComponent("Teleported " + target.func_145748_c_().getString() + " to " + x + ", " + y + ", " + z), true);
		return 1;
	}

	/** effect give <target> <effect> [seconds] [amplifier] [hideParticles]: 30 s and amplifier 0 unless given, as the game does. */
	private int effect(CommandSource source, String[] args) throws CommandSyntaxException {
		if (args.length < 4 || args.length > 7 || !args[1].equals("give"))
			throw new CommandSyntaxException("Usage: effect give <target> <effect> [seconds] [amplifier] [hideParticles]");
		Entity target = findTarget(source, args[2]);
		if (!(target instanceof LivingEntity))
			throw new CommandSyntaxException("No entity was found");
		Effect effect;
		try {
			effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(args[3]));
		} catch (ResourceLocationException e) {
			effect = null;
		}
		if (effect == null)
			throw new CommandSyntaxException("Unknown effect: " + args[3]);
		int seconds, amplifier;
		try {
			seconds = args.length > 4 ? Integer.parseInt(args[4]) : effect.func_76403_b() ? 1 : 30;
			amplifier = args.length > 5 ? Integer.parseInt(args[5]) : 0;
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected an integer: " + e.getMessage());
		}
		if (seconds < 1 || seconds > 1000000 || amplifier < 0 || amplifier > 255)
			throw new CommandSyntaxException("Seconds must be within 1..1000000 and the amplifier within 0..255");
		int duration = effect.func_76403_b() ? seconds : seconds * 20;
		if (!((LivingEntity) target).func_195064_c(new EffectInstance(effect, duration, amplifier, false, !(args.length > 6 && Boolean.parseBoolean(args[6])))))
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		source.func_197030_a(new StringTextComponent("Applied effect " + effect.getRegistryName() + " to " + target.func_145748_c_().getString()), true);
		return 1;
	}

	/** playsound <sound> <source> <target>: the stand-in plays nothing, but the command finds its player as the game's does. */
	private int playsound(CommandSource source, String[] args) throws CommandSyntaxException {
		if (args.length < 4)
			throw new CommandSyntaxException("Usage: playsound <sound> <source> <target>");
		Entity target = findTarget(source, args[3]);
		if (!(target instanceof ServerPlayerEntity))
			throw new CommandSyntaxException("No player was found");
		source.func_197030_a(new StringTextComponent("Played sound " + new ResourceLocation(args[1]) + " to " + target.func_145748_c_().getString()), true);
		return 1;
	}

	/** stopsound <target>: the stand-in plays no audio (World.playSound is silent), so there is nothing to stop but the target must exist. */
	private int stopsound(CommandSource source, String[] args) throws CommandSyntaxException {
		if (args.length < 2 || findTarget(source, args[1]) == null)
			throw new CommandSyntaxException("No player was found");
		source.func_197030_a(new StringTextComponent("Stopped all sounds"), true);
		return 1;
	}

	private static double coordinate(String text, double current) throws CommandSyntaxException {
		try {
			return text.startsWith("~") ? current + (text.length() > 1 ? Double.parseDouble(text.substring(1)) : 0) : Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected a coordinate: " + text);
		}
	}

	private static Entity findTarget(CommandSource source, String selector) {
		// Here @p gives the source's entity, even one that is not a player, where the game picks
		// the nearest player. Names and UUIDs match players only, while the game also takes any
		// entity's UUID.
		if (selector.equals("@s") || selector.equals("@p"))
			return source.func_197022_f();
		for (ServerPlayerEntity player : source.func_197028_i().func_184103_al().func_181057_v())
			if (player.func_146103_bH().getName().equals(selector) || player.func_110124_au().toString().equals(selector))
				return player;
		return null;
	}

	/** execute in <dimension> run <command>: the command runs with the source in that dimension. */
	private int execute(CommandSource source, String[] args, String line) throws CommandSyntaxException {
		if (args.length < 5 || !args[1].equals("in") || !args[3].equals("run"))
			throw new CommandSyntaxException("Usage: execute in <dimension> run <command>");
		RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(args[2]));
		ServerWorld world = source.func_197028_i().func_71218_a(key);
		if (world == null)
			throw new CommandSyntaxException("Unknown dimension: " + args[2]);
		return func_197059_a(source.func_201003_a(world), line.substring(line.indexOf(" run ") + 5));
	}
}
