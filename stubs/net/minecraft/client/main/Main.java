// The host example, a stand-in for the game and its Fabric loader, not the game: it starts the client entrypoints
// named in fabric.mod.json, then runs them in an 854x480 window titled "Minecraft": 20 ticks a second, each followed
// by drawing the open screen over a dark fill. AWT keys become GLFW codes, and clicks GUI coordinates (scale 1).
// All game state stays on the AWT event thread; the window stays until it is closed.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static void main(String[] args) {
        EventQueue.invokeLater(() -> {
            startMods();
            openWindow(Minecraft.getInstance());
        });
    }

    /**
     * Only string entries under client in the one fabric.mod.json at the classpath root start
     * here. The Fabric loader reads every mod's file, also accepts object entries naming an
     * adapter, and runs main entrypoints before client ones.
     */
    public static void startMods() {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonElement mod = JsonParser.parseReader(reader);
            for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                Class<?> type = Class.forName(entrypoint.getAsString());
                ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("could not start the client entrypoints", e);
        }
    }

    private static void openWindow(Minecraft minecraft) {
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics graphics) {
                graphics.setColor(new Color(0x101018));
                graphics.fillRect(0, 0, getWidth(), getHeight());
                Screen screen = minecraft.gui.screen();
                Point mouse = getMousePosition();
                if (screen == null) return;
                // The partial tick is always 0 here, where the game passes the fraction of the
                // tick that has elapsed.
                screen.extractRenderState(new GuiGraphicsExtractor((Graphics2D) graphics),
                        mouse == null ? -1 : mouse.x, mouse == null ? -1 : mouse.y, 0);
            }
        };
        panel.setPreferredSize(new Dimension(Minecraft.WIDTH, Minecraft.HEIGHT));
        MouseAdapter mouse = new MouseAdapter() {
            private Point last;
            private int button;

            @Override
            public void mousePressed(MouseEvent event) {
                last = event.getPoint();
                button = glfwButton(event);
                minecraft.mousePressed(event.getX(), event.getY(), button);
            }

            @Override
            public void mouseDragged(MouseEvent event) {
                minecraft.mouseDragged(event.getX(), event.getY(), button, event.getX() - last.x, event.getY() - last.y);
                last = event.getPoint();
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                minecraft.mouseReleased(event.getX(), event.getY(), glfwButton(event));
            }
        };
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
        panel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent event) {
                minecraft.keyPressed(glfwKey(event));
            }
        });
        panel.setFocusable(true);

        JFrame frame = new JFrame("Minecraft");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.setResizable(false);
        frame.pack();
        frame.setVisible(true);
        panel.requestFocusInWindow();
        new Timer(50, event -> {
            minecraft.tick();
            panel.repaint();
        }).start();
    }

    // AWT counts left, middle, right from 1; GLFW left, right, middle from 0
    private static int glfwButton(MouseEvent event) {
        return switch (event.getButton()) {
            case MouseEvent.BUTTON2 -> GLFW.GLFW_MOUSE_BUTTON_MIDDLE;
            case MouseEvent.BUTTON3 -> GLFW.GLFW_MOUSE_BUTTON_RIGHT;
            default -> GLFW.GLFW_MOUSE_BUTTON_LEFT;
        };
    }

    /**
     * Only Escape, right shift, letters and digits keep a code here, and every other key, left
     * shift included, becomes unknown; the game gets each key's own code from GLFW.
     */
    private static int glfwKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) return GLFW.GLFW_KEY_ESCAPE;
        if (code == KeyEvent.VK_SHIFT && event.getKeyLocation() == KeyEvent.KEY_LOCATION_RIGHT) return GLFW.GLFW_KEY_RIGHT_SHIFT;
        // AWT's codes for letters and digits are GLFW's
        boolean letterOrDigit = code >= KeyEvent.VK_0 && code <= KeyEvent.VK_9 || code >= KeyEvent.VK_A && code <= KeyEvent.VK_Z;
        return letterOrDigit ? code : GLFW.GLFW_KEY_UNKNOWN;
    }
}
