// Stand-in for Minecraft.
package net.minecraft.entity;

public class SharedMonsterAttributes {
    /**
     * A String here; in Minecraft it is an IAttribute.
     */
    public static final String field_111267_a = "generic.maxHealth";
}
