// Stands in for the game's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(double x, double y, double z) {
        super(x, y, z);
    }
}
