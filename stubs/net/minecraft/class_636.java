// Stands in for the game's ClientPlayerInteractionManager, with the mod's mixin woven in by hand.
package net.minecraft;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.mixin.ClientPlayerInteractionManagerMixin;

public class class_636 {
    private final ClientPlayerInteractionManagerMixin mixin = new ClientPlayerInteractionManagerMixin();

    /**
     * Only the mixin runs here; Minecraft also sends the attack to the server.
     */
    public void attackEntity(class_1657 player, class_1297 target) {
        mixin.onAttackEntity(player, target, new CallbackInfo("attackEntity", false));
    }
}
