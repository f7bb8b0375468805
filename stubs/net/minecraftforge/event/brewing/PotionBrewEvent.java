// Stand-in for Forge's PotionBrewEvent.
package net.minecraftforge.event.brewing;

import net.minecraft.world.item.ItemStack;

public class PotionBrewEvent {
    private final ItemStack[] stacks;

    private PotionBrewEvent(ItemStack[] stacks) { this.stacks = stacks; }
    public ItemStack getItem(int index) { return stacks[index]; }
    public void setItem(int index, ItemStack stack) { stacks[index] = stack; }
    public int getLength() { return stacks.length; }

    /**
     * Not cancelable here, unlike Forge's Pre.
     */
    public static class Pre extends PotionBrewEvent {
        public Pre(ItemStack[] stacks) { super(stacks); }
    }

    public static class Post extends PotionBrewEvent {
        public Post(ItemStack[] stacks) { super(stacks); }
    }
}
