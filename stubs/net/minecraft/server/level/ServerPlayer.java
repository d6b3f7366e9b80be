// Stand-in for Minecraft's ServerPlayer, with the server's handling of its right-click.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(null, level);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // The level argument is ignored and the player stays in its own level, whereas Minecraft
        // can move it to the given one.
        m_6027_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand))) {
            return InteractionResultHolder.m_19098_(stack);
        }
        return stack.m_41720_().m_7203_(m_9236_(), this, hand);
    }
}
