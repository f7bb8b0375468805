// Stand-in for the Wither Storm mod's WorldTainting.
package nonamecrackers2.witherstormmod.common.world.tainting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import nonamecrackers2.witherstormmod.common.resources.taint.TaintRecipe;

public class WorldTainting {
    private static final WorldTainting INSTANCE = new WorldTainting();
    public final List<TaintRecipe> recipes = new ArrayList<>();

    public static WorldTainting getInstance() { return INSTANCE; }

    public void convertBlocks(BoundingBox area, Level level, Predicate<TaintRecipe> filter) {
        BlockPos.m_121919_(area).forEach(pos -> {
            BlockState state = level.m_8055_(pos);
            for (TaintRecipe recipe : recipes) {
                if (state.m_60713_(recipe.block()) && filter.test(recipe)) {
                    level.m_46597_(pos, recipe.replacement());
                    return;
                }
            }
        });
    }
}
