/*
 * Mixin into World that, at the start of setBlockEntity and addBlockEntity, looks up the block
 * state at the target position and cancels the call when StaticChests.applies accepts that world
 * and state.
 */
package org.selnobex.fastchestrevived.mixin;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.selnobex.fastchestrevived.StaticChests;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(World.class)
public abstract class LevelMixin {

    /**
     * Mixin binds this to the World method of the same name, which returns the BlockState at a
     * position.
     */
    @Shadow
    public abstract BlockState func_180495_p(BlockPos pos);

    // Blocks handled as static chests never get a block entity stored in the world.
    @Inject(method = "setBlockEntity", at = @At("HEAD"), cancellable = true)
    private void fastchestrevived$skipSet(BlockPos pos, TileEntity blockEntity, CallbackInfo ci) {
        // The double cast lets the mixin class pass the World instance it is merged into.
        if (StaticChests.applies((World) (Object) this, func_180495_p(pos))) {
            ci.cancel();
        }
    }

    @Inject(method = "addBlockEntity", at = @At("HEAD"), cancellable = true)
    private void fastchestrevived$skipAdd(TileEntity blockEntity, CallbackInfoReturnable<Boolean> cir) {
        // The state is looked up at the block entity's own position, because no separate position
        // is passed here.
        if (StaticChests.applies((World) (Object) this, func_180495_p(blockEntity.func_174877_v()))) {
            // Setting a return value cancels the method, so callers see false instead of the
            // entity being added.
            cir.setReturnValue(false);
        }
    }
}
