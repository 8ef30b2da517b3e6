/*
 * Hooks the head of attackEntity so that, while Config.modEnabled is set, a target that is a
 * class_1309 reaches the state manager's onAttackEntity before the attack itself is processed. The
 * hook cannot cancel, so the original method always runs afterwards, and other targets are
 * ignored.
 */
package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * Notifies the state manager when the player attacks a living entity.
     */
    @Inject(method = "attackEntity", at = @At(value = "HEAD"))
    public void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if(!Config.modEnabled){
            return;
        }
        if (target instanceof class_1309 livingEntity) {
            CrosshairAddons.getStateManager().onAttackEntity(livingEntity);
        }
    }
}
