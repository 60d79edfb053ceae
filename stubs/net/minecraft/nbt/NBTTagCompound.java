// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Minecraft's holds typed tags instead.
 */
public class NBTTagCompound extends HashMap<String, Boolean> {
    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public void func_74757_a(String key, boolean value) {
        put(key, value);
    }
}
