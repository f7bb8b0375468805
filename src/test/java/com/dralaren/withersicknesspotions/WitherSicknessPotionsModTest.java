/*
 * Checks, through the Example harness, the mod's behaviour on five fronts. It registers nine
 * wither sickness potions with set durations and amplifiers, turns potions into them at a brewing
 * stand, lists them in the creative tab, crafts tipped arrows from them, and lets clouds and
 * splashes of them taint blocks. `load` runs once before any test and fills the static registries
 * and event buses that every test shares. Each world test lays its own field Level, so block
 * changes in one test never reach another. Potions are named by id: this mod's namespace is
 * dropped, and Wither Storm's is kept as witherstormmod:.
 */
package com.dralaren.withersicknesspotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import example.Example;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WitherSicknessPotionsModTest {
    private static final Block GRASS = Blocks.GRASS_BLOCK;
    private static final Block TAINTED = Example.TAINTED_DIRT;
    /**
     * What a fresh server-side field holds before anything acts on it, in FIELD's order: five
     * grass blocks, then two flowers. The tainting tests compare against this list.
     */
    private static final List<Block> UNTOUCHED = Example.blocks(Example.field(false));

    @BeforeAll
    static void load() {
        // Registers the Wither Storm pieces, constructs the mod and posts common setup. It is
        // static, so it runs once for the whole class.
        Example.load();
    }

    /**
     * Fills a plain, a lingering and a splash bottle, in that slot order, and brews them with one
     * ingredient. Example.brew writes its results back into the array, so the ids are read from
     * the same array afterwards.
     */
    private static List<String> brew(Item ingredient, String potion, String lingering, String splash) {
        ItemStack[] bottles = {Example.bottle(Items.f_42589_, potion), Example.bottle(Items.f_42739_, lingering), Example.bottle(Items.f_42736_, splash)};
        Example.brew(bottles, new ItemStack(ingredient));
        return Stream.of(bottles).map(Example::id).toList();
    }

    @Test
    void loading() {
        // Each row holds a path, a duration in ticks and an amplifier. Lingering rows last twice
        // as long as plain ones (76800 becomes 153600), and only the strong rows have amplifier 1.
        for (String row : List.of("wither_sickness 76800 0", "long_wither_sickness 94800 0", "strong_wither_sickness 38400 1",
                "lingering_wither_sickness 153600 0", "lingering_long_wither_sickness 189600 0", "lingering_strong_wither_sickness 76800 1",
                "arrow_wither_sickness 307200 0", "arrow_long_wither_sickness 460800 0", "arrow_strong_wither_sickness 153600 1")) {
            String path = row.split(" ")[0];
            var effect = Example.potion(path).effects()[0];
            // Joined into one string so that a mismatch shows id, path, duration and amplifier
            // together. Every potion must carry the wither_sickness effect registered in load.
            assertEquals("witherstormmod:wither_sickness " + row, BuiltInRegistries.f_256974_.getKey(effect.effect())
                    + " " + path + " " + effect.duration() + " " + effect.amplifier());
        }
        assertNotNull(ModRecipes.TIPPED_ARROW_SICKNESS.get());
        // CURE carries the cure_ingredient tag that load gives it, and a plain wither potion
        // brewed with it must give wither_sickness.
        assertEquals("wither_sickness",
                Example.id(BrewingRecipeRegistry.getOutput(Example.bottle(Items.f_42589_, "witherstormmod:wither"), new ItemStack(Example.CURE))));
    }

    @Test
    void brewing() {
        // The cure keeps strength and length: strong_wither becomes strong_wither_sickness. A
        // lingering bottle of wither_sickness moves to the lingering form, while a splash bottle
        // takes the plain id.
        assertEquals(List.of("strong_wither_sickness", "lingering_wither_sickness", "long_wither_sickness"),
                brew(Example.CURE, "witherstormmod:strong_wither", "wither_sickness", "witherstormmod:long_wither"));
        // Redstone lengthens: plain becomes long and lingering becomes lingering_long, while
        // long_wither_sickness stays as it is.
        assertEquals(List.of("long_wither_sickness", "lingering_long_wither_sickness", "long_wither_sickness"),
                brew(Items.f_42451_, "wither_sickness", "lingering_wither_sickness", "long_wither_sickness"));
        // Glowstone leaves Wither Storm's own potion alone. It turns a lingering bottle of
        // long_wither_sickness into lingering_long_wither_sickness and strengthens a splash bottle
        // of wither_sickness.
        assertEquals(List.of("witherstormmod:wither", "lingering_long_wither_sickness", "strong_wither_sickness"),
                brew(Items.f_42525_, "witherstormmod:wither", "long_wither_sickness", "wither_sickness"));
    }

    @Test
    void creativeTab() {
        // fillTab puts every registered potion on each item. For each item, only the three Wither
        // Storm potions and the mod's three sickness potions with that item's prefix may remain,
        // in this order. Plain and splash bottles share the unprefixed ids.
        Map.of(Items.f_42589_, "", Items.f_42736_, "", Items.f_42739_, "lingering_", Items.f_42738_, "arrow_").forEach((item, form) -> assertEquals(
                List.of("witherstormmod:wither", "witherstormmod:long_wither", "witherstormmod:strong_wither",
                        form + "wither_sickness", form + "long_wither_sickness", form + "strong_wither_sickness"),
                Example.fillTab().stream().filter(stack -> stack.m_150930_(item)).map(Example::id).toList()));
    }

    /**
     * Eight arrows surround the bottle, which sits in index 4 of the row-by-row grid. Returns
     * count, item and potion id, for example "8 tipped_arrow arrow_long_wither_sickness".
     */
    private static String craft(Item item, String potion) throws IOException {
        ItemStack arrow = new ItemStack(Items.f_42412_);
        ItemStack result = Example.craft(new CraftingContainer(arrow, arrow, arrow, arrow, Example.bottle(item, potion), arrow, arrow, arrow, arrow));
        return result.count + " " + result.m_41720_() + " " + Example.id(result);
    }

    @Test
    void tippedArrows() throws IOException {
        assertEquals("8 tipped_arrow arrow_long_wither_sickness", craft(Items.f_42739_, "lingering_long_wither_sickness"));
        // Wither Storm's own potion passes onto the arrows unchanged, with no arrow_ form.
        assertEquals("8 tipped_arrow witherstormmod:wither", craft(Items.f_42739_, "witherstormmod:wither"));
        // A splash bottle in the centre crafts nothing: the empty stack has count 0, item air and
        // no potion, so its id prints as null.
        assertEquals("0 air null", craft(Items.f_42736_, "lingering_wither_sickness"));
    }

    /**
     * A cloud of radius 3 at the origin, announced through the join event before the first tick.
     */
    private static AreaEffectCloud cloud(Level level, String potion) {
        AreaEffectCloud cloud = new AreaEffectCloud(level, new Vec3(0, 0, 0), Example.potion(potion), 3);
        Example.join(cloud);
        return cloud;
    }

    @Test
    void lingeringClouds() {
        Level level = Example.field(false);
        cloud(level, "lingering_wither_sickness");
        // The first four ticks change nothing. The fifth taints the two grass blocks inside the
        // cloud's radius and leaves the grass outside it.
        for (int i = 0; i < 4; i++) Example.tick(level);
        assertEquals(UNTOUCHED, Example.blocks(level));
        Example.tick(level);
        assertEquals(List.of(TAINTED, TAINTED, GRASS, GRASS, GRASS, Blocks.f_50070_, Blocks.DANDELION), Example.blocks(level));

        // Four cases must leave the field alone after five ticks: a cloud that left its level, one
        // marked removed, one holding the non-lingering wither_sickness potion, and one on a
        // client-side level.
        List<Level> levels = List.of(Example.field(false), Example.field(false), Example.field(false), Example.field(true));
        Example.leave(cloud(levels.get(0), "lingering_wither_sickness"));
        cloud(levels.get(1), "lingering_wither_sickness").removed = true;
        cloud(levels.get(2), "wither_sickness");
        cloud(levels.get(3), "lingering_wither_sickness");
        for (Level other : levels) {
            for (int i = 0; i < 5; i++) Example.tick(other);
            assertEquals(UNTOUCHED, Example.blocks(other));
        }
    }

    /**
     * Throws a bottle at the origin of a fresh field, posts its impact, and returns the blocks
     * afterwards.
     */
    private static List<Block> splash(boolean clientSide, Item item, String potion) {
        Level level = Example.field(clientSide);
        Example.impact(new ThrownPotion(level, new Vec3(0, 0, 0), Example.bottle(item, potion)));
        return Example.blocks(level);
    }

    @Test
    void splashPotions() {
        // A strong splash taints the four grass blocks within splash reach and leaves the fifth
        // one as grass.
        assertEquals(List.of(TAINTED, TAINTED, TAINTED, TAINTED, GRASS, Blocks.f_50070_, Blocks.DANDELION), splash(false, Items.f_42736_, "strong_wither_sickness"));
        // Nothing changes for Wither Storm's own potion, for a lingering rather than a splash
        // bottle, or on a client-side level.
        assertEquals(List.of(UNTOUCHED, UNTOUCHED, UNTOUCHED), List.of(splash(false, Items.f_42736_, "witherstormmod:wither"),
                splash(false, Items.f_42739_, "wither_sickness"), splash(true, Items.f_42736_, "wither_sickness")));
    }
}
