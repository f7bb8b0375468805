// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * A repeated id overwrites the old entry here; the game's registry rejects duplicate keys.
     */
    public void register(ResourceLocation id, T entry) { entries.put(id, entry); }
    public T m_7745_(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(T entry) {
        for (Map.Entry<ResourceLocation, T> registered : entries.entrySet()) {
            if (registered.getValue() == entry) return registered.getKey();
        }
        return null;
    }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
