// Stand-in for Minecraft's TippedArrowRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

public abstract class TippedArrowRecipe {

    /**
     * The id and category are dropped here; the game's recipe keeps both.
     */
    public TippedArrowRecipe(ResourceLocation id, CraftingBookCategory category) {
    }

    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack centre = container.m_8020_(1 + container.m_39347_());
        if (!centre.m_150930_(Items.f_42739_)) return ItemStack.f_41583_;
        return PotionUtils.m_43549_(new ItemStack(Items.f_42738_, 8), PotionUtils.m_43579_(centre));
    }

    public abstract RecipeSerializer<?> m_7707_();
}
