/*
 * Runs the launcher once with the mod's mixin config and four block names, keeps what it prints,
 * and checks the printed block entity lines and atlas textures, plus a null level case.
 */
package org.selnobex.fastchestrevived;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import launcher.Launcher;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the mod as the README does. */
public class StaticChestsTest {

    private static String output;

    @BeforeClass
    public static void launch() throws Exception {
        // Standard output goes to a buffer only while the launcher runs and is then restored, so
        // every test reads the same captured text.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Launcher.main("fastchestrevived.mixins.json chest trapped_chest ender_chest furnace".split(" "));
        System.setOut(out);
        output = printed.toString();
    }

    @Test
    public void chestsHoldNoBlockEntityOnTheClient() {
        String[] blocks = {"chest", "trapped_chest", "ender_chest", "furnace"};
        for (int x = 0; x < 4; x++) {
            // For x 0 to 2 a chest must show client false, while the furnace at x 3 expects
            // "furnace at BlockPos[x=3, y=64, z=0]: server true, client true".
            assertTrue(output, output.contains(String.format(
                "%s at BlockPos[x=%d, y=64, z=0]: server true, client %b%n", blocks[x], x, x == 3)));
        }
    }

    @Test
    public void blockAtlasStitchesTheChestTextures() {
        // The join yields the list's toString, from [minecraft:block/water_flow up to
        // minecraft:entity/chest/trapped_right].
        assertTrue(output, output.contains("block atlas stitches " + String.join(", minecraft:entity/chest/",
            "[minecraft:block/water_flow", "ender", "normal", "normal_left", "normal_right", "trapped",
            "trapped_left", "trapped_right]")));
    }

    @Test
    public void noLevelSuppressesNothing() {
        assertFalse(StaticChests.applies(null, new BlockState(Blocks.f_50087_)));
    }
}
