// Stand-in for Minecraft's Screen: the fields and methods the mod uses, with plain bodies.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public Minecraft f_96541_;
    public int f_96543_, f_96544_;
    public Font f_96547_ = new Font();

    public Screen() {}
    public Screen(Component title) {}

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {}
    public void m_86600_() {}
    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
    /**
     * Always false; Minecraft's Screen closes itself on Escape and returns true.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean m_6050_(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
}
