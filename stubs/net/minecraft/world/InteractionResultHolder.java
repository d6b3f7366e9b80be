// Stand-in for Minecraft's InteractionResultHolder: how an item's use ended.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    /**
     * Each factory drops its object and keeps only a result word, where Minecraft's holder keeps
     * both.
     */
    public final String result;

    private InteractionResultHolder(String result) {
        this.result = result;
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>("consume");
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>("pass");
    }

    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>("fail");
    }
}
