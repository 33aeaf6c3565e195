package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** Stand-in for the game's class: a placed block's state, whose m_60734_() is its block. */
public record BlockState(Block m_60734_) {
}
