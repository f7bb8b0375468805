// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Plain vanilla registries here, where Forge's fields are IForgeRegistry.
 */
public class ForgeRegistries {
    public static final Registry<Potion> POTIONS = BuiltInRegistries.f_256980_;
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = BuiltInRegistries.f_256769_;
}
