// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42589_ = new Item("potion");
    public static final Item f_42736_ = new Item("splash_potion");
    public static final Item f_42739_ = new Item("lingering_potion");
    public static final Item f_42738_ = new Item("tipped_arrow");
    public static final Item f_42412_ = new Item("arrow");
    public static final Item f_42451_ = new Item("redstone");
    public static final Item f_42525_ = new Item("glowstone_dust");
}
