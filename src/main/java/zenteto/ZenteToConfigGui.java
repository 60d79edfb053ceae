package zenteto;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;

/**
 * Config screen for mod id "zenteto"; the two false arguments mean no edit here is flagged as
 * needing a world or game restart.
 */
public class ZenteToConfigGui extends GuiConfig {
    public ZenteToConfigGui(GuiScreen parentScreen) {
        super(parentScreen,
              getConfigElements(),
              "zenteto",
              false,
              false,
              "Hardcore LOTR Settings");
    }

    /**
     * Shows only the two categories that preInit fills, so the config must already be loaded when
     * this screen is built.
     */
    private static List<IConfigElement> getConfigElements() {
        List<IConfigElement> list = new ArrayList<IConfigElement>();
        ConfigCategory healthCategory = ZenteToExpansion.config.getCategory("health_multipliers");
        ConfigCategory damageCategory = ZenteToExpansion.config.getCategory("damage_settings");
        list.add(new ConfigElement(healthCategory));  
        list.add(new ConfigElement(damageCategory));
        return list;
    }
	
}
