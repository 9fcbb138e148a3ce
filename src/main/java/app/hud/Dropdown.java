/*
 * Draws a one-choice picker with an animated header and an expanding option list, and handles its
 * clicks. render must run every frame, since it both steps the open and hover animations and
 * draws. mouseClicked must get the same x, y and width so its hit areas line up with what was
 * drawn. open is the target state and openProgress trails it frame by frame, while getHeight
 * reports the current drawn size so a caller can lay out items beneath.
 */
package app.hud;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Dropdown {
    private final String label;
    private boolean open = false;
    private int selectedIndex;
    private String[] options;
    private float openProgress = 0;
    private float hoverProgress = 0;
    private int hoveredIndex = -1;

    public Dropdown(String label, String[] options, int defaultIndex) {
        this.label = label;
        this.options = options;
        this.selectedIndex = defaultIndex;
    }

    public void render(GuiGraphicsExtractor graphics, int x, int y, int width, int height, Font font, int mouseX, int mouseY) {
        // Each frame moves openProgress 0.2 toward its target, so a full open or close takes five
        // frames.
        int headerHeight = 28;

        float targetProgress = open ? 1f : 0f;
        if (openProgress < targetProgress) {
            openProgress = Math.min(1f, openProgress + 0.2f);
        } else if (openProgress > targetProgress) {
            openProgress = Math.max(0f, openProgress - 0.2f);
        }

        // Hover fades in by 0.12 and out by 0.08 per frame.
        boolean headerHovered = mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + headerHeight;
        if (headerHovered) {
            hoverProgress = Math.min(1f, hoverProgress + 0.12f);
        } else {
            hoverProgress = Math.max(0f, hoverProgress - 0.08f);
        }

        int baseColor = 0xFF2A2A35;
        int hoverColor = 0xFF353545;
        int headerColor = lerpColor(baseColor, hoverColor, hoverProgress);

        RoundedRenderer.drawRoundedRect(graphics, x, y, width, headerHeight, 6.0f, headerColor);
        
        // The header is layered: a full fill, then a grey outline whose alpha grows with hover up
        // to 40, then a fill inset by one pixel, leaving a one-pixel ring of the outline visible.
        int borderColor = 0x6a7a8a | ((int)(hoverProgress * 40) << 24);
        RoundedRenderer.drawRoundedRect(graphics, x, y, width, headerHeight, 6.0f, borderColor);
        RoundedRenderer.drawRoundedRect(graphics, x + 1, y + 1, width - 2, headerHeight - 2, 5.0f, headerColor);

        drawArrow(graphics, x + width - 20, y + headerHeight / 2, open, openProgress);
        graphics.text(font, Component.literal(options[selectedIndex]), x + 10, y + 10, 0xFFFFFFFF, false);

        if (openProgress > 0.01f) {
            // Rows are 26 px tall and the list height scales with the animation, e.g. 4 options at
            // 0.6 give 62 px, while ceil(4 * 0.6) = 3 rows are drawn.
            int listHeight = (int)(options.length * 26 * openProgress);
            int listY = y + headerHeight + 4;

            RoundedRenderer.drawRoundedRect(graphics, x, listY, width, listHeight, 6.0f, 0xFF25252F);

            int visibleItems = (int)Math.ceil(options.length * openProgress);
            for (int i = 0; i < visibleItems; i++) {
                int itemY = listY + i * 26;
                
                boolean itemHovered = mouseX >= x && mouseX <= x + width && mouseY >= itemY && mouseY <= itemY + 26;
                if (itemHovered) {
                    hoveredIndex = i;
                    RoundedRenderer.drawRoundedRect(graphics, x + 2, itemY + 1, width - 4, 24.0f, 4.0f, 0xFF3A3A4A);
                }

                if (i == selectedIndex) {
                    graphics.fill(x + 6, itemY + 10, x + 10, itemY + 16, 0xFF4A7C5D);
                }
                graphics.text(font, Component.literal(options[i]), x + 16, itemY + 8, 0xFFCCCCCC, false);
            }
        }
    }

    public boolean mouseClicked(int mouseX, int mouseY, int x, int y, int width) {
        int headerHeight = 28;
        
        // A click on the header flips open and is consumed.
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + headerHeight) {
            open = !open;
            return true;
        }
        
        // Rows respond only once the list is past 80 percent open; the first row whose 26 px band
        // holds the point wins, so a point on a shared edge picks the upper row.
        if (open && openProgress > 0.8f) {
            int listY = y + headerHeight + 4;
            for (int i = 0; i < options.length; i++) {
                int itemY = listY + i * 26;
                if (mouseX >= x && mouseX <= x + width && mouseY >= itemY && mouseY <= itemY + 26) {
                    selectedIndex = i;
                    open = false;
                    return true;
                }
            }
        }
        
        // Any other click closes the list but returns false, so the caller can still pass the
        // click on.
        if (open) {
            open = false;
        }
        return false;
    }

    private void drawArrow(GuiGraphicsExtractor graphics, int x, int y, boolean open, float progress) {
        int size = 4;
        int color = 0xFF9A9AAA;
        
        // Three one-pixel bars of widths 8, 6 and 4 form a triangle: when open the widest is
        // lowest so it points up, when closed the widest is highest so it points down.
        if (open) {
            graphics.fill(x - size, y + size / 2, x + size, y + size / 2 + 1, color);
            graphics.fill(x - size + 1, y + size / 2 - 1, x + size - 1, y + size / 2, color);
            graphics.fill(x - size + 2, y + size / 2 - 2, x + size - 2, y + size / 2 - 1, color);
        } else {
            graphics.fill(x - size, y - size / 2, x + size, y - size / 2 + 1, color);
            graphics.fill(x - size + 1, y - size / 2 + 1, x + size - 1, y - size / 2 + 2, color);
            graphics.fill(x - size + 2, y - size / 2 + 2, x + size - 2, y - size / 2 + 3, color);
        }
    }

    public String getSelected() {
        return options[selectedIndex];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getLabel() {
        return label;
    }

    public boolean isOpen() {
        return open;
    }

    public int getHeight() {
        // Returns 0 when collapsed, otherwise the list height plus 32 for the 28 px header and 4
        // px gap; e.g. 4 options fully open give 104 + 32 = 136.
        if (openProgress < 0.01f) return 0;
        return (int)(options.length * 26 * openProgress) + 32;
    }

    /**
     * Blends each 8-bit channel separately and truncates, e.g. red 0x2A to 0x35 at t = 0.5 gives
     * 47.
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
