/*
 * Draws a sliding on/off switch right-aligned within the given width and flips it on click. render
 * runs once per frame and eases slideProgress toward the enabled state, so a change through
 * mouseClicked or setEnabled shows up as a slide over the next frames. mouseClicked must get the
 * same x, y and width as render.
 */
package app.hud;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class ToggleSwitch {
    private final String label;
    private boolean enabled;
    private float slideProgress = 0f;

    public ToggleSwitch(String label, boolean defaultState) {
        this.label = label;
        this.enabled = defaultState;
        // Starting the slide at its resting end means the switch does not animate on first draw.
        this.slideProgress = defaultState ? 1f : 0f;
    }

    public void render(GuiGraphicsExtractor graphics, int x, int y, int width, int mouseX, int mouseY) {
        float targetProgress = enabled ? 1f : 0f;
        if (slideProgress < targetProgress) {
            // Steps of 0.15 finish a full slide in seven frames.
            slideProgress = Math.min(1f, slideProgress + 0.15f);
        } else if (slideProgress > targetProgress) {
            slideProgress = Math.max(0f, slideProgress - 0.15f);
        }

        int switchWidth = 44;
        int switchHeight = 24;
        int switchX = x + width - switchWidth;
        int switchY = y;

        boolean hovered = mouseX >= switchX && mouseX <= switchX + switchWidth &&
                         mouseY >= switchY && mouseY <= switchY + switchHeight;

        int bgColor = lerpColor(0xFF3A3A45, 0xFF4A7C5D, slideProgress);
        if (hovered) {
            bgColor = brighten(bgColor, 0.1f);
        }

        RoundedRenderer.drawRoundedRect(graphics, switchX, switchY, switchWidth, switchHeight, 12.0f, bgColor);

        int knobSize = 18;
        int knobPadding = 3;
        // The knob travels 44 - 18 - 6 = 20 px, so at progress 0.5 it sits 13 px right of the
        // switch's left edge.
        int knobX = switchX + knobPadding + (int)((switchWidth - knobSize - knobPadding * 2) * slideProgress);
        int knobY = switchY + knobPadding;

        int knobColor = hovered ? 0xFFffffff : 0xFFf5f5f5;
        RoundedRenderer.drawRoundedRect(graphics, knobX, knobY, knobSize, knobSize, 9.0f, knobColor);
        
        // The shadow is drawn after the knob, offset one pixel, with alpha growing to 40 as the
        // switch turns on.
        if (slideProgress > 0.1f) {
            int shadowAlpha = (int)(slideProgress * 40);
            RoundedRenderer.drawRoundedRect(graphics, knobX + 1, knobY + 1, knobSize, knobSize, 9.0f, (shadowAlpha << 24) | 0x000000);
        }
    }

    public boolean mouseClicked(int mouseX, int mouseY, int x, int y, int width) {
        int switchWidth = 44;
        int switchHeight = 24;
        int switchX = x + width - switchWidth;

        // Only the 44 by 24 switch area is clickable, not the rest of the row.
        if (mouseX >= switchX && mouseX <= switchX + switchWidth &&
            mouseY >= y && mouseY <= y + switchHeight) {
            enabled = !enabled;
            return true;
        }
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    private int lerpColor(int c1, int c2, float t) {
        int a1 = (c1 >> 24) & 0xFF, r1 = (c1 >> 16) & 0xFF, g1 = (c1 >> 8) & 0xFF, b1 = c1 & 0xFF;
        int a2 = (c2 >> 24) & 0xFF, r2 = (c2 >> 16) & 0xFF, g2 = (c2 >> 8) & 0xFF, b2 = c2 & 0xFF;
        int a = (int)(a1 + (a2 - a1) * t);
        int r = (int)(r1 + (r2 - r1) * t);
        int g = (int)(g1 + (g2 - g1) * t);
        int b = (int)(b1 + (b2 - b1) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Scales each colour channel by 1 + amount and caps at 255, keeping alpha; e.g. 0x3A = 58 at
     * 0.1 becomes 63.
     */
    private int brighten(int color, float amount) {
        int a = (color >> 24) & 0xFF;
        int r = Math.min(255, (int)(((color >> 16) & 0xFF) * (1 + amount)));
        int g = Math.min(255, (int)(((color >> 8) & 0xFF) * (1 + amount)));
        int b = Math.min(255, (int)((color & 0xFF) * (1 + amount)));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
