// Stand-in for Forge's BrewingRecipeRegistry.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> RECIPES = new ArrayList<>();

    public static void addRecipe(IBrewingRecipe recipe) { RECIPES.add(recipe); }

    /**
     * Unlike Forge, empty or stacked inputs are not rejected before the recipes are asked.
     */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (IBrewingRecipe recipe : RECIPES) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (output != ItemStack.f_41583_) return output;
        }
        return ItemStack.f_41583_;
    }
}
