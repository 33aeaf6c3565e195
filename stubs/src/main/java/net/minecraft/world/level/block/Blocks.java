package net.minecraft.world.level.block;

/** Stand-in for the game's class: the game's blocks that the mod names. */
public class Blocks {

    /** The chest, the trapped chest and the ender chest. */
    public static final Block f_50087_ = new Block(), f_50325_ = new Block(), f_50265_ = new Block();
}
