// Stand-in for the game's Gui, not the game: holds the open screen and sets a new one up.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private Screen screen;

    public Screen screen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(Minecraft.getInstance(), Minecraft.WIDTH, Minecraft.HEIGHT);
    }
}
