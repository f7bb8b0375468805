// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(Registry<T> registry, ResourceLocation id) {

    /**
     * Lacks Forge's missing-entry throw.
     */
    public T get() { return registry.m_7745_(id); }
}
