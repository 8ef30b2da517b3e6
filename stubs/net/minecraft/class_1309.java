// Stands in for the game's LivingEntity: alive while its health is above 0.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;

    @Override
    public boolean method_5805() {
        return health > 0;
    }
}
