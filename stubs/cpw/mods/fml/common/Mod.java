// Stand-in for Forge.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name();
    String version();
    String guiFactory();

    /**
     * Not runtime-retained, unlike Forge's.
     */
    @interface EventHandler {
    }
}
