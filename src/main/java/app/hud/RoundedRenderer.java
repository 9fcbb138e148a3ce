/*
 * Draws filled rounded rectangles as stacks of one-pixel-high fills through a lazily created
 * shared instance; the static overload truncates float arguments to ints and delegates to it.
 */
package app.hud;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class RoundedRenderer {
    private static RoundedRenderer instance;
    
    public static RoundedRenderer getInstance() {
        if (instance == null) {
            instance = new RoundedRenderer();
        }
        return instance;
    }
    
    private RoundedRenderer() {}
    
    public void drawRoundedRect(GuiGraphicsExtractor graphics, int x, int y, int width, int height, int radius, int color) {
        // The radius is capped at half the shorter side; at 1 or less a plain rectangle is drawn.
        int effectiveRadius = Math.min(radius, Math.min(width, height) / 2);
        
        if (effectiveRadius <= 1) {
            graphics.fill(x, y, x + width, y + height, color);
            return;
        }
        
        graphics.fill(x, y + effectiveRadius, x + width, y + height - effectiveRadius, color);
        
        // Each corner row is narrowed by the circle's inset at that row's centre, rounded up; for
        // radius 4, row 0 gives ceil(4 - sqrt(16 - 12.25)) = 3 and row 3 gives 1.
        for (int row = 0; row < effectiveRadius; row++) {
            float distance = effectiveRadius - row - 0.5f;
            int indent = (int)Math.ceil(effectiveRadius - (float) Math.sqrt(effectiveRadius * effectiveRadius - distance * distance));
            
            graphics.fill(x + indent, y + row, x + width - indent, y + row + 1, color);
            graphics.fill(x + indent, y + height - 1 - row, x + width - indent, y + height - row, color);
        }
    }
    
    public static void drawRoundedRect(GuiGraphicsExtractor graphics, float x, float y, float width, float height, float radius, int color) {
        getInstance().drawRoundedRect(graphics, (int)x, (int)y, (int)width, (int)height, (int)radius, color);
    }
}
