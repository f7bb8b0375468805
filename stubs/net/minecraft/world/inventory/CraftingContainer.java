// Stand-in for Minecraft's CraftingContainer: a 3 by 3 grid, its slots row by row.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record CraftingContainer(ItemStack... slots) {

    public ItemStack m_8020_(int slot) { return slots[slot]; }
    /**
     * Width is fixed at 3 here, while Minecraft's grid reports its own width.
     */
    public int m_39347_() { return 3; }
}
