// Stand-in screen.
package net.minecraft.client.gui.screens.inventory;

/**
 * Minecraft's extends AbstractSignEditScreen.
 */
public class HangingSignEditScreen extends net.minecraft.client.gui.screens.Screen {}
