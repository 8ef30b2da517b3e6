/*
 * Mod settings kept as public static fields and read on each use, so a plain assignment applies to
 * the next frame or event.
 */
package lanvidor.crosshairaddons.config;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

public class Config {
    /**
     * The test expects that while this is false nothing draws, and attacks, hits and shield breaks
     * start nothing, even after it is set back to true.
     */
    public static boolean modEnabled = true;
    public static boolean showInThirdPerson = false;
    public static boolean environmentBlend = true;
    public static int attackIndicatorGap = 2;

    public static boolean entityIndicatorEnabled = true;
    public static boolean arrowHitEnabled = true;
    public static boolean shieldBreakEnabled = true;

    // Blank until the user draws the art
    public static PixelGridAnimation entityIndicatorAddon = new PixelGridAnimation(-8, -8, 1, new int[256]);
    public static PixelGridAnimation arrowHitAddon = new PixelGridAnimation(-8, -8, 1, new int[256]);
    public static PixelGridAnimation shieldBreakAddon = new PixelGridAnimation(-8, -8, 1, new int[256]);
}
