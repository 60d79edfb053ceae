// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.PotionEffect;

public class EntityLivingBase extends Entity {
    public final IAttributeInstance maxHealth = new IAttributeInstance();
    public float health = 20.0F;
    public final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();

    /**
     * Any name gives max health, unlike Minecraft.
     */
    public IAttributeInstance func_110148_a(String attribute) {
        return maxHealth;
    }

    /**
     * Unclamped, unlike Minecraft.
     */
    public void func_70606_j(float value) {
        health = value;
    }

    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.id, effect);
    }
}
