// Stands in for the game's Entity: its position.
package net.minecraft;

public class class_1297 {
    public double x, y, z;

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /**
     * Always true here, unlike Minecraft, where a removed entity is not alive.
     */
    public boolean method_5805() {
        return true;
    }
}
