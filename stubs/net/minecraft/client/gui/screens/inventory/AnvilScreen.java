// Stand-in screen.
package net.minecraft.client.gui.screens.inventory;

/**
 * Minecraft's sits under ItemCombinerScreen.
 */
public class AnvilScreen extends net.minecraft.client.gui.screens.Screen {}
