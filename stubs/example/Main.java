// The example start, a stand-in of the host's part and not in the mod's jar: Forge constructs the mod and fires
// registration, a server makes a level with a player and mobs in front of it, the nearest a cursedfate rugby curse,
// then the arguments are acted out ('hit' attacks that curse).
package example;

import com.generic.loreweapons.LoreWeaponsMod;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    static final EntityType<LivingEntity> ZOMBIE = new EntityType<>(new ResourceLocation("minecraft", "zombie"), LivingEntity::new);
    static final EntityType<LivingEntity> RUGBY_CURSE = new EntityType<>(new ResourceLocation("cursedfate", "rugby_curse"), LivingEntity::new);

    static {
        new LoreWeaponsMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.level;
    public final LivingEntity curse = spawn(RUGBY_CURSE, 0, 2);
    public final LivingEntity zombie = spawn(ZOMBIE, 2, 2);
    public final LivingEntity farZombie = spawn(ZOMBIE, 0, 40);
    public final ServerPlayer player = new ServerPlayer(level);
    private int entitiesShown;

    public Main() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
        player.m_6027_(0, 64, 0);
        level.m_7967_(player);
        entitiesShown = level.entities.size();
    }

    private LivingEntity spawn(EntityType<LivingEntity> type, double x, double z) {
        LivingEntity mob = type.m_20615_(level);
        mob.m_6027_(x, 64, z);
        level.m_7967_(mob);
        return mob;
    }

    public void hold(String weapon) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(LoreWeaponsMod.MODID, weapon))));
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) server.tick();
    }

    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("Arguments, acted out in order: a weapon to hold (kamutoke, hiten, dragon_bone, soul_split_katana,"
                    + " sword_of_extermination), use, hit, tick N, op (the player becomes an operator), '/command'");
            return;
        }
        Main host = new Main();
        for (int i = 0; i < args.length; i++) {
            String step = args[i].equals("tick") ? "tick " + args[i + 1] : args[i];
            switch (args[i]) {
                case "use" -> host.player.useItem(InteractionHand.MAIN_HAND);
                case "hit" -> host.player.m_5706_(host.curse);
                case "tick" -> host.ticks(Integer.parseInt(args[++i]));
                case "op" -> host.player.permissionLevel = 2;
                default -> {
                    if (args[i].startsWith("/")) host.server.m_129892_().m_230957_(host.player.m_20203_(), args[i]);
                    else host.hold(args[i]);
                }
            }
            System.out.println("> " + step + " (game time " + host.level.m_46467_() + ", day time " + host.level.dayTime + ")");
            host.show();
        }
    }

    private void show() {
        level.particles.replaceAll(p -> p.substring(0, p.indexOf(" at ")));
        print("message", player.messages);
        print("command", server.m_129892_().log);
        print("sound", level.sounds);
        print("particles", level.particles);
        level.entities.subList(entitiesShown, level.entities.size()).forEach(e -> System.out.println(
                "  new " + e + " at " + e.m_20182_() + (e instanceof LightningBolt bolt ? " caused by " + bolt.cause : "")));
        entitiesShown = level.entities.size();
        for (LivingEntity e : level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(64), e -> true)) {
            System.out.println("  " + e + " at " + e.m_20182_() + " health " + e.health + " motion " + e.m_20184_() + " effects " + e.effects.values());
        }
        ItemStack held = player.m_21205_();
        if (!held.m_41619_() && held.m_41784_().m_128425_("display", 10)) System.out.println("  held " + held.m_41784_().m_128469_("display"));
    }

    private static void print(String label, List<String> lines) {
        lines.stream().distinct().forEach(line -> System.out.println("  " + label + " " + line));
        lines.clear();
    }
}
