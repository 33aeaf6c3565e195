package net.minecraft.world.level;

/** Stand-in for the game's class: a level, whose m_5776_() is true on the client. */
public record Level(boolean m_5776_) {
}
