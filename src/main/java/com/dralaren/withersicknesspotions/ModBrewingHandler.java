/*
 * Rewrites brewing-stand results for the wither sickness potions and filters creative tab entries.
 * onBrewStart records each bottle slot's potion in BEFORE. onBrewed, which must follow it for the
 * same brew, uses those records to turn cured results into our potions and to give f_42739_
 * bottles the lingering variant. keep decides which of our potions stay in creative tabs by
 * matching each one to its item kind.
 */
package com.dralaren.withersicknesspotions;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.brewing.PotionBrewEvent;

public class ModBrewingHandler {

    // Potions in the three bottle slots as they were before brewing started
    private static final Potion[] BEFORE = new Potion[3];

    public static void onBrewStart(PotionBrewEvent.Pre event) {
        for (int i = 0; i < 3; i++) {
            BEFORE[i] = PotionUtils.m_43579_(event.getItem(i));
        }
    }

    public static void onBrewed(PotionBrewEvent.Post event) {
        // The cure branch needs a fourth slot whose stack carries the CURE_INGREDIENT tag; with
        // three or fewer slots it is false.
        boolean cure = event.getLength() > 3 && event.getItem(3).m_204117_(SicknessBrewingRecipe.CURE_INGREDIENT);

        for (int i = 0; i < 3; i++) {
            ItemStack stack = event.getItem(i);
            Item item = stack.m_41720_();
            // Only the three potion item kinds are rewritten; any other stack in slots 0–2 stays
            // as brewed.
            if (item != Items.f_42589_ && item != Items.f_42736_ && item != Items.f_42739_) continue;

            Potion potion = PotionUtils.m_43579_(stack);
            Potion target = null;

            if (cure) {
                // Uses the pre-brew potion, not the brewed one: a witherstormmod wither in an
                // f_42739_ bottle maps to wither_sickness, which forItem then turns into
                // lingering_wither_sickness.
                Potion cured = ModPotions.counterpart(BEFORE[i]);
                // A slot that already held one of our base potions keeps that potion, so the cure
                // does not turn it into anything else.
                if (cured == null && ModPotions.isOurBase(BEFORE[i])) cured = BEFORE[i];
                if (cured != null) target = ModPotions.forItem(cured, item);
            } else if (item == Items.f_42739_ && ModPotions.isOurBase(potion)) {
                // For example, long_wither_sickness brewed into an f_42739_ bottle becomes
                // lingering_long_wither_sickness.
                target = ModPotions.lingeringTarget(potion);
            }

            // When target equals potion, the stack already holds the right potion and is left in
            // place.
            if (target != null && target != potion) {
                ItemStack out = stack.m_41777_();
                PotionUtils.m_43549_(out, target);
                event.setItem(i, out);
            }
        }
    }

    public static void onBuildTabContents(BuildCreativeModeTabContentsEvent event) {
        var iterator = event.getEntries().iterator();
        while (iterator.hasNext()) {
            ItemStack stack = iterator.next().getKey();
            // Removing through the iterator lets entries be dropped while the list is being
            // walked.
            if (!keep(stack)) iterator.remove();
        }
    }

    // Shows each of our potions only on the item kind it belongs to
    private static boolean keep(ItemStack stack) {
        Potion potion = PotionUtils.m_43579_(stack);
        // Any potion outside our nine is always kept.
        if (!ModPotions.isOurs(potion)) return true;

        Item item = stack.m_41720_();
        if (item == Items.f_42589_ || item == Items.f_42736_) return ModPotions.isOurBase(potion);
        if (item == Items.f_42739_) return ModPotions.isOurLingering(potion);
        if (item == Items.f_42738_) return ModPotions.isOurArrow(potion);
        // Our potions on any other item kind are kept.
        return true;
    }
}
