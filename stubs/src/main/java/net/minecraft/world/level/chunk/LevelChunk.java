package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's class: a chunk's blocks and block entities. */
public class LevelChunk {

    private final Level f_62776_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public LevelChunk(Level level) {
        f_62776_ = level;
    }

    public BlockState m_8055_(BlockPos pos) {
        return states.get(pos);
    }

    /** Places a block and, as the game does, creates and stores its block entity. */
    public void setBlockState(BlockPos pos, BlockState state) {
        states.put(pos, state);
        // Unlike the game, which creates a block entity only for states that have one, this stub
        // creates one for every placed state.
        BlockEntity blockEntity = createBlockEntity(pos);
        if (blockEntity != null) addAndRegisterBlockEntity(blockEntity);
    }

    private BlockEntity createBlockEntity(BlockPos pos) {
        return new BlockEntity(pos);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void addAndRegisterBlockEntity(BlockEntity blockEntity) {
        setBlockEntity(blockEntity);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }
}
