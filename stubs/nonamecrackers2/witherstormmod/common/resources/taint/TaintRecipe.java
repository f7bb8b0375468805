// Stand-in for the Wither Storm mod's TaintRecipe.
package nonamecrackers2.witherstormmod.common.resources.taint;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record TaintRecipe(Block block, BlockState replacement) {
}
