// Stand-in for Minecraft.
package net.minecraft.entity.ai.attributes;

/**
 * An interface in Minecraft.
 */
public class IAttributeInstance {
    public double baseValue = 20.0;

    public double func_111125_b() {
        return baseValue;
    }

    public void func_111128_a(double value) {
        baseValue = value;
    }
}
