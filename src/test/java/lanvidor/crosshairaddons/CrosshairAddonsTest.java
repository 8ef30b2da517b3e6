/*
 * Drives the mod through Main's helpers. Each test gets a fresh 320x240 window and default flags,
 * and each addon gets a one-pixel frame, so a pixel at 152,112, 152,128 or 152,96 shows the entity
 * indicator, arrow hit or shield break playing. frame without a context first runs the tasks
 * queued for the client thread, while frame with its own context does not, so a test can check
 * what a packet does on the network thread alone. The entrypoint is loaded once for the class, so
 * its HUD listener stays registered across tests.
 */
package lanvidor.crosshairaddons;

import static org.junit.Assert.assertEquals;

import java.util.List;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import static net.minecraft.client.main.Main.*;

import net.minecraft.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvidor.crosshairaddons.config.Config;

public class CrosshairAddonsTest {
    private static final String INDICATOR = "minecraft:hud/crosshair_attack_indicator_";
    private final class_634 network = new class_634();
    private final class_636 interaction = new class_636();
    /**
     * A living target at the origin with 20 health; JUnit builds a new instance per test, so
     * killing it in one test does not carry over.
     */
    private final class_1309 target = new class_1309();

    @BeforeClass
    public static void start() throws Exception {
        loadMod();
    }

    @Before
    public void reset() {
        // A new client resets the task queue and the perspective, and its window puts the centre
        // at 160,120, from which every expected coordinate follows.
        new class_310(new class_1041(320, 240));
        Config.modEnabled = Config.entityIndicatorEnabled = Config.arrowHitEnabled = Config.shieldBreakEnabled = true;
        Config.showInThirdPerson = false;
        userArt();
    }

    private static List<String> fill(int x, int y) {
        return List.of("fill crosshair at " + x + "," + y + " size 1x1");
    }

    @Test
    public void hudDrawsPlayingEnabledAddons() {
        Config.arrowHitAddon.play();
        Config.shieldBreakAddon.play();
        Config.shieldBreakEnabled = false;
        class_310.method_1551().field_1690.method_31043(class_5498.field_26665);
        assertEquals(List.of(), frame(-1));
        Config.showInThirdPerson = true;
        // In third person nothing drew until showInThirdPerson was set; now only arrow hit draws,
        // at 160 - 8, 120 + 8, because shield break is disabled though playing, and the hidden
        // frame did not use up arrow hit's single frame.
        assertEquals(fill(152, 128), frame(-1));
        // Arrow hit's one frame is now spent, so the next frame is empty.
        assertEquals(List.of(), frame(-1));
    }

    @Test
    public void projectileHitPlaysArrowHit() {
        network.onGameStateChange(new class_2668(class_2668.field_25646));
        // Reason field_25646 starts nothing.
        assertEquals(List.of(), frame(-1));
        receive(() -> network.onGameStateChange(new class_2668(class_2668.field_25651)));
        // The handler has run only on the network thread, and this frame runs no queued tasks, so
        // nothing plays yet.
        assertEquals(List.of(), frame(new class_332(), -1));
        // Draining the queue runs the handler on the client thread, which plays arrow hit.
        assertEquals(fill(152, 128), frame(-1));
    }

    @Test
    public void shieldBreakAtTheTargetPlaysShieldBreak() {
        Config.entityIndicatorEnabled = false;
        interaction.attackEntity(null, target);
        // At x 1 from the target at the origin the break is not close enough, so nothing plays.
        network.onPlaySound(sound("minecraft:item.shield.break", 1));
        assertEquals(List.of(), frame(-1));
        receive(() -> network.onPlaySound(sound("minecraft:item.shield.break", 0.9)));
        assertEquals(List.of(), frame(new class_332(), -1));
        // Shield break draws at 120 - 24 = 96, and there is no pixel at 152,112 because the entity
        // indicator is disabled.
        assertEquals(fill(152, 96), frame(-1));
        network.onPlaySound(sound("mod:Big.SHIELD.Break.far", 0));
        // The single frame was spent by the draw before, so this draw shows the second sound
        // played it again: another namespace, mixed case and extra words still count as a shield
        // break.
        assertEquals(fill(152, 96), frame(-1));
    }

    @Test
    public void attackPlaysEntityIndicatorUntilTheTargetDies() {
        // A plain class_1297 is not a living entity, so attacking it starts nothing.
        interaction.attackEntity(null, new class_1297());
        assertEquals(List.of(), frame(-1));
        interaction.attackEntity(null, target);
        // The first of the indicator's three frames draws at 160 - 8, 120 - 8.
        assertEquals(fill(152, 112), frame(-1));
        target.health = 0;
        // At 0 health the indicator is stopped before drawing; otherwise its second frame would
        // draw at 153,112.
        assertEquals(List.of(), frame(-1));
    }

    // Several move it below the lowest; a disabled one or a shared edge does not move it
    @Test
    public void attackIndicatorMovesBelowOverlappingAddons() {
        Config.entityIndicatorAddon = new PixelGridAnimation(-8, 0, 1, cell(0));
        // The indicator starts at 240 / 2 - 7 + 16 = 129; the entity indicator grid spans 120 to
        // 136 and arrow hit spans 128 to 144, so the indicator moves two pixels below the lowest
        // bottom, to 146, and is drawn stretched rather than as a sprite. Neither addon is
        // playing, so their grid boxes count, not their visible pixels.
        assertEquals(List.of("stretched " + INDICATOR + "full at 152,146 size 16x16"), frame(1));
        Config.entityIndicatorEnabled = false;
        Config.arrowHitAddon = new PixelGridAnimation(-8, -7, 1, cell(0));
        // Arrow hit now spans 113 to 129 and ends where the indicator begins, and the entity
        // indicator is disabled, so the indicator keeps y 129 and the plain sprite draw.
        assertEquals(List.of("sprite " + INDICATOR + "full at 152,129 size 16x16"), frame(1));
    }

    // Tiled and nine-slice sprites keep their own draws when moved
    @Test
    public void chargingBarMovesBelowAnOverlappingAddon() {
        // The progress width is (int) (0.5 * 17) = 8; the bar at 129 overlaps only arrow hit, 128
        // to 144, because the entity indicator ends at 128, so the bar drops to 146 and is drawn
        // as a region.
        assertEquals("region " + INDICATOR + "progress at 152,146 size 8x4", frame(0.5f).get(1));
        class_332 context = new class_332();
        context.guiAtlasManager.scalings.put(new class_1058(indicator("background")), new class_8690.class_8694(4, 4));
        context.guiAtlasManager.scalings.put(new class_1058(indicator("progress")), new class_8690.class_8691());
        // With tile and nine-slice scalings in this context's atlas, the moved background draws
        // tiled, and the progress bar draws nine-sliced at its full 16 width inside an 8 wide
        // scissor.
        assertEquals(List.of("tiled " + INDICATOR + "background at 152,146 size 16x4", "scissor at 152,146 size 8x4",
                "nine-slice " + INDICATOR + "progress at 152,146 size 16x4", "scissor end"), frame(context, 0.5f));
    }

    @Test
    public void modDisabledStopsEveryReaction() {
        interaction.attackEntity(null, target);
        // Stopped so that the final empty frame can only mean nothing started it again.
        Config.entityIndicatorAddon.stop();
        Config.modEnabled = false;
        Config.arrowHitAddon.play();
        // A playing addon stays hidden while the mod is off.
        assertEquals(List.of(), frame(-1));
        Config.arrowHitAddon.stop();
        interaction.attackEntity(null, target);
        network.onGameStateChange(new class_2668(class_2668.field_25651));
        network.onPlaySound(sound("minecraft:item.shield.break", 0));
        Config.modEnabled = true;
        // Back on and still empty, so the attack, the hit on the client thread and the break at
        // the target's own position were dropped while off, not just hidden.
        assertEquals(List.of(), frame(-1));
    }
}
