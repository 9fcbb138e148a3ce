/*
 * Draws a settings panel centred in the window and routes mouse input to the widgets kept in
 * HudConfig: switches on the left, sliders in the middle, dropdowns on the right and accent
 * buttons along the bottom. No position is stored. The same helpers recompute every position from
 * the screen size on each draw and each click, and an iteration index picks each row, so clicks
 * land on what was drawn. Dropdowns take clicks first and are drawn last.
 */
package app.hud;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    private static final int PANEL_WIDTH = 814;
    private static final int PANEL_HEIGHT = 440;
    private static final int TOGGLE_WIDTH = 250;
    private static final int SLIDER_WIDTH = 240;
    private static final int DROPDOWN_WIDTH = 238;

    private final Animation fadeIn = new Animation(300);

    public ConfigScreen() {
        super(Component.literal("BeamTech"));
    }

    @Override
    protected void init() {
        // Restarts the fade on every init, so each reopening fades in again.
        fadeIn.start(false);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Alpha climbs from 0 to 0xE0 as progress goes from 0 to 1, so the panel never turns fully
        // opaque; halfway through it is (int)(0.5 * 224) = 112.
        int alpha = (int)(fadeIn.getProgress() * 0xE0);
        RoundedRenderer.drawRoundedRect(graphics, left(), top(), PANEL_WIDTH, PANEL_HEIGHT, 10.0f, (alpha << 24) | 0x1A1A22);
        graphics.text(this.font, this.title, left() + 16, top() + 14, 0xFFFFFFFF, true);

        int i = 0;
        for (ToggleSwitch toggle : HudConfig.toggles.values()) {
            int y = toggleY(i++);
            drawLabel(graphics, toggle.getLabel(), left() + 16, y + 6);
            toggle.render(graphics, left() + 16, y, TOGGLE_WIDTH, mouseX, mouseY);
        }

        i = 0;
        for (Slider slider : HudConfig.sliders.values()) {
            int y = sliderY(i++);
            drawLabel(graphics, slider.getLabel() + ": " + slider.getDisplayValue(), sliderX(), y - 16);
            slider.render(graphics, sliderX(), y, SLIDER_WIDTH, mouseX, mouseY);
        }

        drawLabel(graphics, "Accent Color", left() + 16, accentY() - 16);
        int x = left() + 16;
        for (OptionButton accent : HudConfig.accents) {
            accent.render(graphics, x, accentY(), this.font, mouseX, mouseY);
            // mouseClicked repeats this advance, the width plus an 8-pixel gap, so its hit boxes
            // match what is drawn here.
            x += accent.getWidth(this.font) + 8;
        }

        // drawn last, so that an open list lies over everything else
        for (Dropdown dropdown : HudConfig.choices.values()) {
            int y = dropdownY(dropdown);
            drawLabel(graphics, dropdown.getLabel(), dropdownX(), y - 16);
            dropdown.render(graphics, dropdownX(), y, DROPDOWN_WIDTH, 28, this.font, mouseX, mouseY);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        int mouseX = (int) event.x();
        int mouseY = (int) event.y();

        // an open dropdown takes the click first, even the one that closes it
        for (Dropdown dropdown : HudConfig.choices.values()) {
            boolean wasOpen = dropdown.isOpen();
            // wasOpen is read before the call because the call may close the list; once a dropdown
            // was open, the click stops here whatever the call returns.
            if (dropdown.mouseClicked(mouseX, mouseY, dropdownX(), dropdownY(dropdown), DROPDOWN_WIDTH) || wasOpen) {
                return true;
            }
        }

        int i = 0;
        for (ToggleSwitch toggle : HudConfig.toggles.values()) {
            if (toggle.mouseClicked(mouseX, mouseY, left() + 16, toggleY(i++), TOGGLE_WIDTH)) return true;
        }

        i = 0;
        for (Slider slider : HudConfig.sliders.values()) {
            if (slider.mouseClicked(mouseX, mouseY, sliderX(), sliderY(i++), SLIDER_WIDTH)) return true;
        }

        int x = left() + 16;
        for (OptionButton accent : HudConfig.accents) {
            if (accent.mouseClicked(mouseX, mouseY, x, accentY(), this.font)) {
                // The accents act as one choice: the clicked one is turned on and all others off,
                // even when it was already chosen.
                HudConfig.accents.forEach(other -> other.setToggled(other == accent));
                return true;
            }
            x += accent.getWidth(this.font) + 8;
        }
        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        for (Slider slider : HudConfig.sliders.values()) {
            // Only a slider that a click put into dragging moves; only x is passed, so the pointer
            // may leave the track.
            slider.mouseDragged((int) event.x(), sliderX(), SLIDER_WIDTH);
        }
        return super.mouseDragged(event, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        HudConfig.sliders.values().forEach(Slider::mouseReleased);
        return super.mouseReleased(event);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Matching the menu key here lets the same key close the screen; other keys, Escape
        // included, go to Screen.
        if (KeyBindings.getOpenMenuKey().matches(event)) {
            ScreenToggle.toggleScreen();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void onClose() {
        // Clears ScreenToggle's flag however the screen closes, Escape included.
        ScreenToggle.setEnabled(false);
        super.onClose();
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    private void drawLabel(GuiGraphicsExtractor graphics, String text, int x, int y) {
        graphics.text(this.font, Component.literal(text), x, y, 0xFFCCCCCC, false);
    }

    private int left() {
        // In an 854-wide window, left is (854 - 814) / 2 = 20; top comes to 20 the same way.
        return (this.width - PANEL_WIDTH) / 2;
    }

    private int top() {
        return (this.height - PANEL_HEIGHT) / 2;
    }

    private int toggleY(int index) {
        // Rows step 28 from top + 40, so with top 20 they start at 60, 88, 116 and 144.
        return top() + 40 + index * 28;
    }

    private int sliderX() {
        return left() + 296;
    }

    private int sliderY(int index) {
        // Rows step 44, leaving room for the label drawn 16 above; with top 20 the first knob
        // strip spans y 76 to 90.
        return top() + 56 + index * 44;
    }

    private int dropdownX() {
        return left() + 560;
    }

    // entries below an open dropdown move down clear of its list
    private int dropdownY(Dropdown dropdown) {
        // Each earlier dropdown in iteration order adds 58 plus its getHeight; with top 20 the
        // first sits at 76 and the second at 134 plus the first's height.
        int y = top() + 56;
        for (Dropdown above : HudConfig.choices.values()) {
            if (above == dropdown) break;
            y += 58 + above.getHeight();
        }
        return y;
    }

    private int accentY() {
        return top() + PANEL_HEIGHT - 40;
    }
}
