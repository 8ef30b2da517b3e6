/*
 * Client entrypoint that registers one HUD listener drawing through a single CrosshairHudRenderer.
 * It also exposes the shared AddonStateManager and the addon table to other code. Each table entry
 * pairs a supplier of a Config animation with a supplier of its enabled flag. Both read Config at
 * call time, so reassigning a Config field takes effect without touching the table.
 */
package lanvidor.crosshairaddons;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import lanvidor.crosshairaddons.config.Config;
import lanvidor.crosshairaddons.manager.AddonStateManager;
import lanvidor.crosshairaddons.render.CrosshairHudRenderer;

public class CrosshairAddons implements ClientModInitializer {
    private static final AddonStateManager STATE_MANAGER = new AddonStateManager();

    /**
     * Insertion order is kept, so iteration always goes entity indicator, arrow hit, then shield
     * break.
     */
    private static final Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> ADDONS = new LinkedHashMap<>();

    static {
        ADDONS.put(() -> Config.entityIndicatorAddon, () -> Config.entityIndicatorEnabled);
        ADDONS.put(() -> Config.arrowHitAddon, () -> Config.arrowHitEnabled);
        ADDONS.put(() -> Config.shieldBreakAddon, () -> Config.shieldBreakEnabled);
    }

    public static AddonStateManager getStateManager() {
        return STATE_MANAGER;
    }

    public static Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> getAddons() {
        return ADDONS;
    }

    @Override
    public void onInitializeClient() {
        CrosshairHudRenderer renderer = new CrosshairHudRenderer();
        // One renderer serves every HUD frame, and the tick counter is never passed on.
        HudRenderCallback.EVENT.register((context, tickCounter) -> renderer.render(context));
    }
}
