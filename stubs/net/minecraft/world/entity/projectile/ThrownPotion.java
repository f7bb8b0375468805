// Stand-in for Minecraft's ThrownPotion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ThrownPotion extends Entity {
    private final ItemStack item;

    public ThrownPotion(Level level, Vec3 position, ItemStack item) {
        super(level, position);
        this.item = item;
    }

    public ItemStack m_7846_() { return item; }
}
