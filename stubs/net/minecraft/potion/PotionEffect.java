// Stand-in for Minecraft.
package net.minecraft.potion;

public class PotionEffect {
    /**
     * Private with getters in Minecraft.
     */
    public final int id, duration, amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String toString() {
        return "potion " + id + " level " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
