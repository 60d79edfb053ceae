// Stand-in for Forge.
package cpw.mods.fml.client.config;

public interface IConfigElement {
    String getName();
}
