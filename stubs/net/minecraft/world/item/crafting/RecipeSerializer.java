// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T> {

    T read(ResourceLocation id, CraftingBookCategory category);
}
