// Stands in for the config library's PixelGridAnimation: a 16x16 pixel-grid animation.
package main.walksy.lib.core.config.local.options.type;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_1041;
import net.minecraft.class_241;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class PixelGridAnimation {
    private final int offsetX, offsetY;
    private final float size;
    // Frames of 256 ARGB cells, row by row, 0 for an empty cell
    private final int[][] frames;
    private int frame = -1;

    public PixelGridAnimation(int offsetX, int offsetY, float size, int[]... frames) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
        this.frames = frames;
    }

    public class_241 getAbsolutePosition() {
        class_1041 window = class_310.method_1551().method_22683();
        return new class_241(window.method_4486() / 2 + offsetX, window.method_4502() / 2 + offsetY);
    }

    public float getSize() {
        return size;
    }

    public void play() {
        frame = 0;
    }

    public void stop() {
        frame = -1;
    }

    public void render(class_332 context, boolean environmentBlend) {
        if (frame < 0) {
            return;
        }
        RenderPipeline pipeline = new RenderPipeline(environmentBlend ? "crosshair" : "gui");
        class_241 position = getAbsolutePosition();
        for (int i = 0; i < 256; i++) {
            if (frames[frame][i] != 0) {
                int x = Math.round(position.field_1343 + i % 16 * size);
                int y = Math.round(position.field_1342 + i / 16 * size);
                context.method_25294(pipeline, x, y, Math.round(x + size), Math.round(y + size), frames[frame][i]);
            }
        }
        frame = frame + 1 < frames.length ? frame + 1 : -1;
    }
}
