// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
    /**
     * Real Entity takes its world.
     */
    public World field_70170_p = new World();
    public final NBTTagCompound entityData = new NBTTagCompound();

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
