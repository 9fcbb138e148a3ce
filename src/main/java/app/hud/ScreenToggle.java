/*
 * Drives the settings menu from the client tick: init registers a handler that, on the first tick
 * with no screen open, shows the welcome screen once, then turns each buffered menu key press into
 * a toggle. enabled records only what toggleScreen and setEnabled last set.
 */
package app.hud;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ScreenToggle {
    private static boolean enabled = false;
    private static boolean welcomeShown = false;
    
    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!welcomeShown && ScreenAccess.getScreen(client) == null) {
                welcomeShown = true;
                ScreenAccess.setScreen(client, new WelcomeScreen());
            }
            // Looping drains every press queued since the last tick, so two presses in one tick
            // open and then close the menu.
            while (KeyBindings.getOpenMenuKey().consumeClick()) {
                toggleScreen();
            }
        });
    }
    
    public static void toggleScreen() {
        Minecraft mc = Minecraft.getInstance();
        Screen screen = ScreenAccess.getScreen(mc);
        if (screen instanceof ConfigScreen) {
            ScreenAccess.setScreen(mc, null);
            enabled = false;
        } else {
            ScreenAccess.setScreen(mc, new ConfigScreen());
            enabled = true;
        }
    }
    
    public static boolean isEnabled() {
        return enabled;
    }
    
    public static void setEnabled(boolean enabled) {
        ScreenToggle.enabled = enabled;
    }
}
