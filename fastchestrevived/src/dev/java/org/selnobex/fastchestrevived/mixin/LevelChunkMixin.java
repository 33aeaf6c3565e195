/*
 * Injects at the head of the chunk's block-entity creation and insertion methods and asks
 * StaticChests whether the current block state at the target position applies in this level. When
 * it does, the original method is ended early.
 */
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
 * Keeps block states handled by {@link StaticChests} free of block entities: creating one
 * in the chunk yields {@code null}, and adding one to the chunk is skipped.
 */
@Mixin(LevelChunk.class)
public abstract class LevelChunkMixin {
	@Shadow
	@Final
	private Level level;

	/**
	 * Both handlers judge by the state the chunk currently holds at the position, not by the block
	 * entity.
	 */
	@Shadow
	public abstract BlockState getBlockState(BlockPos pos);

	@Inject(method = "createBlockEntity",
			at = @At("HEAD"), cancellable = true)
	private void fastchestrevived$skipCreate(BlockPos pos,
			CallbackInfoReturnable<BlockEntity> cir) {
		if (StaticChests.applies(this.level, this.getBlockState(pos))) {
			// Setting a return value at HEAD cancels the method, so creation never runs and
			// callers receive null.
			cir.setReturnValue(null);
		}
	}

	/**
	 * One handler serves both methods because each takes a single BlockEntity argument.
	 */
	@Inject(method = {"setBlockEntity",
			"addAndRegisterBlockEntity"},
			at = @At("HEAD"), cancellable = true)
	private void fastchestrevived$skipAdd(BlockEntity blockEntity, CallbackInfo ci) {
		// The position comes from the entity, since these methods receive no BlockPos.
		if (StaticChests.applies(this.level, this.getBlockState(blockEntity.getBlockPos()))) {
			ci.cancel();
		}
	}
}
