// Stand-in screen.
package net.minecraft.client.gui.screens.inventory;

/**
 * Minecraft's needs player, book and hand.
 */
public class BookEditScreen extends net.minecraft.client.gui.screens.Screen {}
