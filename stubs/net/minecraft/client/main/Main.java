// Stands in for the game client: loads the mod as Fabric Loader does and plays a short session.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import main.walksy.lib.core.config.local.options.type.PixelGridAnimation;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import lanvidor.crosshairaddons.config.Config;

public class Main {
    /**
     * Minecraft's Main parses launch options and starts the game; this one opens a 320x240 window
     * and prints the draws of a fixed session.
     */
    public static void main(String[] args) throws Exception {
        new class_310(new class_1041(320, 240));
        loadMod();
        userArt();
        class_634 network = new class_634();
        class_636 interaction = new class_636();
        class_1309 target = new class_1309();
        interaction.attackEntity(null, target);
        step("attack a living one", -1);
        receive(() -> network.onGameStateChange(new class_2668(class_2668.field_25651)));
        step("projectile hit", -1);
        receive(() -> network.onPlaySound(sound("minecraft:item.shield.break", 0.5)));
        step("shield break at it", -1);
        step("charging", 0.5f);
        step("charged", 1);
    }

    // The user's art; arrow hit lies over the attack indicator
    public static void userArt() {
        Config.entityIndicatorAddon = new PixelGridAnimation(-8, -8, 1, cell(0), cell(1), cell(2));
        Config.arrowHitAddon = new PixelGridAnimation(-8, 8, 1, cell(0));
        Config.shieldBreakAddon = new PixelGridAnimation(-8, -24, 1, cell(0));
    }

    public static int[] cell(int index) {
        int[] frame = new int[256];
        frame[index] = -1;
        return frame;
    }

    private static void step(String name, float attackProgress) {
        System.out.println("== " + name);
        frame(attackProgress).forEach(line -> System.out.println("   " + line));
    }

    /**
     * Fabric Loader also accepts object entries and method or field references; this reads only
     * plain class names and runs each one at once.
     */
    public static void loadMod() throws Exception {
        JsonElement mod = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    // A HUD frame, then the attack indicator: charging below 1, none below 0
    public static List<String> frame(class_332 context, float attackProgress) {
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
        int x = context.method_51421() / 2 - 8;
        int y = context.method_51443() / 2 - 7 + 16;
        RenderPipeline pipeline = new RenderPipeline("crosshair");
        if (attackProgress >= 1) {
            context.method_52707(pipeline, indicator("full"), x, y, 16, 16, -1);
        } else if (attackProgress >= 0) {
            context.method_52707(pipeline, indicator("background"), x, y, 16, 4, -1);
            context.drawGuiTexture(pipeline, indicator("progress"), 16, 4, 0, 0, x, y, (int) (attackProgress * 17), 4, -1);
        }
        return context.draws;
    }

    // A client frame first runs the tasks handed on to its thread
    public static List<String> frame(float attackProgress) {
        Runnable task;
        while ((task = class_310.method_1551().tasks.poll()) != null) {
            task.run();
        }
        return frame(new class_332(), attackProgress);
    }

    // A packet's handler runs on the network thread, then is handed on to the client's thread
    public static void receive(Runnable packet) {
        CompletableFuture.runAsync(packet).join();
        class_310.method_1551().tasks.add(packet);
    }

    public static class_2767 sound(String id, double x) {
        return new class_2767(new class_6880(id), x, 0, 0);
    }

    public static class_2960 indicator(String part) {
        return new class_2960("minecraft", "hud/crosshair_attack_indicator_" + part);
    }
}
