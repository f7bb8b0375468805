// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class Item {
    public final Set<TagKey<Item>> tags = new HashSet<>();
    private final String id;

    public Item(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
