/*
 * Holds a single texture identifier in its own namespace; init has an empty body.
 */
package app.hud;

import net.minecraft.resources.Identifier;

public class Textures {
    
    public static final Identifier ACRYLIC_TEXTURE = Identifier.fromNamespaceAndPath("beamtech", "acrylic");
    
    public static void init() {
    }
    
    public static Identifier getAcrylicTexture() {
        return ACRYLIC_TEXTURE;
    }
}
