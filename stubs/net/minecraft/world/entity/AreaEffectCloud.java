// Stand-in for Minecraft's AreaEffectCloud.
package net.minecraft.world.entity;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AreaEffectCloud extends Entity {
    private final Potion potion;
    private final float radius;

    public AreaEffectCloud(Level level, Vec3 position, Potion potion, float radius) {
        super(level, position);
        this.potion = potion;
        this.radius = radius;
    }

    public Potion m_146791_() { return potion; }
    public float m_19743_() { return radius; }
}
