// Stand-in for the game's KeyMapping, not the game: a key code and the presses not yet consumed.
package net.minecraft.client;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class KeyMapping {
    private final int keyCode;
    int clickCount;

    /**
     * This stub ignores the name and category; the game keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean matches(KeyEvent event) {
        return event.key() == keyCode;
    }

    public Component getTranslatedKeyMessage() {
        return Component.literal(keyCode == GLFW.GLFW_KEY_RIGHT_SHIFT ? "Right Shift" : String.valueOf((char) keyCode));
    }
}
