/*
 * Shows a notice telling the player which key opens the settings menu, with a button that closes
 * it. The key name is read from the key mapping every frame, so a rebinding shows up at once, and
 * the game is not paused while it is open.
 */
package app.hud;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WelcomeScreen extends Screen {

    public WelcomeScreen() {
        super(Component.literal("BeamTech"));
    }

    @Override
    protected void init() {
        // The 100 by 20 button is centred horizontally, 30 px below the screen's middle.
        this.addRenderableWidget(
            Button.builder(Component.literal("Got it"), button -> {
                this.onClose();
            })
            .bounds(this.width / 2 - 50, this.height / 2 + 30, 100, 20)
            .build()
        );
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        
        // Get the key mapping to show which key opens config
        KeyMapping openMenuKey = KeyBindings.getOpenMenuKey();
        Component keyName = openMenuKey.getTranslatedKeyMessage();
        
        // Draw the message with the key
        Component message = Component.literal("Press ").append(keyName).append(" to open the BeamTech config.");
        // Measuring the whole message lets it be centred just above the middle.
        int messageWidth = this.font.width(message);
        graphics.text(this.font, message, (this.width - messageWidth) / 2, this.height / 2 - 10, 0xFFFFFFFF, true);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
