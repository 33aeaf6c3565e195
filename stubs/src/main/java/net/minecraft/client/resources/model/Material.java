package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's class: a texture in an atlas, compared by value. */
public record Material(ResourceLocation atlas, ResourceLocation texture) {
}
