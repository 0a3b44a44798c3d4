// Stand-in for Minecraft's GuiGraphics: records each call as a readable line instead of drawing.
package net.minecraft.client.gui;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        calls.add("fill at " + x1 + "," + y1 + " size " + (x2 - x1) + "x" + (y2 - y1) + " colour " + Integer.toHexString(colour));
    }

    public void m_280137_(Font font, String text, int x, int y, int colour) {
        calls.add("text \"" + text + "\" at " + x + "," + y + " colour " + Integer.toHexString(colour));
    }

    public void m_280246_(float r, float g, float b, float a) {
        calls.add("colour " + r + " " + g + " " + b + " alpha " + a);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        // Draws nothing: looks up the texture under assets/ only to print its pixel size, missing
        // or unreadable.
        URL url = Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path());
        String pixels = "missing";
        try {
            var image = url == null ? null : ImageIO.read(url);
            if (image != null) pixels = image.getWidth() + "x" + image.getHeight() + " pixels";
        } catch (IOException e) {
            pixels = "unreadable";
        }
        calls.add("image " + texture + " at " + x + "," + y + " size " + w + "x" + h + ", texture " + pixels);
    }
}
