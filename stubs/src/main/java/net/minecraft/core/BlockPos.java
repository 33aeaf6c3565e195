package net.minecraft.core;

/** Stand-in for the game's class: a block's position, compared by value. */
public record BlockPos(int x, int y, int z) {
}
