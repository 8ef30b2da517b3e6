// Stands in for the game's GameStateChangeS2CPacket: its reason.
package net.minecraft;

public record class_2668(class_5402 method_11491) {
    public static final class_5402 field_25651 = new class_5402();
    public static final class_5402 field_25646 = new class_5402();

    public static class class_5402 {
    }
}
