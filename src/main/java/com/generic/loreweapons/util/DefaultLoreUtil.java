/*
 * Writes a fixed custom name and lore into the display compound of any stack that holds one of the
 * five ModItems weapons, then sets a boolean marker so that later calls can skip it. applyDefaults
 * is the only entry point: it filters with isOurWeapon, checks the marker unless forced, picks the
 * text in an if-else chain, and uses loreLine, setName and setLore to build styled components and
 * store them as JSON strings. The class keeps no state; everything lives in the stack's tag.
 */
package com.generic.loreweapons.util;

import com.generic.loreweapons.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Applies default display names and lore to our weapons.
 */
public final class DefaultLoreUtil {
    private DefaultLoreUtil() {}

    // Marker key to avoid reapplying every time
    public static final String DEFAULT_MARKER_KEY = "loreweapons_default_lore_applied";

    /**
     * Applies default display name and lore to the given stack if our item and not already applied.
     *
     * @param stack       The stack to modify (ignored if not one of our items)
     * @param forceOverwrite If true, always writes the name/lore; if false, skips stacks that already carry the marker
     */
    public static void applyDefaults(ItemStack stack, boolean forceOverwrite) {
        // Null is tested first so that no later call on stack can throw; both early returns leave
        // the stack unchanged.
        if (stack == null || stack.m_41619_()) {
            return;
        }

        // Only act on our weapons
        if (!isOurWeapon(stack)) {
            return;
        }

        // Fetched before the marker check because the marker lives in this same tag, which the
        // final two writes also target.
        CompoundTag tag = stack.m_41784_();

        // If it has a marker and we're not forcing, bail
        if (!forceOverwrite && tag.m_128471_(DEFAULT_MARKER_KEY)) {
            return;
        }

        // Reuse the existing display compound (tag type 10) if present
        CompoundTag display;
        // Reusing the existing compound keeps any other keys it holds, because only Name and Lore
        // are overwritten below.
        if (tag.m_128425_("display", 10)) {
            display = tag.m_128469_("display");
        } else {
            display = new CompoundTag();
        }

        // Matched by identity against each registered instance; every branch sets the name, then
        // four lore lines, the third an empty component that shows as a blank spacer.
        Item item = stack.m_41720_();

        // Per-item defaults
        if (item == ModItems.KAMUTOKE.get()) {
            setName(display, Component.m_237113_("Kamutoke")
                    .m_130938_(style -> style.m_131136_(true)
                            .m_131140_(ChatFormatting.RED)
                            .m_131155_(false)));

            setLore(display,
                    loreLine("One of two divine weapons used by the King of Curses.", ChatFormatting.DARK_PURPLE),
                    loreLine("Summons torrents of electricity that deal devastating damage.", ChatFormatting.AQUA),
                    Component.m_237113_(""),
                    loreLine("Ability: Strike all enemies down with lightning.", ChatFormatting.BLUE)
            );

        } else if (item == ModItems.SOUL_SPLIT_KATANA.get()) {
            setName(display, Component.m_237113_("Split Soul Katana")
                    .m_130938_(style -> style.m_131136_(true)
                            .m_131140_(ChatFormatting.BLUE)
                            .m_131155_(false)));

            setLore(display,
                    loreLine("A katana endowed with the ability to cut directly at the soul.", ChatFormatting.GREEN),
                    loreLine("Once wielded by the one who left it all behind.", ChatFormatting.DARK_GREEN),
                    Component.m_237113_(""),
                    loreLine("Ability: Speedblitz through your enemies, slashing anything in your way.", ChatFormatting.AQUA)
            );

        } else if (item == ModItems.DRAGON_BONE.get()) {
            setName(display, Component.m_237113_("Dragon-Bone")
                    .m_130938_(style -> style.m_131136_(true)
                            .m_131140_(ChatFormatting.DARK_PURPLE)
                            .m_131155_(false)));

            setLore(display,
                    loreLine("A cursed weapon considered to be Juzo Kumiya's masterpiece.", ChatFormatting.WHITE),
                    loreLine("This cursed tool has the ability to build up kinetic force as well as cursed energy.", ChatFormatting.GOLD),
                    Component.m_237113_(""),
                    loreLine("Ability: Speed toward your enemy at subsonic speeds using the blades engines, dealing damage.", ChatFormatting.AQUA)
            );

        } else if (item == ModItems.HITEN.get()) {
            setName(display, Component.m_237113_("Hiten")
                    .m_130938_(style -> style.m_131136_(true)
                            .m_131140_(ChatFormatting.GOLD)
                            .m_131155_(false)));

            setLore(display,
                    loreLine("One of two divine weapons used by the King of Curses.", ChatFormatting.LIGHT_PURPLE),
                    loreLine("A Trident-like staff with destructive power unknown to most...", ChatFormatting.DARK_PURPLE),
                    Component.m_237113_(""),
                    loreLine("Ability: Resume your reincarnation, pushing all away with sheer terror and retrieving your lost power.", ChatFormatting.DARK_AQUA)
            );

        } else if (item == ModItems.SWORD_OF_EXTERMINATION.get()) {
            setName(display, Component.m_237113_("Sword Of Extermination")
                    .m_130938_(style -> style.m_131136_(true)
                            .m_131140_(ChatFormatting.DARK_GRAY)
                            .m_131155_(false)));

            setLore(display,
                    loreLine("A cursed tool wielded by the strongest shikigami within the Ten Shadows technique.", ChatFormatting.GOLD),
                    loreLine("Radiates positive energy, eviscerating anything created from cursed energy.", ChatFormatting.BLUE),
                    Component.m_237113_(""),
                    loreLine("Ability: Imbued with positive energy, dealing terrifying damage to any cursed spirits.", ChatFormatting.DARK_GREEN)
            );

        } else {
            return; // Not one of our registered weapons
        }

        // The compound is put back even when it was reused, so a newly created one joins the tag;
        // the marker comes last, after the name and lore exist.
        tag.m_128365_("display", display);
        tag.m_128379_(DEFAULT_MARKER_KEY, true);
    }

    /**
     * Each line gets only a colour and one extra style flag, without the additional flag set to
     * true on the names.
     */
    private static MutableComponent loreLine(String text, ChatFormatting colour) {
        return Component.m_237113_(text)
                .m_130938_(style -> style.m_131140_(colour).m_131155_(false));
    }

    /**
     * Stores the whole component as serialized JSON rather than plain text, so its colour and
     * flags are kept in the tag.
     */
    private static void setName(CompoundTag display, Component name) {
        display.m_128359_("Name", Component.Serializer.m_130703_(name));
    }

    /**
     * A fresh list replaces any existing Lore instead of adding to it, and keeps the argument
     * order; called with no lines, it stores an empty list.
     */
    private static void setLore(CompoundTag display, Component... lines) {
        ListTag loreList = new ListTag();
        for (Component c : lines) {
            loreList.add(StringTag.m_129297_(Component.Serializer.m_130703_(c)));
        }
        display.m_128365_("Lore", loreList);
    }

    /**
     * Check if given stack is one of our registered weapons
     * @param stack stack to check
     * @return Boolean
     */
    private static boolean isOurWeapon(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item item = stack.m_41720_();
        // Must list the same five entries as the branches in applyDefaults; an item added here but
        // not there reaches the final else, which returns without writing anything.
        return item == ModItems.KAMUTOKE.get()
                || item == ModItems.SOUL_SPLIT_KATANA.get()
                || item == ModItems.DRAGON_BONE.get()
                || item == ModItems.HITEN.get()
                || item == ModItems.SWORD_OF_EXTERMINATION.get();
    }
}
