package app.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ScreenToggle {
    private static boolean enabled = false;
    
    public static void init() {
        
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
