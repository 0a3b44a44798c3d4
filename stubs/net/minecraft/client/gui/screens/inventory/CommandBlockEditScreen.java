// Stand-in screen.
package net.minecraft.client.gui.screens.inventory;

/**
 * Minecraft's extends AbstractCommandBlockEditScreen.
 */
public class CommandBlockEditScreen extends net.minecraft.client.gui.screens.Screen {}
