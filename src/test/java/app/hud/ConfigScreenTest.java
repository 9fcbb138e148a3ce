/*
 * Drives ConfigScreen through Minecraft's mouse and key calls at fixed 854x480 coordinates, where
 * the panel's top-left corner sits at 20,20. The widgets live statically in HudConfig, so each
 * test sees whatever the earlier tests left behind.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ConfigScreenTest {
    private final Minecraft minecraft = Minecraft.getInstance();

    @BeforeEach
    void openConfig() {
        ScreenAccess.setScreen(minecraft, null);
        ScreenToggle.toggleScreen();
    }

    private void renderFrames(int frames) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(new BufferedImage(854, 480, BufferedImage.TYPE_INT_ARGB).createGraphics());
        for (int i = 0; i < frames; i++) minecraft.gui.screen().extractRenderState(graphics, 0, 0, 0);
    }

    @Test
    void clickOnSwitchFlipsItsToggle() {
        ToggleSwitch motes = HudConfig.toggles.get("showMotes");
        boolean before = motes.isEnabled();
        // x 264 is inside the switch column (36 to 286), and y 156 falls in the row that starts at
        // 144.
        minecraft.mousePressed(264, 156, 0);
        assertEquals(!before, motes.isEnabled());
    }

    @Test
    void pressAndDragSetSliderWithinItsRange() {
        Slider opacity = HudConfig.sliders.get("opacity"); // track x 316 to 556
        // The click lies (400 - 316) / 240 = 0.35 along the track, and 30 + 70 * 0.35 = 54.5 on
        // the 30 to 100 range.
        minecraft.mousePressed(400, 125, 0);
        assertEquals("55%", opacity.getDisplayValue()); // 54.5 kept whole
        // Drags far past either end clamp the value to the range's limits, 100 and 30.
        minecraft.mouseDragged(900, 125, 0, 500, 0);
        assertEquals("100%", opacity.getDisplayValue());
        minecraft.mouseDragged(0, 125, 0, -900, 0);
        assertEquals("30%", opacity.getDisplayValue());
        minecraft.mouseReleased(0, 125, 0);
        minecraft.mouseDragged(500, 125, 0, 500, 0);
        assertEquals("30%", opacity.getDisplayValue());

        // y 81 lies in the first slider strip, which spans y 76 to 90.
        minecraft.mousePressed(416, 81, 0);
        assertEquals("1.1x", HudConfig.sliders.get("hudScale").getDisplayValue());
    }

    @Test
    void dropdownOpensChoosesRowAndClosesOnClickElsewhere() {
        Dropdown theme = HudConfig.choices.get("theme");
        // Inside the first dropdown, which starts at x 580, is 238 wide and has its top at y 76.
        minecraft.mousePressed(700, 90, 0);
        assertTrue(theme.isOpen());
        renderFrames(5);
        minecraft.mousePressed(640, 174, 0); // third row
        assertEquals("Skyblock Purple", theme.getSelected());
        assertFalse(theme.isOpen());

        renderFrames(5);
        Dropdown position = HudConfig.choices.get("position");
        // The second dropdown starts at y 134 plus the theme dropdown's height.
        minecraft.mousePressed(700, 148, 0);
        assertTrue(position.isOpen());
        boolean motes = HudConfig.toggles.get("showMotes").isEnabled();
        minecraft.mousePressed(264, 156, 0); // on a switch: the open list takes the click
        assertFalse(position.isOpen());
        assertEquals(motes, HudConfig.toggles.get("showMotes").isEnabled());
    }

    @Test
    void clickOnAccentLeavesOnlyThatOneChosen() {
        // 36 is the panel's left edge plus 16; adding the first two accents' widths and gaps gives
        // the x of the third accent, Ruby.
        int rubyX = 36;
        for (OptionButton accent : HudConfig.accents.subList(0, 2)) rubyX += accent.getWidth(minecraft.font) + 8;
        // The second click checks that choosing Ruby again keeps it the only one chosen.
        for (int click = 0; click < 2; click++) {
            minecraft.mousePressed(rubyX + 5, 430, 0);
            assertEquals(List.of("Ruby"), HudConfig.accents.stream().filter(OptionButton::isToggled).map(OptionButton::getLabel).toList());
        }
    }

    @Test
    void escapeClosesScreen() {
        assertTrue(ScreenToggle.isEnabled());
        minecraft.keyPressed(GLFW.GLFW_KEY_ESCAPE);
        assertNull(minecraft.gui.screen());
        assertFalse(ScreenToggle.isEnabled());
    }
}
