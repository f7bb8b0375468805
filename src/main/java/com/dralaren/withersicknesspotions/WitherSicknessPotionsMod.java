/*
 * Mod entry point that wires everything up in its constructor. It attaches the potion and
 * recipe-serializer registers to the mod event bus and adds the setup and creative-tab listeners
 * there. It then puts the brewing, entity, tick and impact handlers on the Forge event bus, and
 * the brewing recipe itself is added during common setup.
 */
package com.dralaren.withersicknesspotions;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(WitherSicknessPotionsMod.MOD_ID)
public class WitherSicknessPotionsMod
{
    public static final String MOD_ID = "withersicknesspotions";

    public WitherSicknessPotionsMod()
    {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers are attached to the mod bus here in the constructor so they are filled
        // when the registry events fire.
        ModPotions.POTIONS.register(modBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modBus);
        modBus.addListener(this::setup);
        modBus.addListener(ModBrewingHandler::onBuildTabContents);
        MinecraftForge.EVENT_BUS.addListener(ModBrewingHandler::onBrewStart);
        MinecraftForge.EVENT_BUS.addListener(ModBrewingHandler::onBrewed);
        MinecraftForge.EVENT_BUS.addListener(TaintedCloudHandler::onEntityJoin);
        MinecraftForge.EVENT_BUS.addListener(TaintedCloudHandler::onEntityLeave);
        MinecraftForge.EVENT_BUS.addListener(TaintedCloudHandler::onLevelTick);
        MinecraftForge.EVENT_BUS.addListener(TaintedCloudHandler::onProjectileImpact);
    }

    private void setup(FMLCommonSetupEvent event)
    {
        // enqueueWork runs the addition on the main thread after parallel setup, not on a setup
        // worker thread.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new SicknessBrewingRecipe()));
    }
}
