package net.minecraft.resources;

/** Stand-in for the game's class: a namespaced id, compared by value. */
public record ResourceLocation(String namespace, String path) {

    /** An id in the "minecraft" namespace. */
    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
