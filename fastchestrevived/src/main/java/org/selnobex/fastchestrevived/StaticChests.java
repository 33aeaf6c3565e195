package org.selnobex.fastchestrevived;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Central check for whether a chest should be treated as "static" and have its
 * block entity creation skipped.
 */
public final class StaticChests {

    private StaticChests() {}

    /**
     * @return true if the level is client-side and this block state is a static chest
     *         for the purposes of block entity suppression.
     */
    public static boolean applies(Level level, BlockState state) {
        // A null level, or one where m_5776_() is false, never suppresses anything, whatever the
        // block state.
        if (level == null || !level.m_5776_()) return false;
        return isStaticChest(state);
    }

    /**
     * Matches only these three blocks by identity and ignores state properties and level side, so
     * callers needing the side check must use applies().
     */
    public static boolean isStaticChest(BlockState state) {
        Block block = state.m_60734_();
        return block == Blocks.f_50087_
            || block == Blocks.f_50325_
            || block == Blocks.f_50265_;
    }
}
