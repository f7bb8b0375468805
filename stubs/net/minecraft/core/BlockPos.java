// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.world.level.levelgen.structure.BoundingBox;

public record BlockPos(int x, int y, int z) {

    /**
     * Each position is a new record here, while Minecraft's stream reuses one mutable position.
     */
    public static Stream<BlockPos> m_121919_(BoundingBox box) {
        return IntStream.rangeClosed(box.minX(), box.maxX()).boxed() .flatMap(x -> IntStream.rangeClosed(box.minY(), box.maxY()).boxed()
                        .flatMap(y -> IntStream.rangeClosed(box.minZ(), box.maxZ()).mapToObj(z -> new BlockPos(x, y, z))));
    }
}
