/*
 * Brewing recipe that turns witherstormmod wither potions into our base potions when the
 * ingredient carries CURE_INGREDIENT, and lengthens or strengthens our wither_sickness with
 * f_42451_ or f_42525_. isInput and isIngredient each check one side on its own, and getOutput
 * pairs the two while keeping the input's item kind.
 */
package com.dralaren.withersicknesspotions;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class SicknessBrewingRecipe implements IBrewingRecipe {

    /**
     * An item tag in the witherstormmod namespace; ModBrewingHandler checks the same tag to detect
     * a cure.
     */
    public static final TagKey<Item> CURE_INGREDIENT = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("witherstormmod", "cure_ingredient"));

    @Override
    public boolean isInput(ItemStack input) {
        Potion potion = PotionUtils.m_43579_(input);
        // Accepts a potion only if at least one ingredient could map it.
        return ModPotions.counterpart(potion) != null
                || ModPotions.longer(potion) != null
                || ModPotions.stronger(potion) != null;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_204117_(CURE_INGREDIENT)
                || ingredient.m_150930_(Items.f_42451_)
                || ingredient.m_150930_(Items.f_42525_);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        Potion potion = PotionUtils.m_43579_(input);
        Item item = input.m_41720_();
        Potion target = null;

        // The tag is checked first, so an item that both carries the tag and is f_42451_ or
        // f_42525_ acts as the cure.
        if (ingredient.m_204117_(CURE_INGREDIENT)) {
            target = ModPotions.counterpart(potion);
        } else if (ingredient.m_150930_(Items.f_42451_)) {
            target = ModPotions.longer(potion);
        } else if (ingredient.m_150930_(Items.f_42525_)) {
            target = ModPotions.stronger(potion);
        }

        // A valid input paired with an ingredient that does not apply to it, e.g. a witherstormmod
        // potion with f_42451_, gives no output.
        if (target == null) return ItemStack.f_41583_;
        // forItem keeps the item kind: lingering_wither_sickness in an f_42739_ bottle with
        // f_42451_ gives long_wither_sickness, and then lingering_long_wither_sickness.
        return PotionUtils.m_43549_(new ItemStack(item), ModPotions.forItem(target, item));
    }
}
