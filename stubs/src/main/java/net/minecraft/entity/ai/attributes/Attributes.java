// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute(20.0D, 1.0D, 1024.0D);
	public static final Attribute field_233819_b_ = new Attribute(32.0D, 0.0D, 2048.0D);
	public static final Attribute field_233820_c_ = new Attribute(0.0D, 0.0D, 1.0D);
	public static final Attribute field_233821_d_ = new Attribute(0.7D, 0.0D, 1024.0D);
	public static final Attribute field_233823_f_ = new Attribute(2.0D, 0.0D, 2048.0D);
	public static final Attribute field_233824_g_ = new Attribute(0.0D, 0.0D, 5.0D);
	public static final Attribute field_233826_i_ = new Attribute(0.0D, 0.0D, 30.0D);
}
