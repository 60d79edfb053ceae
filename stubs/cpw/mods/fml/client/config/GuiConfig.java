// Stand-in for Forge.
package cpw.mods.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    public final List<IConfigElement> configElements;
    public final String modID, title;

    /**
     * Drops the parent and restart flags; Forge's GuiConfig keeps them.
     */
    public GuiConfig(GuiScreen parent, List<IConfigElement> configElements, String modID, boolean worldRestart, boolean mcRestart, String title) {
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }
}
