// Stand-in: a screen the mod leaves alone.
package net.minecraft.client.gui.screens;

public class ChatScreen extends Screen {}
