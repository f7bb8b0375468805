// Stand-in for Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;

public record SimpleCraftingRecipeSerializer<T>(BiFunction<ResourceLocation, CraftingBookCategory, T> factory) implements RecipeSerializer<T> {

    @Override
    public T read(ResourceLocation id, CraftingBookCategory category) { return factory.apply(id, category); }
}
