// Stand-in screen.
package net.minecraft.client.gui.screens;

public class ChatScreen extends Screen {}
