// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    /**
     * A plain flag here; the game records a removal reason instead.
     */
    public boolean removed;
    private final int id = nextId++;
    private final Level level;
    private final Vec3 position;

    public Entity(Level level, Vec3 position) {
        this.level = level;
        this.position = position;
    }

    public int m_19879_() { return id; }
    public boolean m_213877_() { return removed; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public Level m_9236_() { return level; }
}
