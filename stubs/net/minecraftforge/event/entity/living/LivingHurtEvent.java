// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Cancelable in Forge; this stub has no cancel.
 */
public class LivingHurtEvent {
    public final EntityLivingBase entity, entityLiving;
    public final DamageSource source;
    public float ammount;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount) {
        this.entity = entity;
        this.entityLiving = entity;
        this.source = source;
        this.ammount = ammount;
    }
}
