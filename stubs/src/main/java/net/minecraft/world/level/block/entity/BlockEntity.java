package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

/** Stand-in for the game's class: a placed block's entity, whose m_58899_() is its position. */
public record BlockEntity(BlockPos m_58899_) {
}
