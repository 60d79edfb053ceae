// Stand-in for Minecraft.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity struckBy, attacker;
    private final boolean projectile;

    /**
     * Minecraft builds sources from a type name instead.
     */
    public DamageSource(Entity struckBy, Entity attacker, boolean projectile) {
        this.struckBy = struckBy;
        this.attacker = attacker;
        this.projectile = projectile;
    }

    public Entity func_76364_f() {
        return struckBy;
    }

    public Entity func_76346_g() {
        return attacker;
    }

    public boolean func_76352_a() {
        return projectile;
    }
}
