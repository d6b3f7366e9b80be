/*
 * JUnit tests that drive the mod through the example Main host. Each test builds a fresh host with
 * the player at the origin, a curse at (0, 2), a zombie at (2, 2) and a far zombie 40 blocks off.
 * It then holds a weapon, uses or swings it and advances server ticks. The assertions read what
 * the host records: particles, sounds, chat, logged commands, health, motion, effects and
 * cooldowns. WEAPONS and ITEMS are parallel tables indexed alike.
 */
package com.generic.loreweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.generic.loreweapons.registry.ModCreativeTabs;
import com.generic.loreweapons.registry.ModItems;
import com.generic.loreweapons.util.DefaultLoreUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.Main;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoreWeaponsModTest {
    /**
     * Each row is the registry path, the colour written into the default name JSON and the display
     * name. Row i belongs to ITEMS.get(i), so WEAPONS[3] is Hiten.
     */
    private static final String[][] WEAPONS = {{"kamutoke", "red", "Kamutoke"}, {"soul_split_katana", "blue", "Split Soul Katana"},
            {"dragon_bone", "dark_purple", "Dragon-Bone"}, {"hiten", "gold", "Hiten"}, {"sword_of_extermination", "dark_gray", "Sword Of Extermination"}};
    /**
     * The order also matters as the order the creative tab must list the items in.
     */
    private static final List<RegistryObject<Item>> ITEMS = List.of(ModItems.KAMUTOKE, ModItems.SOUL_SPLIT_KATANA,
            ModItems.DRAGON_BONE, ModItems.HITEN, ModItems.SWORD_OF_EXTERMINATION);

    @Test
    void loadingRegistersItemsTabResourcesAndHandlers() {
        Main host = new Main();
        CreativeModeTab tab = ModCreativeTabs.BLLUES_WEAPONS_TAB.get();
        List<ItemLike> listed = new ArrayList<>();
        // Runs the tab's display generator and collects every item it offers into listed.
        tab.displayItems.m_257865_(new CreativeModeTab.ItemDisplayParameters(), listed::add);
        assertEquals("blluesweapons:bllues_weapons", host.level.m_9598_().m_175515_(Registries.f_279569_).m_7981_(tab).toString());
        assertEquals(ITEMS.stream().map(RegistryObject::get).toList(), listed);
        assertSame(ModItems.KAMUTOKE.get(), tab.icon.get().m_41720_());

        JsonObject lang = JsonParser.parseReader(new InputStreamReader(resource("lang/en_us.json"))).getAsJsonObject();
        // Serialises the tab title to JSON and takes its "translate" key, which must be a key of
        // en_us.json.
        assertTrue(lang.has(JsonParser.parseString(Component.Serializer.m_130703_(tab.title)).getAsJsonObject().get("translate").getAsString()));
        for (int i = 0; i < WEAPONS.length; i++) {
            String name = WEAPONS[i][0];
            // Item i must be registered under blluesweapons:<path>, must have its English name in
            // the lang file and must have a model and a texture on the classpath.
            assertSame(ITEMS.get(i).get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("blluesweapons", name)));
            assertEquals(WEAPONS[i][2], lang.get("item.blluesweapons." + name).getAsString());
            assertNotNull(resource("models/item/" + name + ".json"));
            assertNotNull(resource("textures/item/" + name + ".png"));
        }

        host.hold("kamutoke");
        use(host);
        // Using Kamutoke once must leave it on cooldown, which proves the use handler was wired up
        // during loading.
        assertTrue(host.player.m_36335_().m_41519_(ModItems.KAMUTOKE.get()));
    }

    private static java.io.InputStream resource(String path) {
        // Returns null for a missing asset, and the callers' assertNotNull turns that into a
        // failure.
        return LoreWeaponsModTest.class.getResourceAsStream("/assets/blluesweapons/" + path);
    }

    @Test
    void heldWeaponsGetTheirDefaultNameAndLore() {
        Main host = new Main();
        for (String[] weapon : WEAPONS) {
            host.hold(weapon[0]);
            // One tick with the weapon held is enough for the mod to stamp the marker, the default
            // name and the lore.
            host.ticks(1);
            CompoundTag tag = host.player.m_21205_().m_41784_();
            assertTrue(tag.m_128471_(DefaultLoreUtil.DEFAULT_MARKER_KEY));
            assertEquals(defaultName(weapon), tag.m_128469_("display").m_128461_("Name"));
            // Expects two non-italic lore lines, then an empty text line, then a line containing
            // "Ability: ", in that order.
            assertTrue(tag.m_128469_("display").toString().matches(".*Lore=\\[(\\{\"italic\":false,[^}]+}, ){2}\\{\"text\":\"\"}, \\{[^}]+\"Ability: [^}]+}]}"));
        }
    }

    private static String defaultName(String[] weapon) {
        // For the Hiten row this builds
        // {"bold":true,"italic":false,"color":"gold","text":"Hiten"}.
        return "{\"bold\":true,\"italic\":false,\"color\":\"" + weapon[1] + "\",\"text\":\"" + weapon[2] + "\"}";
    }

    @Test
    void renamedWeaponKeepsItsNameUntilLoreApply() {
        Main host = new Main();
        host.hold("hiten");
        CompoundTag tag = host.player.m_21205_().m_41784_();
        CompoundTag display = new CompoundTag();
        display.m_128359_("Name", "{\"text\":\"Mine\"}");
        tag.m_128365_("display", display);
        // With the marker already set, the next tick must leave the custom name alone; only the
        // forced /lore apply replaces it.
        tag.m_128379_(DefaultLoreUtil.DEFAULT_MARKER_KEY, true);
        host.ticks(1);
        assertEquals("{\"text\":\"Mine\"}", tag.m_128469_("display").m_128461_("Name"));

        assertEquals(1, run(host, "/lore apply"));
        assertEquals(defaultName(WEAPONS[3]), tag.m_128469_("display").m_128461_("Name"));
    }

    @Test
    void loreApplyFailsOnAnEmptyHand() {
        Main host = new Main();
        // With nothing held, apply returns 0 and sends the player only the failure text.
        assertEquals(0, run(host, "/lore apply"));
        assertEquals(List.of("{\"text\":\"You Must Hold A Lore Weapon In Your Main Hand\"}"), host.player.messages);
    }

    @Test
    void resetCooldownLetsDragonBoneStartAgain() {
        Main host = new Main();
        host.hold("dragon_bone");
        use(host);
        // Without operator permission the dispatcher rejects the subcommand, so it returns 0 and
        // the cooldown from the first use remains.
        assertEquals(0, run(host, "/lore resetcooldown"));
        assertTrue(host.player.m_36335_().m_41519_(ModItems.DRAGON_BONE.get()));
        // Drops the rejection message so that only the success message is left to check at the
        // end.
        host.player.messages.clear();
        host.player.permissionLevel = 2;
        assertEquals(1, run(host, "/lore resetcooldown"));
        assertFalse(host.player.m_36335_().m_41519_(ModItems.DRAGON_BONE.get()));

        use(host);
        // Two sounds, one for each use, show that the second use really started again.
        assertEquals(2, host.level.sounds.size());
        assertEquals(List.of("{\"text\":\"Dragon-Bone Can Be Used Again\"}"), host.player.messages);
    }

    static int run(Main host, String command) {
        // Runs the line as the player's command source. The result is the command's own return
        // value, or 0 when the dispatcher rejects it.
        return host.server.m_129892_().m_230957_(host.player.m_20203_(), command);
    }

    @Test
    void mainHandModifiersAreFixedWhateverTheTier() {
        assertModifiers(ModItems.KAMUTOKE.get(), 7, -2.4);
        assertModifiers(ModItems.SWORD_OF_EXTERMINATION.get(), 7, -2.4);
        assertModifiers(ModItems.HITEN.get(), 9, -3.0);
        // A plain netherite sword gives the baseline. Off-hand modifiers must match it, so only
        // the main-hand values are fixed.
        Item parent = new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties());
        assertEquals(parent.m_7167_(EquipmentSlot.OFFHAND), ModItems.KAMUTOKE.get().m_7167_(EquipmentSlot.OFFHAND));
    }

    private static void assertModifiers(Item item, double damage, double speed) {
        var modifiers = item.m_7167_(EquipmentSlot.MAINHAND);
        // Checks the first modifier on each attribute, damage first and speed second, within 1e-6.
        assertEquals(damage, modifiers.get(Attributes.f_22281_).iterator().next().m_22218_(), 1e-6);
        assertEquals(speed, modifiers.get(Attributes.f_22283_).iterator().next().m_22218_(), 1e-6);
    }

    private static String use(Main host) {
        // Returns the result name of the use, such as "fail" when the weapon is refused.
        return host.player.useItem(InteractionHand.MAIN_HAND).result;
    }

    @Test
    void kamutokeLevitatesNearMobsThenStrikesThem() {
        Main host = new Main();
        host.ticks(4);
        host.hold("kamutoke");
        // Holding the weapon alone draws nothing until later ticks pass.
        assertTrue(host.level.particles.isEmpty());
        host.ticks(4);
        // Dust appears 0.10 above the curse and the zombie, but not above the far zombie 40 blocks
        // away.
        assertEquals(List.of("6 dust 0.20 0.55 1.00 1.0 at (0.00, 64.10, 2.00)", "6 dust 0.20 0.55 1.00 1.0 at (2.00, 64.10, 2.00)"),
                host.level.particles);

        use(host);
        assertTrue(host.curse.m_21023_(MobEffects.f_19620_) && host.zombie.m_21023_(MobEffects.f_19597_));
        // Only mobs near the player are affected; the far zombie gets no effect.
        assertFalse(host.farZombie.m_21023_(MobEffects.f_19620_));
        host.level.particles.clear();
        // For 59 ticks after the use there are no particles and no bolts; the strike comes on the
        // 60th tick.
        host.ticks(59);
        assertTrue(host.level.particles.isEmpty());
        assertEquals(0, bolts(host, host.curse));
        host.ticks(1);
        for (LivingEntity mob : List.of(host.curse, host.zombie)) {
            // On that tick each near mob gets three bolts caused by the player and upward motion.
            assertEquals(3, bolts(host, mob));
            assertTrue(mob.m_20184_().f_82480_ > 0);
        }
        assertEquals(0, bolts(host, host.farZombie));

        use(host);
        // The remaining time shown is what is left after the 60 ticks already waited.
        assertEquals("[action bar] {\"text\":\"This Weapon Is On Cooldown For 177 Secs\"}", host.player.messages.get(0));
    }

    private static int bolts(Main host, LivingEntity mob) {
        // Counts bolts inside the mob's bounding box whose cause is the player.
        return host.level.m_6443_(LightningBolt.class, mob.m_20191_(), bolt -> bolt.cause == host.player).size();
    }


    @Test
    void hitenBuffsStrikesARingAndThrowsMobsAway() {
        Main host = new Main();
        host.hold("hiten");
        use(host);
        // Using Hiten gives the player four effects, each for 600 ticks.
        assertEquals("[speed 1 (600 ticks), strength 0 (600 ticks), resistance 0 (600 ticks), absorption 4 (600 ticks)]",
                host.player.effects.values().toString());
        // Searches a box grown by 6 around the player for bolts the player caused.
        List<LightningBolt> bolts = host.level.m_6443_(LightningBolt.class, host.player.m_20191_().m_82400_(6), b -> b.cause == host.player);
        assertEquals(14, bolts.size());
        // Each bolt's offset from the player measures 25 under m_82556_, which places all 14 on
        // one ring around the player.
        bolts.forEach(bolt -> assertEquals(25, bolt.m_20182_().m_82546_(host.player.m_20182_()).m_82556_(), 1e-6));
        // The night switch runs as a quiet permission-2 source and sets the day time to 18000.
        assertEquals(List.of("ServerPlayer (permission 2, quietly): time set midnight"), host.server.m_129892_().log);
        assertEquals(18000, host.level.dayTime);
        Vec3 motion = host.zombie.m_20184_();
        // The zombie at (2, 2) is thrown away from the player at the origin, so all three
        // components of its motion are positive.
        assertTrue(motion.f_82479_ > 0 && motion.f_82480_ > 0 && motion.f_82481_ > 0);

        use(host);
        // No ticks passed since the use, so the full 300 seconds are reported.
        assertEquals(List.of("[action bar] {\"text\":\"This Weapon Is On Cooldown For 300 Secs\"}"), host.player.messages);
    }

    @Test
    void dragonBoneDashesToTheTargetAndHitsIt() {
        Main host = new Main();
        host.hold("dragon_bone");
        use(host);
        // The hit lands on the 40th tick after the use. Before that the curse keeps 20 health, and
        // afterwards it has 10.
        host.ticks(39);
        assertEquals(20, host.curse.health);
        host.ticks(1);
        assertEquals(10, host.curse.health);
        // The player ends 0.80 along z, toward the curse at z = 2, and the curse is knocked up and
        // further along z.
        assertEquals("(0.00, 64.00, 0.80)", host.player.m_20182_().toString());
        assertTrue(host.curse.m_20184_().f_82480_ > 0 && host.curse.m_20184_().f_82481_ > 0);
    }

    @Test
    void dragonBoneNeedsALivingTarget() {
        Main host = new Main();
        host.hold("dragon_bone");
        // With 180 in place of 0 the curse is no longer targeted. The use is refused with a
        // message and no cooldown is started.
        host.player.m_8999_(host.level, 0, 64, 0, 180, 0);
        use(host);
        assertEquals(List.of("[action bar] {\"text\":\"You Must Be Looking At A Target\"}"), host.player.messages);
        assertFalse(host.player.m_36335_().m_41519_(ModItems.DRAGON_BONE.get()));

        host.player.m_8999_(host.level, 0, 64, 0, 0, 0);
        use(host);
        // A target that dies before the strike is not dashed to. The player stays at the origin,
        // and only the starting sound plays.
        host.curse.health = 0;
        host.ticks(40);
        assertEquals("(0.00, 64.00, 0.00)", host.player.m_20182_().toString());
        assertEquals(1, host.level.sounds.size());
    }

    @Test
    void soulSplitKatanaBlitzHitsNearMobsEverySixthTick() {
        Main host = new Main();
        // 1000 health keeps the curse alive through every hit so the damage can be counted.
        host.curse.health = 1000;
        host.hold("soul_split_katana");
        use(host);
        host.ticks(5);
        assertEquals(1000, host.curse.health);
        // The first hit comes on tick 6 and does 6 damage.
        host.ticks(1);
        assertEquals(994, host.curse.health);
        host.ticks(93);
        // Ticks 6, 12, up to 96 give 16 hits within 99 ticks, so 96 damage in all.
        assertEquals(1000 - 16 * 6, host.curse.health);
        assertTrue(host.player.m_6117_());
        host.ticks(1);
        // The player stops using the item on tick 100.
        assertFalse(host.player.m_6117_());
        // The far zombie stays at 20, so the blitz reaches only near mobs.
        assertEquals(20, host.farZombie.health);

        assertEquals("fail", use(host));
        assertEquals(List.of("[action bar] {\"text\":\"This Weapon Is On Cooldown For 60 Secs\"}"), host.player.messages);
    }

    @Test
    void swordOfExterminationKillsCursesInOneHit() {
        Main host = new Main();
        host.hold("sword_of_extermination");
        host.player.m_5706_(host.zombie);
        // An ordinary mob takes a normal hit, going from 20 to 12.
        assertEquals(12, host.zombie.health);
        host.player.m_5706_(host.curse);
        assertFalse(host.curse.m_6084_());
        // Killing a curse also runs the cursed-energy command once as a quiet permission-2 source.
        assertEquals(List.of("ServerPlayer (permission 2, quietly): cursedfate Addon AddCursedEnergy @s 100"), host.server.m_129892_().log);

        host = new Main();
        host.hold("kamutoke");
        host.player.m_5706_(host.curse);
        // Another weapon only wounds the curse and runs no command, so the kill belongs to this
        // sword alone.
        assertEquals(12, host.curse.health);
        assertTrue(host.server.m_129892_().log.isEmpty());
    }
}
