// Stand-in for Minecraft; field_72995_K is true on a client.
package net.minecraft.world;

public class World {
    public boolean field_72995_K;
}
