/*
 * Hooks into ModelBakery's static initializer so that, once its own setup has run, seven chest
 * texture materials are added to its shared static Material set.
 */
package org.selnobex.fastchestrevived.mixin;

import java.util.Set;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModelBakery.class)
public abstract class ModelBakeryMixin {

    /**
     * Final static field, so the existing set is extended in place rather than replaced.
     */
    @Shadow
    @Final
    private static Set<Material> f_119234_;

    /**
     * TAIL runs after the rest of the static initializer, so the set already exists when this adds
     * to it.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void fastchestrevived$stitchChestTextures(CallbackInfo ci) {
        // Add the chest textures to the block atlas materials so they get stitched
        for (String name : new String[]{"normal", "normal_left", "normal_right",
                "trapped", "trapped_left", "trapped_right", "ender"}) {
            // Builds paths such as entity/chest/trapped_left, one per array entry.
            ResourceLocation tex = new ResourceLocation("entity/chest/" + name);
            f_119234_.add(new Material(TextureAtlas.f_118259_, tex));
        }
    }
}
