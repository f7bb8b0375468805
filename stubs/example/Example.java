// Plays the game's part: sets up the Wither Storm mod's parts, loads the mod as Forge does and drives each job.
package example;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.dralaren.withersicknesspotions.WitherSicknessPotionsMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.TippedArrowRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.brewing.PotionBrewEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import nonamecrackers2.witherstormmod.common.resources.taint.TaintRecipe;
import nonamecrackers2.witherstormmod.common.world.tainting.WorldTainting;

public class Example {
    public static final Item CURE = new Item("cure_item");
    public static final Block TAINTED_DIRT = new Block("witherstormmod:tainted_dirt");
    // Grass that a cloud of radius 3 and a splash at 0 0 0 reach (2), the splash alone (2), neither; a poppy; a dandelion
    public static final List<BlockPos> FIELD = List.of(new BlockPos(0, 0, 0), new BlockPos(3, 1, -3), new BlockPos(4, 0, 2),
            new BlockPos(0, 2, 0), new BlockPos(5, 0, 0), new BlockPos(1, 0, 1), new BlockPos(-1, 0, 0));
    private static final List<Block> LAID = List.of(Blocks.GRASS_BLOCK, Blocks.GRASS_BLOCK, Blocks.GRASS_BLOCK, Blocks.GRASS_BLOCK,
            Blocks.GRASS_BLOCK, Blocks.f_50112_, Blocks.DANDELION);

    public static void load() {
        BuiltInRegistries.f_256974_.register(new ResourceLocation("witherstormmod", "wither_sickness"), new MobEffect());
        for (String path : List.of("wither", "long_wither", "strong_wither")) {
            BuiltInRegistries.f_256980_.register(new ResourceLocation("witherstormmod", path), new Potion("wither"));
        }
        CURE.tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("witherstormmod", "cure_ingredient")));
        WorldTainting.getInstance().recipes.addAll(List.of(new TaintRecipe(Blocks.GRASS_BLOCK, TAINTED_DIRT.m_49966_()),
                new TaintRecipe(Blocks.DANDELION, Blocks.f_50070_.m_49966_())));

        new WitherSicknessPotionsMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    private static void post(Object event) { MinecraftForge.EVENT_BUS.post(event); }

    // A potion by id, the mod's by its path alone
    public static Potion potion(String id) {
        String[] parts = id.contains(":") ? id.split(":") : new String[] {WitherSicknessPotionsMod.MOD_ID, id};
        return BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(parts[0], parts[1]));
    }

    public static String id(ItemStack stack) {
        return String.valueOf(BuiltInRegistries.f_256980_.getKey(PotionUtils.m_43579_(stack))).replace(WitherSicknessPotionsMod.MOD_ID + ":", "");
    }

    public static ItemStack bottle(Item item, String potion) { return PotionUtils.m_43549_(new ItemStack(item), potion(potion)); }

    // A brewing stand's brew
    public static void brew(ItemStack[] bottles, ItemStack ingredient) {
        boolean brews = false;
        for (ItemStack bottle : bottles) brews |= BrewingRecipeRegistry.getOutput(bottle, ingredient) != ItemStack.f_41583_;
        if (!brews) return;

        // The ingredient stack stays whole here, while a brewing stand in the game uses up one
        // ingredient per brew. The brew also happens at once, with no brewing time.
        ItemStack[] slots = {bottles[0], bottles[1], bottles[2], ingredient, ItemStack.f_41583_};
        // The brew always goes ahead, since nothing here checks for a canceled Pre the way Forge's
        // brewing stand does.
        post(new PotionBrewEvent.Pre(slots));
        for (int i = 0; i < 3; i++) {
            ItemStack output = BrewingRecipeRegistry.getOutput(slots[i], ingredient);
            if (output != ItemStack.f_41583_) slots[i] = output;
        }
        post(new PotionBrewEvent.Post(slots));
        System.arraycopy(slots, 0, bottles, 0, 3);
    }

    // Every registered potion on each potion item, less what the mod takes out of the tab
    public static Set<ItemStack> fillTab() {
        Map<ItemStack, Boolean> tab = new LinkedHashMap<>();
        for (Item item : List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_, Items.f_42738_)) {
            for (Potion potion : BuiltInRegistries.f_256980_) tab.put(PotionUtils.m_43549_(new ItemStack(item), potion), true);
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new BuildCreativeModeTabContentsEvent(tab));
        return tab.keySet();
    }

    // Builds the game's tipped_arrow recipe from its file through the serializer of its type
    public static ItemStack craft(CraftingContainer grid) throws IOException {
        List<String> file;
        try (var in = Example.class.getResourceAsStream("/data/minecraft/recipes/tipped_arrow.json")) {
            file = List.of(new String(in.readAllBytes()).split("\""));
        }
        String[] type = file.get(file.indexOf("type") + 2).split(":");
        CraftingBookCategory category = CraftingBookCategory.valueOf(file.get(file.indexOf("category") + 2).toUpperCase());
        TippedArrowRecipe recipe = (TippedArrowRecipe) BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(type[0], type[1]))
                .read(new ResourceLocation("minecraft", "tipped_arrow"), category);
        return recipe.m_5874_(grid, new RegistryAccess());
    }

    public static Level field(boolean clientSide) {
        Level level = new Level(clientSide);
        for (int i = 0; i < FIELD.size(); i++) level.m_46597_(FIELD.get(i), LAID.get(i).m_49966_());
        return level;
    }

    public static List<Block> blocks(Level level) { return FIELD.stream().map(pos -> level.m_8055_(pos).block()).toList(); }
    public static void join(Entity entity) { post(new EntityJoinLevelEvent(entity, entity.m_9236_())); }
    public static void leave(Entity entity) { post(new EntityLeaveLevelEvent(entity, entity.m_9236_())); }

    public static void tick(Level level) {
        level.gameTime++;
        post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
        post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
    }

    public static void impact(ThrownPotion potion) { post(new ProjectileImpactEvent(potion)); }

    private static String describe(ItemStack... stacks) {
        String text = "";
        for (ItemStack stack : stacks) text += " " + stack.count + " " + stack.m_41720_() + " " + id(stack);
        return text;
    }

    public static void main(String[] args) throws IOException {
        load();
        for (Potion potion : BuiltInRegistries.f_256980_) {
            for (var effect : potion.effects()) {
                System.out.println(BuiltInRegistries.f_256980_.getKey(potion) + ": " + BuiltInRegistries.f_256974_.getKey(effect.effect())
                        + " " + effect.duration() + " ticks, amplifier " + effect.amplifier());
            }
        }

        String wither = "witherstormmod:wither";
        ItemStack[] bottles = {bottle(Items.f_42589_, wither), bottle(Items.f_42736_, wither), bottle(Items.f_42739_, wither)};
        System.out.println("Brewing:" + describe(bottles));
        for (ItemStack ingredient : List.of(new ItemStack(CURE), new ItemStack(Items.f_42451_))) {
            brew(bottles, ingredient);
            System.out.println("  + " + ingredient.m_41720_() + ":" + describe(bottles));
        }
        System.out.println("Creative tab:" + describe(fillTab().toArray(new ItemStack[0])));

        ItemStack arrow = new ItemStack(Items.f_42412_);
        ItemStack centre = bottle(Items.f_42739_, "lingering_wither_sickness");
        System.out.println("8 arrows around" + describe(centre) + " craft into"
                + describe(craft(new CraftingContainer(arrow, arrow, arrow, arrow, centre, arrow, arrow, arrow, arrow))));

        Level clouded = field(false);
        join(new AreaEffectCloud(clouded, new Vec3(0, 0, 0), potion("lingering_wither_sickness"), 3));
        for (int i = 0; i < 5; i++) tick(clouded);
        Level splashed = field(false);
        impact(new ThrownPotion(splashed, new Vec3(0, 0, 0), bottle(Items.f_42736_, "wither_sickness")));
        System.out.println("Blocks laid: " + LAID + "\n  after a cloud, 5 ticks: "
                + blocks(clouded) + "\n  after a splash: " + blocks(splashed));
    }
}
