// Stand-in for Minecraft's ProjectileUtil: the nearest entity whose box a segment crosses.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        Entity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Entity entity : level.m_6443_(Entity.class, box, filter.and(e -> e != shooter))) {
            Optional<Vec3> hit = entity.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (hit.isPresent() && hit.get().m_82546_(from).m_82556_() < nearestDistance) {
                nearest = entity;
                nearestDistance = hit.get().m_82546_(from).m_82556_();
            }
        }
        return nearest == null ? null : new EntityHitResult(nearest);
    }
}
