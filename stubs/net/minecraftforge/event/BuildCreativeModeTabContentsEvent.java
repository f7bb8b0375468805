// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.Map;
import java.util.Set;

import net.minecraft.world.item.ItemStack;

public record BuildCreativeModeTabContentsEvent(Map<ItemStack, Boolean> entries) {

    public Set<Map.Entry<ItemStack, Boolean>> getEntries() { return entries.entrySet(); }
}
