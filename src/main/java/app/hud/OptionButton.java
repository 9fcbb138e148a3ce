/*
 * Draws a pill-shaped on/off button sized to its label and flips its state on click. render must
 * be called every frame because it advances the hover animation. mouseClicked recomputes the same
 * width from the font, so both need the same position and font to agree on the hit area.
 */
package app.hud;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class OptionButton {
    private final String label;
    private boolean toggled;
    private float hoverProgress = 0f;

    public OptionButton(String label, boolean defaultToggled) {
        this.label = label;
        this.toggled = defaultToggled;
    }

    public void render(GuiGraphicsExtractor graphics, int x, int y, Font font, int mouseX, int mouseY) {
        // The width is the label's text width plus 24, giving 12 px of padding on each side since
        // the text starts at x + 12.
        int buttonWidth = font.width(Component.literal(label)) + 24;
        int buttonHeight = 24;
        
        boolean hovered = mouseX >= x && mouseX <= x + buttonWidth &&
                        mouseY >= y && mouseY <= y + buttonHeight;
        
        // Hover rises 0.15 and falls 0.1 per frame, so it reaches full in seven frames and fades
        // out in ten.
        if (hovered) {
            hoverProgress = Math.min(1f, hoverProgress + 0.15f);
        } else {
            hoverProgress = Math.max(0f, hoverProgress - 0.1f);
        }
        
        int activeColor = lerpColor(0xFF4A6C5D, 0xFF5A8C7A, hoverProgress);
        int inactiveColor = lerpColor(0xFF2A2A35, 0xFF3A3A45, hoverProgress);
        int bgColor = toggled ? activeColor : inactiveColor;
        
        RoundedRenderer.drawRoundedRect(graphics, x, y, buttonWidth, buttonHeight, 12.0f, bgColor);
        
        // Off buttons get a one-pixel outline by drawing the outline colour full size and then the
        // fill inset by one pixel.
        if (!toggled) {
            int borderColor = lerpColor(0x40606070, 0x60707080, hoverProgress);
            RoundedRenderer.drawRoundedRect(graphics, x, y, buttonWidth, buttonHeight, 12.0f, borderColor);
            RoundedRenderer.drawRoundedRect(graphics, x + 1, y + 1, buttonWidth - 2, buttonHeight - 2, 11.0f, bgColor);
        }
        
        // On buttons gain a faint glow of alpha up to 20 when hovered, two pixels larger and drawn
        // after the body so it tints over it.
        if (toggled && hoverProgress > 0) {
            int glowAlpha = (int)(hoverProgress * 20);
            RoundedRenderer.drawRoundedRect(graphics, x - 2, y - 2, buttonWidth + 4, buttonHeight + 4, 14.0f, (glowAlpha << 24) | 0x5a8c7a);
        }
        
        int textColor = toggled ? 0xFFFFFFFF : 0xFFCCCCCC;
        graphics.text(font, Component.literal(label), x + 12, y + 8, textColor, false);
    }

    public boolean mouseClicked(int mouseX, int mouseY, int x, int y, Font font) {
        int buttonWidth = font.width(Component.literal(label)) + 24;
        int buttonHeight = 24;

        if (mouseX >= x && mouseX <= x + buttonWidth &&
            mouseY >= y && mouseY <= y + buttonHeight) {
            toggled = !toggled;
            return true;
        }
        return false;
    }

    public int getWidth(Font font) {
        return font.width(Component.literal(label)) + 24;
    }

    public String getLabel() {
        return label;
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    /**
     * Interpolates each 8-bit channel linearly, alpha included, truncating toward zero.
     */
    private int lerpColor(int c1, int c2, float t) {
        int a1 = (c1 >> 24) & 0xFF, r1 = (c1 >> 16) & 0xFF, g1 = (c1 >> 8) & 0xFF, b1 = c1 & 0xFF;
        int a2 = (c2 >> 24) & 0xFF, r2 = (c2 >> 16) & 0xFF, g2 = (c2 >> 8) & 0xFF, b2 = c2 & 0xFF;
        int a = (int)(a1 + (a2 - a1) * t);
        int r = (int)(r1 + (r2 - r1) * t);
        int g = (int)(g1 + (g2 - g1) * t);
        int b = (int)(b1 + (b2 - b1) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
