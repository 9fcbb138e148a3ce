// Stand-in for the Minecraft client, not the game: one 854x480 GUI (scale 1), the end-of-tick listeners,
// and the key and mouse dispatch that the host window and the tests both call.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

public class Minecraft {
    public static final int WIDTH = 854, HEIGHT = 480;
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Only the end-of-tick listeners run here; the game's tick first advances screens, input and
     * world, then fires them.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoke(this);
    }

    public void keyPressed(int key) {
        KeyEvent event = new KeyEvent(key);
        Screen screen = gui.screen();
        if (screen != null) {
            screen.keyPressed(event);
            return;
        }
        for (KeyMapping mapping : keyMappings) {
            if (mapping.matches(event)) mapping.clickCount++;
        }
    }

    public void mousePressed(double x, double y, int button) {
        Screen screen = gui.screen();
        if (screen != null) screen.mouseClicked(new MouseButtonEvent(x, y, button), false);
    }

    public void mouseDragged(double x, double y, int button, double dx, double dy) {
        Screen screen = gui.screen();
        if (screen != null) screen.mouseDragged(new MouseButtonEvent(x, y, button), dx, dy);
    }

    public void mouseReleased(double x, double y, int button) {
        Screen screen = gui.screen();
        if (screen != null) screen.mouseReleased(new MouseButtonEvent(x, y, button));
    }
}
