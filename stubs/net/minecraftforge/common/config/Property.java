// Stand-in for Forge.
package net.minecraftforge.common.config;

public class Property {
    public final String value, comment;

    /**
     * Forge's takes name, value, type.
     */
    public Property(String value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public double getDouble() {
        return Double.parseDouble(value);
    }
}
