/*
 * Holds the settings controls as static, shared registries that other code reads and mutates
 * directly. The static initializer fills them once, when the class is first used. The maps are
 * keyed by short string ids and keep insertion order, so iterating them yields controls in the
 * order registered here, which suits building a menu top to bottom.
 */
package app.hud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HudConfig {
    public static Map<String, ToggleSwitch> toggles = new LinkedHashMap<>();
    public static Map<String, Slider> sliders = new LinkedHashMap<>();
    public static Map<String, Dropdown> choices = new LinkedHashMap<>();
    public static List<OptionButton> accents = new ArrayList<>();

    static {
        registerDefaults();
    }

    /**
     * Defaults travel as constructor arguments: toggles get an on/off state, dropdowns a starting
     * index into their option array, and the accent buttons start with only the first toggled;
     * nothing here stops several accents being toggled at once.
     */
    private static void registerDefaults() {
        toggles.put("showSkillXP", new ToggleSwitch("Skill XP Display", true));
        toggles.put("showPurse", new ToggleSwitch("Purse/Coins Display", true));
        toggles.put("showBits", new ToggleSwitch("Bits Display", true));
        toggles.put("showMotes", new ToggleSwitch("Motes Display", false));
        toggles.put("showSoulflow", new ToggleSwitch("Soulflow Display", true));
        toggles.put("showOverflow", new ToggleSwitch("Overflow Mana", true));
        toggles.put("showSpeed", new ToggleSwitch("Speed Display", true));
        toggles.put("showPing", new ToggleSwitch("Ping/TPS Display", true));
        toggles.put("smoothBars", new ToggleSwitch("Smooth Health/Mana", true));
        toggles.put("compactMode", new ToggleSwitch("Compact Mode", false));
        toggles.put("rgbAccent", new ToggleSwitch("RGB Accent", false));
        toggles.put("blurBehind", new ToggleSwitch("Blur Behind HUD", true));

        sliders.put("hudScale", new Slider("HUD Scale", 0.5f, 2.0f, 1.0f, "x"));
        sliders.put("opacity", new Slider("Background Opacity", 30, 100, 75, "%"));
        sliders.put("cornerRadius", new Slider("Corner Radius", 4, 16, 8, " px"));
        sliders.put("barHeight", new Slider("Bar Height", 4, 12, 6, " px"));

        choices.put("theme", new Dropdown("Color Theme", 
            new String[]{"BeamTech Dark", "OLED Black", "Skyblock Purple", "Nether Red"}, 0));
        choices.put("position", new Dropdown("HUD Position", 
            new String[]{"Top Left", "Top Right", "Bottom Left", "Bottom Right"}, 0));

        accents.add(new OptionButton("Emerald", true));
        accents.add(new OptionButton("Amethyst", false));
        accents.add(new OptionButton("Ruby", false));
        accents.add(new OptionButton("Sapphire", false));
        accents.add(new OptionButton("Amber", false));
    }
}
