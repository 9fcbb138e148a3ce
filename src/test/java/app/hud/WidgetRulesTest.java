/*
 * Checks two helpers on their own. RoundedRenderer draws onto an offscreen image, where a radius
 * too large for the rect must stay within half its height. Animation(200) runs forward and then
 * reversed, each time against a 250 ms sleep.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import org.junit.jupiter.api.Test;

class WidgetRulesTest {
    @Test
    void roundedRectCutsCornersWithinHalfItsHeight() {
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_ARGB);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(image.createGraphics());
        RoundedRenderer.drawRoundedRect(graphics, 0f, 0f, 40f, 20f, 30f, 0xFFFFFFFF);
        // Corners (0,0) and (39,19) stay empty while edge points (20,0) and (1,10) are filled, as
        // a radius of 10 would leave them.
        assertEquals(0, image.getRGB(0, 0));
        assertEquals(0, image.getRGB(39, 19));
        assertEquals(0xFFFFFFFF, image.getRGB(20, 0));
        assertEquals(0xFFFFFFFF, image.getRGB(1, 10));
        // y 20 lies just below the 20-high rect.
        assertEquals(0, image.getRGB(20, 20));

        RoundedRenderer.drawRoundedRect(graphics, 0f, 25f, 10f, 10f, 1f, 0xFFFFFFFF);
        // With radius 1 the corner pixel (0,25) is still filled.
        assertEquals(0xFFFFFFFF, image.getRGB(0, 25));
    }

    @Test
    void animationProgressRunsForwardThenReversed() throws InterruptedException {
        Animation animation = new Animation(200);
        assertEquals(0f, animation.getProgress());
        animation.start(false);
        assertTrue(animation.getProgress() < 1f);
        // Longer than the run, so progress ends at exactly 1.
        Thread.sleep(250);
        assertEquals(1f, animation.getProgress());
        assertFalse(animation.isRunning());

        animation.start(true);
        // Reversed, progress starts from 1 and falls to 0.
        assertTrue(animation.getProgress() > 0f);
        Thread.sleep(250);
        assertEquals(0f, animation.getProgress());
    }
}
