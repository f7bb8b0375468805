/*
 * Spreads witherstormmod tainting around our lingering clouds, and around f_42736_ potions of our
 * base kinds where they land, through that mod's API reached by reflection. onEntityJoin and
 * onEntityLeave keep a per-level map of tracked clouds keyed by entity id, and onLevelTick runs a
 * conversion over each cloud's area every INTERVAL ticks. convert calls load first, then runs the
 * tainting with a filter that drops recipes whose replacement is f_50070_, then turns every
 * f_50112_ in the box into f_50070_. Any exception during reflection or conversion is swallowed
 * and ends that pass silently.
 */
package com.dralaren.withersicknesspotions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public class TaintedCloudHandler {

    /**
     * Keyed by level and then by entity id; a level's inner map is dropped on the first tick at
     * which it is found empty.
     */
    private static final Map<Level, Map<Integer, AreaEffectCloud>> CLOUDS = new HashMap<>();
    /**
     * An IdentityHashMap, so each recipe object is tested once by reference, whatever its equals
     * does; entries are never removed.
     */
    private static final Map<Object, Boolean> EXCLUDED = new IdentityHashMap<>();
    private static final int INTERVAL = 5;
    /**
     * Set on the first load call whether or not the lookup succeeds, so the API is searched for
     * only once.
     */
    private static boolean loaded;
    private static Object tainting;
    private static Method convert;
    private static Method replacement;

    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof AreaEffectCloud cloud)) return;
        // Only clouds holding one of our three lingering potions are tracked.
        if (!ModPotions.isOurLingering(cloud.m_146791_())) return;

        CLOUDS.computeIfAbsent(event.getLevel(), level -> new HashMap<>()).put(cloud.m_19879_(), cloud);
    }

    public static void onEntityLeave(EntityLeaveLevelEvent event) {
        Map<Integer, AreaEffectCloud> clouds = CLOUDS.get(event.getLevel());
        // Removes by id from the leaving entity's level; ids that are not tracked are ignored.
        if (clouds != null) clouds.remove(event.getEntity().m_19879_());
    }

    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_()) return;

        Map<Integer, AreaEffectCloud> clouds = CLOUDS.get(event.level);
        if (clouds == null) return;
        if (clouds.isEmpty()) {
            CLOUDS.remove(event.level);
            return;
        }
        // Runs only at game times divisible by INTERVAL: at time 100 it runs, and at 101–104 it
        // returns here.
        if (event.level.m_46467_() % INTERVAL != 0) return;

        // Clouds whose m_213877_ is true are dropped before converting, so removed entities that
        // are still in the map are not used.
        clouds.values().removeIf(AreaEffectCloud::m_213877_);

        for (AreaEffectCloud cloud : clouds.values()) {
            double radius = cloud.m_19743_();
            // The box spans the radius on x and z but only 1 block up and down: a cloud at (10.5,
            // 64.2, -3.7) with radius 3 covers x 7–13, y 63–65 and z -7 to -1.
            convert(event.level, cloud.m_20185_(), cloud.m_20186_(), cloud.m_20189_(), radius, 1, radius);
        }
    }

    public static void onProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile() instanceof ThrownPotion potion)) return;

        Level level = potion.m_9236_();
        if (level.m_5776_()) return;

        ItemStack stack = potion.m_7846_();
        Potion type = PotionUtils.m_43579_(stack);
        // Only f_42736_ items holding one of our base potions taint on impact.
        if (!stack.m_150930_(Items.f_42736_) || !ModPotions.isOurBase(type)) return;

        Vec3 location = potion.m_20182_();
        // A fixed box of ±4 horizontally and ±2 vertically around the impact point.
        convert(level, location.f_82479_, location.f_82480_, location.f_82481_, 4, 2, 4);
    }

    // Runs the tainting over the box around the given point, skipping recipes that produce wither roses
    private static void convert(Level level, double x, double y, double z, double xRange, double yRange, double zRange) {
        load();
        // Without the API nothing is converted, and that includes the f_50112_ replacement below.
        if (convert == null) return;

        try {
            // Each bound is floored with Mth.m_14107_, so negative coordinates round down, e.g.
            // -6.7 becomes -7.
            BoundingBox area = new BoundingBox(Mth.m_14107_(x - xRange), Mth.m_14107_(y - yRange), Mth.m_14107_(z - zRange),
                    Mth.m_14107_(x + xRange), Mth.m_14107_(y + yRange), Mth.m_14107_(z + zRange));

            Predicate<Object> filter = recipe -> !excluded(recipe);
            convert.invoke(tainting, area, level, filter);

            // This scan runs after convertBlocks, so blocks that the tainting pass has just turned
            // into f_50112_ are replaced as well.
            BlockPos.m_121919_(area).forEach(pos -> {
                if (level.m_8055_(pos).m_60713_(Blocks.f_50112_)) {
                    level.m_46597_(pos, Blocks.f_50070_.m_49966_());
                }
            });
        } catch (Throwable ignored) {
        }
    }

    private static boolean excluded(Object recipe) {
        Boolean cached = EXCLUDED.get(recipe);
        if (cached != null) return cached;

        boolean value = isWitherRose(recipe);
        EXCLUDED.put(recipe, value);
        return value;
    }

    private static boolean isWitherRose(Object recipe) {
        // Without the replacement accessor, no recipe is excluded.
        if (replacement == null) return false;
        try {
            Object result = replacement.invoke(recipe);
            return result instanceof BlockState state && state.m_60713_(Blocks.f_50070_);
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Looks up the Wither Storm mod's tainting API by reflection once; convert stays null if it is missing
    private static void load() {
        if (loaded) return;
        loaded = true;
        try {
            Class<?> worldTainting = Class.forName("nonamecrackers2.witherstormmod.common.world.tainting.WorldTainting");
            // getInstance is called once here, and that same object receives every later
            // convertBlocks call.
            tainting = worldTainting.getMethod("getInstance").invoke(null);
            convert = worldTainting.getMethod("convertBlocks", BoundingBox.class, Level.class, Predicate.class);

            Class<?> taintingRecipe = Class.forName("nonamecrackers2.witherstormmod.common.resources.taint.TaintRecipe");
            // Looked up after convert, so if this class is absent, convert still works and
            // replacement stays null.
            replacement = taintingRecipe.getMethod("replacement");
        } catch (Throwable ignored) {
        }
    }
}
