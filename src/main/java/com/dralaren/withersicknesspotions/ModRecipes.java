/*
 * Registers one recipe serializer, tipped_arrow_sickness, in this mod's namespace; through
 * SimpleCraftingRecipeSerializer it builds TippedArrowSicknessRecipe from an id and a category.
 */
package com.dralaren.withersicknesspotions;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    /**
     * WitherSicknessPotionsMod attaches this register to the mod event bus, and the serializer is
     * created there.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "withersicknesspotions");

    public static final RegistryObject<RecipeSerializer<?>> TIPPED_ARROW_SICKNESS =
            RECIPE_SERIALIZERS.register("tipped_arrow_sickness", () -> new SimpleCraftingRecipeSerializer<>(TippedArrowSicknessRecipe::new));
}
