/*
 * Registers nine wither sickness potions in three groups (base, lingering and arrow) and maps
 * between them and the witherstormmod potions. Each potion carries one MobEffectInstance of the
 * witherstormmod wither_sickness effect, and only the strong variants use amplifier 1. The mapping
 * methods compare potions by identity against registry lookups made on every call and return null
 * when no mapping applies. The brewing recipe, brewing handler, cloud handler and arrow recipe
 * pick their outputs through these methods.
 */
package com.dralaren.withersicknesspotions;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "withersicknesspotions");
    /**
     * All nine potions share this as their Potion name, and effect() also uses it as the path of
     * the effect it looks up.
     */
    public static final String DISPLAY_NAME = "wither_sickness";
    /**
     * Lingering durations are double the matching base ones (76800 → 153600, 94800 → 189600, 38400
     * → 76800). The base and strong arrow durations are four times their base counterparts, while
     * the long arrow duration is six times TICKS_BASE (460800 = 6 × 76800).
     */
    public static final int TICKS_BASE = 76800;
    public static final int TICKS_LONG = 94800;
    public static final int TICKS_STRONG = 38400;
    public static final int TICKS_LINGERING_BASE = 153600;
    public static final int TICKS_LINGERING_LONG = 189600;
    public static final int TICKS_LINGERING_STRONG = 76800;
    public static final int TICKS_ARROW_BASE = 307200;
    public static final int TICKS_ARROW_LONG = 460800;
    public static final int TICKS_ARROW_STRONG = 153600;

    /**
     * These paths must match the ones passed to own(), because the lookups find these potions only
     * by path in this mod's namespace.
     */
    public static final RegistryObject<Potion> WITHER_SICKNESS = register("wither_sickness", TICKS_BASE, 0);
    public static final RegistryObject<Potion> LONG_WITHER_SICKNESS = register("long_wither_sickness", TICKS_LONG, 0);
    public static final RegistryObject<Potion> STRONG_WITHER_SICKNESS = register("strong_wither_sickness", TICKS_STRONG, 1);
    public static final RegistryObject<Potion> LINGERING_WITHER_SICKNESS = register("lingering_wither_sickness", TICKS_LINGERING_BASE, 0);
    public static final RegistryObject<Potion> LINGERING_LONG_WITHER_SICKNESS = register("lingering_long_wither_sickness", TICKS_LINGERING_LONG, 0);
    public static final RegistryObject<Potion> LINGERING_STRONG_WITHER_SICKNESS = register("lingering_strong_wither_sickness", TICKS_LINGERING_STRONG, 1);
    public static final RegistryObject<Potion> ARROW_WITHER_SICKNESS = register("arrow_wither_sickness", TICKS_ARROW_BASE, 0);
    public static final RegistryObject<Potion> ARROW_LONG_WITHER_SICKNESS = register("arrow_long_wither_sickness", TICKS_ARROW_LONG, 0);
    public static final RegistryObject<Potion> ARROW_STRONG_WITHER_SICKNESS = register("arrow_strong_wither_sickness", TICKS_ARROW_STRONG, 1);

    /**
     * The supplier runs when the deferred register fires, so effect() is looked up at that point
     * and not when this class loads.
     */
    private static RegistryObject<Potion> register(String path, int duration, int amplifier) {
        return POTIONS.register(path, () -> new Potion(DISPLAY_NAME, new MobEffectInstance(effect(), duration, amplifier)));
    }

    private static MobEffect effect() {
        return BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation("witherstormmod", DISPLAY_NAME));
    }

    /**
     * Fetches our registered potion by path on every call, so callers compare against the registry
     * entry itself rather than through the RegistryObject fields.
     */
    private static Potion own(String path) {
        return BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation("withersicknesspotions", path));
    }

    private static Potion storm(String path) {
        return BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation("witherstormmod", path));
    }

    /**
     * Maps each of the three witherstormmod wither potions to our base potion of the same
     * strength; anything else gives null.
     */
    public static Potion counterpart(Potion potion) {
        if (potion == storm("wither")) return own("wither_sickness");
        if (potion == storm("long_wither")) return own("long_wither_sickness");
        if (potion == storm("strong_wither")) return own("strong_wither_sickness");
        return null;
    }

    /**
     * Both the base potion and the lingering base potion map to the non-lingering long potion;
     * callers pass the result through forItem to get the lingering form for f_42739_ items.
     */
    public static Potion longer(Potion potion) {
        if (potion == own("wither_sickness") || potion == own("lingering_wither_sickness")) return own("long_wither_sickness");
        return null;
    }

    public static Potion stronger(Potion potion) {
        if (potion == own("wither_sickness") || potion == own("lingering_wither_sickness")) return own("strong_wither_sickness");
        return null;
    }

    /**
     * Only base potions have a lingering target; a potion that is already lingering gives null.
     */
    public static Potion lingeringTarget(Potion potion) {
        if (potion == own("wither_sickness")) return own("lingering_wither_sickness");
        if (potion == own("long_wither_sickness")) return own("lingering_long_wither_sickness");
        if (potion == own("strong_wither_sickness")) return own("lingering_strong_wither_sickness");
        return null;
    }

    /**
     * Base and lingering potions of the same strength share one arrow potion, e.g.
     * lingering_strong_wither_sickness → arrow_strong_wither_sickness.
     */
    public static Potion arrowTarget(Potion potion) {
        if (potion == own("wither_sickness") || potion == own("lingering_wither_sickness")) return own("arrow_wither_sickness");
        if (potion == own("long_wither_sickness") || potion == own("lingering_long_wither_sickness")) return own("arrow_long_wither_sickness");
        if (potion == own("strong_wither_sickness") || potion == own("lingering_strong_wither_sickness")) return own("arrow_strong_wither_sickness");
        return null;
    }

    /**
     * Returns the lingering variant only for f_42739_ items whose potion has one; every other case
     * returns potion unchanged.
     */
    public static Potion forItem(Potion potion, Item item) {
        if (item == Items.f_42739_) {
            Potion lingering = lingeringTarget(potion);
            if (lingering != null) return lingering;
        }
        return potion;
    }

    public static boolean isOurBase(Potion potion) {
        return potion == own("wither_sickness") || potion == own("long_wither_sickness") || potion == own("strong_wither_sickness");
    }

    public static boolean isOurLingering(Potion potion) {
        return potion == own("lingering_wither_sickness") || potion == own("lingering_long_wither_sickness") || potion == own("lingering_strong_wither_sickness");
    }

    public static boolean isOurArrow(Potion potion) {
        return potion == own("arrow_wither_sickness") || potion == own("arrow_long_wither_sickness") || potion == own("arrow_strong_wither_sickness");
    }

    /**
     * True for exactly the nine potions registered above.
     */
    public static boolean isOurs(Potion potion) {
        return isOurBase(potion) || isOurLingering(potion) || isOurArrow(potion);
    }
}
