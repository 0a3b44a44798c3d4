// Stand-in for Minecraft's MouseHandler: the cursor, set by the stand-in client.
package net.minecraft.client;

public class MouseHandler {
    public final double[] cursor = new double[2];

    public double m_91589_() { return cursor[0]; }
    public double m_91594_() { return cursor[1]; }
}
