// Stands in for the game's DrawContext, with the mod's mixin woven in by hand; it records each draw as a line.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.mixin.DrawContextMixin;

public class class_332 extends DrawContextMixin {
    public final List<String> draws = new ArrayList<>();
    public final class_8658 guiAtlasManager = new class_8658();

    public class_332() {
        try {
            Field field = DrawContextMixin.class.getDeclaredField("field_45337");
            field.setAccessible(true);
            field.set(this, guiAtlasManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void draw(String what, int x, int y, int width, int height) {
        draws.add(what + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public int method_51421() {
        return class_310.method_1551().method_22683().method_4486();
    }

    public int method_51443() {
        return class_310.method_1551().method_22683().method_4502();
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        draw("scissor", x1, y1, x2 - x1, y2 - y1);
    }

    public void method_44380() {
        draws.add("scissor end");
    }

    protected void method_52711(RenderPipeline pipeline, class_1058 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color) {
        draw("region " + sprite.id(), x, y, width, height);
    }

    /**
     * Minecraft looks up the sprite's scaling and draws it stretched, tiled or nine-sliced; here a
     * call that is not cancelled records a single sprite line.
     */
    public void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
        CallbackInfo ci = new CallbackInfo("drawGuiTexture", true);
        drawGuiTexture1(pipeline, sprite, x, y, width, height, color, ci);
        if (!ci.isCancelled()) {
            draw("sprite " + sprite, x, y, width, height);
        }
    }

    /**
     * Minecraft draws a stretched sprite's region and, for other scalings, scissors a full draw;
     * here a call that is not cancelled records one sprite region line.
     */
    public void drawGuiTexture(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color) {
        CallbackInfo ci = new CallbackInfo("drawGuiTexture", true);
        drawGuiTexture2(pipeline, sprite, textureWidth, textureHeight, u, v, x, y, width, height, color, ci);
        if (!ci.isCancelled()) {
            draw("sprite region " + sprite, x, y, width, height);
        }
    }

    protected void method_52713(RenderPipeline pipeline, class_1058 sprite, class_8690.class_8691 nineSlice, int x, int y, int width, int height, int color) {
        draw("nine-slice " + sprite.id(), x, y, width, height);
    }

    protected void method_52712(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int u, int v, int tileWidth, int tileHeight, int textureWidth, int textureHeight, int color) {
        draw("tiled " + sprite.id(), x, y, width, height);
    }

    public void method_52710(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int color) {
        draw("stretched " + sprite.id(), x, y, width, height);
    }

    public void method_25294(RenderPipeline pipeline, int x1, int y1, int x2, int y2, int color) {
        draw("fill " + pipeline.name(), x1, y1, x2 - x1, y2 - y1);
    }
}
