// Stand-in for Minecraft's Component: literal and translatable text, and its JSON form.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

import java.util.Locale;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent("text", text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent("translate", key);
    }

    class Serializer {
        public static String m_130703_(Component component) {
            // Takes only a MutableComponent, and any other kind throws ClassCastException; it
            // writes just bold, italic, colour and the text or key.
            MutableComponent text = (MutableComponent) component;
            JsonObject json = new JsonObject();
            if (text.style.bold != null) json.addProperty("bold", text.style.bold);
            if (text.style.italic != null) json.addProperty("italic", text.style.italic);
            if (text.style.color != null) json.addProperty("color", text.style.color.name().toLowerCase(Locale.ROOT));
            json.addProperty(text.kind, text.contents);
            return json.toString();
        }
    }
}
