/*
 * Wraps reading and replacing the client's current screen so callers need not reach into its gui
 * field.
 */
package app.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ScreenAccess {
    public static Screen getScreen(Minecraft mc) {
        return mc.gui.screen();
    }
    
    public static void setScreen(Minecraft mc, Screen screen) {
        mc.gui.setScreen(screen);
    }
}
