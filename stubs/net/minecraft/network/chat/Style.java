// Stand-in for Minecraft's Style: bold, italic and colour, each unset until given.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    final Boolean bold;
    final Boolean italic;
    final ChatFormatting color;

    Style(Boolean bold, Boolean italic, ChatFormatting color) {
        this.bold = bold;
        this.italic = italic;
        this.color = color;
    }

    public Style m_131136_(Boolean bold) {
        return new Style(bold, italic, color);
    }

    public Style m_131155_(Boolean italic) {
        return new Style(bold, italic, color);
    }

    public Style m_131140_(ChatFormatting color) {
        return new Style(bold, italic, color);
    }
}
