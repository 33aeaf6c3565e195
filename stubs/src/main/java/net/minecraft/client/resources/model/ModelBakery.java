package net.minecraft.client.resources.model;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's class: the textures that its atlases stitch. */
public class ModelBakery {

    /** Materials stitched although no model names them. */
    private static final Set<Material> f_119234_ = new HashSet<>(
        List.of(new Material(TextureAtlas.f_118259_, new ResourceLocation("block/water_flow"))));

    /** @return the textures that atlas stitches, sorted. */
    public static List<String> stitched(ResourceLocation atlas) {
        return f_119234_.stream().filter(m -> m.atlas().equals(atlas)).map(m -> m.texture().toString())
            .sorted().toList();
    }
}
