// Stand-in for Forge.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

/**
 * Generic in Forge.
 */
public class ConfigElement implements IConfigElement {
    public final ConfigCategory category;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    public String getName() {
        return category.name;
    }
}
