// Stands in for the game's MinecraftClient: its options, window and thread.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static class_310 instance;
    public class_315 field_1690 = new class_315();
    private final class_1041 window;
    private final Thread thread = Thread.currentThread();
    public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /**
     * Takes the window ready-made, unlike the game's client, which builds its own window from
     * launch arguments.
     */
    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }
}
