// Stand-in for Minecraft's player: position and two rotations, set by the stand-in client.
package net.minecraft.client.player;

public class LocalPlayer {
    public final double[] position = new double[3];
    public final float[] rotation = new float[2];

    public double m_20185_() { return position[0]; }
    public double m_20186_() { return position[1]; }
    public double m_20189_() { return position[2]; }
    public float m_146908_() { return rotation[0]; }
    public float m_146909_() { return rotation[1]; }
}
