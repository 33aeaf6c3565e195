package net.minecraft.world.level.block;

/** Stand-in for the game's class: a kind of block. */
public class Block {
}
