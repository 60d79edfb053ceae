// Stand-in for the LOTR mod.
package lotr.common.entity.projectile;

import net.minecraft.entity.Entity;

public class LOTREntitySpear extends Entity {
    public Entity shootingEntity;
}
