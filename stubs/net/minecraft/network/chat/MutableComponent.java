// Stand-in for Minecraft's MutableComponent: text with a style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    final String kind;
    final String contents;
    Style style = new Style(null, null, null);

    MutableComponent(String kind, String contents) {
        this.kind = kind;
        this.contents = contents;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> styler) {
        style = styler.apply(style);
        return this;
    }
}
