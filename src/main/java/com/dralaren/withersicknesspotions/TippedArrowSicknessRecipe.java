/*
 * Crafting recipe that extends the tipped arrow recipe so that our potions in an f_42739_ item
 * yield our arrow potions. It reads only the centre slot. Our potions give eight f_42738_ arrows
 * carrying the arrow variant, and any other potion falls back to the parent's result.
 */
package com.dralaren.withersicknesspotions;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.TippedArrowRecipe;

public class TippedArrowSicknessRecipe extends TippedArrowRecipe {

    public TippedArrowSicknessRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        // The potion sits in the centre slot of the grid
        ItemStack source = container.m_8020_(1 + container.m_39347_());
        // A centre stack of any other item gives ItemStack.f_41583_ without consulting the parent.
        if (!source.m_150930_(Items.f_42739_)) return ItemStack.f_41583_;

        Potion target = ModPotions.arrowTarget(PotionUtils.m_43579_(source));
        // Any potion without an arrow mapping uses the parent's result.
        if (target == null) return super.m_5874_(container, registryAccess);

        // For example, lingering_long_wither_sickness in the centre gives eight f_42738_ carrying
        // arrow_long_wither_sickness.
        ItemStack result = new ItemStack(Items.f_42738_, 8);
        PotionUtils.m_43549_(result, target);
        return result;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.TIPPED_ARROW_SICKNESS.get();
    }
}
