// Stand-in for Minecraft.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76421_d = new Potion(2);
    public static final Potion field_76437_t = new Potion(18);
    public final int field_76415_H;

    /**
     * Minecraft's takes more arguments.
     */
    Potion(int id) {
        field_76415_H = id;
    }
}
