/*
 * Puts each named block at x equal to its index in a server and a client chunk, prints whether
 * each holds a block entity, then prints the block atlas textures.
 */
package net.minecraft.client.main;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

/** Stand-in for the game client in single player: places the named blocks, then bakes the models. */
public class Main {

    public static void main(String[] args) {
        LevelChunk server = new LevelChunk(new Level(false));
        LevelChunk client = new LevelChunk(new Level(true));
        for (int x = 0; x < args.length; x++) {
            BlockPos pos = new BlockPos(x, 64, 0);
            BlockState state = new BlockState(switch (args[x]) {
                case "chest" -> Blocks.f_50087_;
                case "trapped_chest" -> Blocks.f_50325_;
                case "ender_chest" -> Blocks.f_50265_;
                default -> new Block();
            });
            server.setBlockState(pos, state);
            client.setBlockState(pos, state);
            // Chunk data hands the server's block entity over to the client.
            if (server.getBlockEntity(pos) != null) client.setBlockEntity(server.getBlockEntity(pos));
            System.out.printf("%s at %s: server %b, client %b%n", args[x], pos,
                server.getBlockEntity(pos) != null, client.getBlockEntity(pos) != null);
        }
        System.out.println("block atlas stitches " + ModelBakery.stitched(TextureAtlas.f_118259_));
    }
}
