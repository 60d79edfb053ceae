// Stand-in for Forge.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

/**
 * Forge's also nests categories.
 */
public class ConfigCategory extends LinkedHashMap<String, Property> {
    public final String name;

    public ConfigCategory(String name) {
        this.name = name;
    }
}
