// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block GRASS_BLOCK = new Block("grass_block");
    public static final Block DANDELION = new Block("dandelion");
    public static final Block f_50112_ = new Block("poppy");
    public static final Block f_50070_ = new Block("wither_rose");
}
