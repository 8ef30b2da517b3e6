// Stands in for the game's ClientPlayNetworkHandler, with the mod's mixin woven in by hand.
package net.minecraft;

import java.lang.reflect.Method;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.crosshairaddons.mixin.ClientPlayNetworkHandlerMixin;

public class class_634 {
    private final ClientPlayNetworkHandlerMixin mixin = new ClientPlayNetworkHandlerMixin();

    /**
     * Only the mixin runs here; Minecraft's handler also moves itself to the client thread and
     * applies the packet.
     */
    public void onGameStateChange(class_2668 packet) {
        try {
            Method handler = ClientPlayNetworkHandlerMixin.class.getDeclaredMethod("onGameStateChange", class_2668.class, CallbackInfo.class);
            handler.setAccessible(true);
            handler.invoke(mixin, packet, new CallbackInfo("onGameStateChange", false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onPlaySound(class_2767 packet) {
        mixin.onSound(packet, new CallbackInfo("onPlaySound", false));
    }
}
