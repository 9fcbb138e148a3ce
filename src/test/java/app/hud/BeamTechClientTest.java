/*
 * Starts the client through Main.startMods with no screen open, then walks through the first run:
 * a WelcomeScreen appears on the first tick and stays away once its button is clicked, and right
 * shift opens ConfigScreen on the next tick and closes it at once.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BeamTechClientTest {
    @Test
    void startShowsWelcomeOnceThenKeyOpensAndClosesConfig() {
        Minecraft minecraft = Minecraft.getInstance();
        ScreenAccess.setScreen(minecraft, null);
        Main.startMods();

        minecraft.tick();
        assertInstanceOf(WelcomeScreen.class, minecraft.gui.screen());
        assertEquals("Right Shift", KeyBindings.getOpenMenuKey().getTranslatedKeyMessage().getString());
        minecraft.mousePressed(427, 280, 0); // "Got it"
        assertNull(minecraft.gui.screen());
        minecraft.tick();
        assertNull(minecraft.gui.screen());

        // With no screen open the press is only counted; the tick that follows opens the menu.
        minecraft.keyPressed(GLFW.GLFW_KEY_RIGHT_SHIFT);
        minecraft.tick();
        assertInstanceOf(ConfigScreen.class, minecraft.gui.screen());
        assertTrue(ScreenToggle.isEnabled());
        minecraft.keyPressed(GLFW.GLFW_KEY_RIGHT_SHIFT);
        assertNull(minecraft.gui.screen());
        assertFalse(ScreenToggle.isEnabled());
    }
}
