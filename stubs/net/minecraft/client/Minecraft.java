// Stand-in for the Minecraft client: its world, player, mouse and current screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft CLIENT = new Minecraft();

    public ClientLevel f_91073_;
    public Screen f_91080_;
    public final MouseHandler f_91067_ = new MouseHandler();
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() {
        return CLIENT;
    }

    /**
     * Fixed 427x240 size, no init; Minecraft turns null into a title screen when there is no
     * world.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.f_96541_ = this;
            screen.f_96543_ = 427;
            screen.f_96544_ = 240;
        }
    }
}
