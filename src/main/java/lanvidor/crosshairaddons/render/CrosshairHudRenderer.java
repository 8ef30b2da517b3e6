/*
 * Draws each enabled addon, in the order the addon map yields them, passing
 * Config.environmentBlend to each addon's render. Nothing is drawn when the mod is off or
 * perspectiveCheck fails, and the loop sits between method_15396 with the mod id and method_15407.
 */
package lanvidor.crosshairaddons.render;

import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.minecraft.class_10209;
import net.minecraft.class_310;
import net.minecraft.class_332;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;
import lanvidor.crosshairaddons.manager.AddonStateManager;

public class CrosshairHudRenderer {
    public void render(class_332 context) {
        if (!Config.modEnabled || !perspectiveCheck()) {
            return;
        }

        class_10209.method_64146().method_15396("lanvidor-crosshair-addons");

        AddonStateManager stateManager = CrosshairAddons.getStateManager();
        boolean environmentBlend = Config.environmentBlend;
        for (Map.Entry<Supplier<PixelGridAnimation>, Supplier<Boolean>> e : CrosshairAddons.getAddons().entrySet()) {
            PixelGridAnimation addon = e.getKey().get();
            boolean enabled = e.getValue().get();
            if (!enabled){
                continue;
            }
            // Identity check: only the entity indicator triggers checkTarget, and it runs right
            // before that addon draws.
            if(addon == Config.entityIndicatorAddon) {
                stateManager.checkTarget();
            }
            addon.render(context, environmentBlend);
        }

        class_10209.method_64146().method_15407();
    }

    private boolean perspectiveCheck() {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1690 == null) {
            return false;
        }

        // Returns true when method_31034 reports true; otherwise Config.showInThirdPerson alone
        // decides. A missing client or field_1690 returns false, hiding all addons.
        boolean thirdPerson = !client.field_1690.method_31044().method_31034();
        return !thirdPerson || Config.showInThirdPerson;
    }
}
