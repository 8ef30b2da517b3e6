package lanvidor.crosshairaddons.mixin;

import net.minecraft.class_2668;
import net.minecraft.class_2767;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.CrosshairAddons;
import lanvidor.crosshairaddons.config.Config;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    // Projectile hit notification from the server
    @Inject(method = "onGameStateChange", at = @At(value = "HEAD"))
    private void onGameStateChange(class_2668 packet, CallbackInfo ci) {
        // Injected at HEAD, so returning here skips only this mod's reaction; the handler's own
        // processing always still runs. It runs on the network thread first, then on the client's,
        // where alone the mod reacts.
        if(!Config.modEnabled || !class_310.method_1551().method_18854()){
            return;
        }
        if (packet.method_11491() == class_2668.field_25651) {
            CrosshairAddons.getStateManager().onArrowHit();
        }
    }

    @Inject(method = "onPlaySound", at = @At("HEAD"))
    public void onSound(class_2767 packet, CallbackInfo ci) {
        if(!Config.modEnabled || !class_310.method_1551().method_18854()){
            return;
        }
        // Lowercasing makes the match case-insensitive, and contains accepts any sound id that has
        // shield.break anywhere in it.
        if (packet.method_11894().method_55840().toLowerCase().contains("shield.break")) {
            CrosshairAddons.getStateManager().handleBreakPacket(packet.method_11890(), packet.method_11889(), packet.method_11893());
        }
    }
}
