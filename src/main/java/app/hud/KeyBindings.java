/*
 * Holds one key mapping, right shift by default; register hands it to Fabric's KeyBindingHelper,
 * and ConfigScreen matches key presses against it.
 */
package app.hud;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class KeyBindings {
    private static final KeyMapping OPEN_MENU_KEY =
        new KeyMapping("key.beamtech.open_menu", GLFW.GLFW_KEY_RIGHT_SHIFT, "category.beamtech");

    public static void register() {
        KeyBindingHelper.registerKeyBinding(OPEN_MENU_KEY);
    }

    public static KeyMapping getOpenMenuKey() {
        return OPEN_MENU_KEY;
    }
}
