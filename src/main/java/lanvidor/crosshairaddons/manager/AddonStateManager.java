/*
 * Remembers the last living entity attacked and starts or stops the Config animations in answer to
 * attacks, arrow hits and shield-break positions.
 */
package lanvidor.crosshairaddons.manager;

import net.minecraft.class_1309;

import lanvidor.crosshairaddons.config.Config;

public class AddonStateManager {
    // The living entity that the player last attacked
    private class_1309 target;

    public void onAttackEntity(class_1309 entity) {
        target = entity;
        Config.entityIndicatorAddon.play();
    }

    public void checkTarget() {
        // Stops the indicator once, on the first check after the target dies; clearing target
        // keeps later checks from stopping it again.
        if (target != null && !target.method_5805()) {
            target = null;
            Config.entityIndicatorAddon.stop();
        }
    }

    public void onArrowHit() {
        Config.arrowHitAddon.play();
    }

    public void handleBreakPacket(double x, double y, double z) {
        // A current target is needed; in the test, a break at x 0.9 from a target at the origin
        // plays the animation and one at x 1 does not.
        if (target != null && target.method_5649(x, y, z) < 1.0) {
            Config.shieldBreakAddon.play();
        }
    }
}
