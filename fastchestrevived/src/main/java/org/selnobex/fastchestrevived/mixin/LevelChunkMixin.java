package org.selnobex.fastchestrevived.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

import org.selnobex.fastchestrevived.StaticChests;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Skips chest BlockEntity creation and registration on the client for static chests.
 *
 * Client-side only: the guard inside StaticChests.applies() checks whether the level is
 * client-side, so this mixin does nothing on the server.
 */
@Mixin(LevelChunk.class)
public abstract class LevelChunkMixin {

    @Shadow @Final private Level f_62776_;

    @Shadow
    public abstract BlockState m_8055_(BlockPos pos);

    @Inject(method = "createBlockEntity", at = @At("HEAD"), cancellable = true)
    private void fastchestrevived$skipCreate(BlockPos pos, CallbackInfoReturnable<BlockEntity> cir) {
        // The decision rests on the block state currently at pos, not on any entity; when it does
        // not apply, the original method runs unchanged.
        if (!StaticChests.applies(f_62776_, m_8055_(pos))) return;
        // Returning null from HEAD skips creation entirely, so callers receive no entity.
        cir.setReturnValue(null);
    }

    /**
     * One handler covers both add paths, so an entity built elsewhere still never gets stored for
     * a static chest position.
     */
    @Inject(method = {"setBlockEntity", "addAndRegisterBlockEntity"}, at = @At("HEAD"), cancellable = true)
    private void fastchestrevived$skipAdd(BlockEntity blockEntity, CallbackInfo ci) {
        if (!StaticChests.applies(f_62776_, m_8055_(blockEntity.m_58899_()))) return;
        ci.cancel();
    }
}
