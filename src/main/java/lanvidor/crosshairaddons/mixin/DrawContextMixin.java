/*
 * Keeps the attack indicator sprite clear of enabled addons by moving it down. Both drawGuiTexture
 * overloads are hooked at their head, and a sprite whose path lacks "hud/crosshair_attack" passes
 * through untouched. For a match, the indicator's 16x16 box is placed below the centre of the
 * area, tested against each enabled addon's box, and pushed under any overlapping one plus
 * Config.attackIndicatorGap. Without overlap the original call runs; otherwise it is cancelled and
 * the sprite is redrawn at the new y through the shadowed methods.
 */
package lanvidor.crosshairaddons.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.Map;
import java.util.function.Supplier;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.minecraft.class_1058;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8658;
import net.minecraft.class_8690;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(value = class_332.class)
public abstract class DrawContextMixin {
    /**
     * The handlers resolve the identifier to a class_1058 with method_18667, then ask method_52714
     * for its scaling kind, which picks the redraw path.
     */
    @Shadow @Final private class_8658 field_45337;

    @Shadow public abstract int method_51421();

    @Shadow public abstract int method_51443();

    @Shadow
    public abstract void method_44379(int x1, int y1, int x2, int y2);

    @Shadow public abstract void method_44380();

    @Shadow
    protected abstract void method_52711(RenderPipeline pipeline, class_1058 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color);

    @Shadow public abstract void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color);

    @Shadow protected abstract void method_52713(RenderPipeline pipeline, class_1058 sprite, class_8690.class_8691 nineSlice, int x, int y, int width, int height, int color);

    @Shadow
    protected abstract void method_52712(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int u, int v, int tileWidth, int tileHeight, int textureWidth, int textureHeight, int color);

    @Shadow public abstract void method_52710(RenderPipeline pipeline, class_1058 sprite, int x, int y, int width, int height, int color);

    /**
     * Intercepts the overload with no texture region; matching is by substring, so any sprite path
     * containing the fragment is moved.
     */
    @Inject(method = "drawGuiTexture(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/util/Identifier;IIIII)V", at = @At("HEAD"), cancellable = true)
    public void drawGuiTexture1(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color, CallbackInfo ci) {
        if (!sprite.method_12832().contains("hud/crosshair_attack")){
            return;
        }

        int w = method_51421();
        int h = method_51443();

        // Crosshair indicator (16x16) AABB
        int ix = w / 2 - 8;
        // The default box sits 16 below the centred spot; for a 320 by 240 area, ix is 152 and iy
        // is 129, spanning 152 to 168 across and 129 to 145 down.
        int iy = h / 2 - 7 + 16;
        int iL = ix;
        int iR = ix + 16;
        int iT = iy;
        int iB = iy + 16;

        boolean overlap = false;

        Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> addons = CrosshairAddons.getAddons();

        int pad = 0;
        int gap = Config.attackIndicatorGap;


        for (Map.Entry<Supplier<PixelGridAnimation>, Supplier<Boolean>> e : addons.entrySet()) {
            Supplier<Boolean> enabledSupplier = e.getValue();
            // A missing supplier, or one returning false or null, counts as disabled, so that
            // addon never pushes the indicator.
            boolean enabled = enabledSupplier != null && Boolean.TRUE.equals(enabledSupplier.get());
            if (!enabled){
                continue;
            }

            PixelGridAnimation a = e.getKey().get();
            class_241 position = a.getAbsolutePosition();
            // Addon box side in pixels: getSize 0.5 gives 8, while 0.01 rounds to 0 and is raised
            // to the minimum of 1.
            int size = Math.max(1, Math.round(a.getSize() * 16));

            int aL = (int) (position.field_1343 - pad);
            int aR = (int) (position.field_1343 + size + pad);
            int aT = (int) (position.field_1342 - pad);
            int aB = (int) (position.field_1342 + size + pad);

            // Strict comparisons, so boxes that only share an edge do not overlap. An addon at
            // (150, 130) of size 16 gives 150 < 168, 166 > 152, 130 < 145 and 146 > 129, so the
            // candidate top is 146 plus the gap.
            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                int candidateIy = aB + gap;
                // The indicator only ever moves down, to the lowest overlapping bottom seen; later
                // entries are tested against the moved box, so the result follows map iteration
                // order.
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy;
                    iB = iy + 16; // shift indicator top so no overlap
                }
                overlap = true;
            }
        }

        // y is this handler's copy of the argument; it affects only the redraw below, and an
        // uncancelled original call keeps its own y.
        y = iy;

        if (!overlap){
            return;
        }

        // Cancelling stops the original draw at the old position, so the sprite is drawn once, at
        // the new y.
        ci.cancel();

        class_1058 sprite2 = this.field_45337.method_18667(sprite);
        class_8690 scaling = this.field_45337.method_52714(sprite2);
        // The redraw follows the sprite's scaling kind; a kind other than these three draws
        // nothing.
        if (scaling instanceof class_8690.class_8693) {
            method_52710(pipeline, sprite2, x, y, width, height, color);
        } else if (scaling instanceof class_8690.class_8694 tile) {
            // The tile width and height fill both the tile and texture size arguments, with u and
            // v at 0.
            method_52712(
                    pipeline,
                    sprite2,
                    x,
                    y,
                    width,
                    height,
                    0,
                    0,
                    tile.comp_1644(),
                    tile.comp_1645(),
                    tile.comp_1644(),
                    tile.comp_1645(),
                    color
            );
        } else if (scaling instanceof class_8690.class_8691 nineSlice) {
            method_52713(pipeline, sprite2, nineSlice, x, y, width, height, color);
        }
    }

    /**
     * Region overload: it uses the same box computation and addon scan as drawGuiTexture1, and
     * only the redraw differs.
     */
    @Inject(method = "drawGuiTexture(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/util/Identifier;IIIIIIIII)V", at = @At("HEAD"), cancellable = true)
    public void drawGuiTexture2(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, int color, CallbackInfo ci) {
        if (!sprite.method_12832().contains("hud/crosshair_attack")){
            return;
        }

        int w = method_51421();
        int h = method_51443();


        // Crosshair indicator (16x16) AABB
        int ix = w / 2 - 8;
        int iy = h / 2 - 7 + 16;
        int iL = ix;
        int iR = ix + 16;
        int iT = iy;
        int iB = iy + 16;

        boolean overlap = false;

        Map<Supplier<PixelGridAnimation>, Supplier<Boolean>> addons = CrosshairAddons.getAddons();

        int pad = 0;
        int gap = Config.attackIndicatorGap;


        for (Map.Entry<Supplier<PixelGridAnimation>, Supplier<Boolean>> e : addons.entrySet()) {
            Supplier<Boolean> enabledSupplier = e.getValue();
            boolean enabled = enabledSupplier != null && Boolean.TRUE.equals(enabledSupplier.get());
            if (!enabled){
                continue;
            }

            PixelGridAnimation a = e.getKey().get();
            class_241 position = a.getAbsolutePosition();
            int size = Math.max(1, Math.round(a.getSize() * 16));

            int aL = (int) (position.field_1343 - pad);
            int aR = (int) (position.field_1343 + size + pad);
            int aT = (int) (position.field_1342 - pad);
            int aB = (int) (position.field_1342 + size + pad);

            if (aL < iR && aR > iL && aT < iB && aB > iT) {
                int candidateIy = aB + gap;
                if (candidateIy > iy) {
                    iy = candidateIy;
                    iT = iy;
                    iB = iy + 16; // shift indicator top so no overlap
                }
                overlap = true;
            }
        }

        y = iy;

        if (!overlap){
            return;
        }

        ci.cancel();

        class_1058 sprite2 = this.field_45337.method_18667(sprite);
        class_8690 scaling = this.field_45337.method_52714(sprite2);
        if (scaling instanceof class_8690.class_8693) {
            method_52711(pipeline, sprite2, textureWidth, textureHeight, u, v, x, y, width, height, color);
        } else {
            // Other scaling kinds draw the whole texture shifted by u and v so the requested
            // region starts at x, y, between method_44379 on the target rectangle and
            // method_44380.
            method_44379(x, y, x + width, y + height);
            method_52707(pipeline, sprite, x - u, y - v, textureWidth, textureHeight, color);
            method_44380();
        }
    }
}
