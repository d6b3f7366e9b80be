// Stand-in for Minecraft's ChatFormatting: the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA, DARK_GREEN, DARK_PURPLE, GOLD, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, WHITE
}
