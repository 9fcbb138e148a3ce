// Stand-in for the game's Button, not the game: a box with its text that runs its action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress {
        void onPress(Button button);
    }

    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public record Builder(Button button) {
        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button build() {
            return button;
        }
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        graphics.fill(x, y, x + width, y + height, 0xFF5A5A6A);
        graphics.text(font, message, x + (width - font.width(message)) / 2, y + (height - 10) / 2, 0xFFFFFFFF, true);
    }

    /**
     * Any mouse button presses it here, with no active check or sound; the game's Button answers
     * only the left button and plays a click.
     */
    public boolean mouseClicked(MouseButtonEvent event) {
        if (event.x() < x || event.x() >= x + width || event.y() < y || event.y() >= y + height) return false;
        onPress.onPress(this);
        return true;
    }
}
