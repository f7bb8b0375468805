// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class BuiltInRegistries {
    public static final Registry<MobEffect> f_256974_ = new Registry<>();
    public static final Registry<Potion> f_256980_ = new Registry<>();
    public static final Registry<RecipeSerializer<?>> f_256769_ = new Registry<>();
}
