// Stand-in screen.
package net.minecraft.client.gui.screens.inventory;

/**
 * Empty body, unlike Minecraft's, which shows book pages.
 */
public class BookViewScreen extends net.minecraft.client.gui.screens.Screen {}
