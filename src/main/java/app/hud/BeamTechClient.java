/*
 * Client entrypoint that registers the menu key, then initialises Textures and ScreenToggle, in
 * that order.
 */
package app.hud;

import net.fabricmc.api.ClientModInitializer;

public class BeamTechClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyBindings.register();
        Textures.init();
        ScreenToggle.init();
    }
}
