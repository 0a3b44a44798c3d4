// Stand-in screen.
package net.minecraft.client.gui.screens.inventory;

/**
 * Minecraft's extends BookViewScreen.
 */
public class LecternScreen extends net.minecraft.client.gui.screens.Screen {}
