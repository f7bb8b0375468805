// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.alchemy.Potion;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new Item("air"), 0);
    public final int count;
    public Potion potion;
    private final Item item;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }

    /**
     * Copying the empty stack makes a new object; the game returns EMPTY itself.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.potion = potion;
        return copy;
    }

    public boolean m_150930_(Item item) { return this.item == item; }
    public boolean m_204117_(TagKey<Item> tag) { return item.tags.contains(tag); }
}
