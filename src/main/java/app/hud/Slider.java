/*
 * A horizontal slider over a float range that stores no position, so the caller passes the same x
 * and width to render and to each input method. A click in the knob-high strip starts a drag and
 * sets the value, drags keep setting it until mouseReleased, and render draws the value.
 */
package app.hud;

import java.util.Locale;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class Slider {
    private final String label;
    private final float min;
    private final float max;
    private final String suffix;
    private final boolean wholeNumbers;
    private float value;
    private boolean dragging = false;

    public Slider(String label, float min, float max, float defaultValue, String suffix) {
        this.label = label;
        this.min = min;
        this.max = max;
        this.value = defaultValue;
        this.suffix = suffix;
        // Decided once: values snap to integers only when min, max and default are all whole
        // numbers.
        this.wholeNumbers = min == (int) min && max == (int) max && defaultValue == (int) defaultValue;
    }

    public void render(GuiGraphicsExtractor graphics, int x, int y, int width, int mouseX, int mouseY) {
        int knobSize = 14;
        int trackHeight = 6;
        int trackY = y + (knobSize - trackHeight) / 2;
        // For example, width 240, range 30 to 100 and value 65 give 240 * 35 / 70 = 120 filled
        // pixels.
        int filledWidth = (int)(width * (value - min) / (max - min));

        boolean hovered = mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + knobSize;

        RoundedRenderer.drawRoundedRect(graphics, x, trackY, width, trackHeight, 3.0f, 0xFF3A3A45);
        RoundedRenderer.drawRoundedRect(graphics, x, trackY, filledWidth, trackHeight, 3.0f, 0xFF4A7C5D);

        int knobColor = hovered || dragging ? 0xFFffffff : 0xFFf5f5f5;
        RoundedRenderer.drawRoundedRect(graphics, x + filledWidth - knobSize / 2, y, knobSize, knobSize, 7.0f, knobColor);
    }

    public boolean mouseClicked(int mouseX, int mouseY, int x, int y, int width) {
        int knobSize = 14;

        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + knobSize) {
            dragging = true;
            setValueAt(mouseX, x, width);
            return true;
        }
        return false;
    }

    public void mouseDragged(int mouseX, int x, int width) {
        if (dragging) {
            setValueAt(mouseX, x, width);
        }
    }

    public void mouseReleased() {
        dragging = false;
    }

    private void setValueAt(int mouseX, int x, int width) {
        // Clamped to 0..1, so drags past either end stop there; x 400 on a track starting at 316
        // and 240 wide gives 0.35, so 30 + 70 * 0.35 = 54.5, which rounds to 55.
        float progress = Math.max(0f, Math.min(1f, (float)(mouseX - x) / width));
        value = min + (max - min) * progress;
        if (wholeNumbers) {
            value = Math.round(value);
        }
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayValue() {
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale is.
        String number = wholeNumbers ? String.valueOf((int) value) : String.format(Locale.ROOT, "%.1f", value);
        return number + suffix;
    }
}
