// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityJoinWorldEvent {
    public final Entity entity;

    /**
     * Forge's also passes world.
     */
    public EntityJoinWorldEvent(Entity entity) {
        this.entity = entity;
    }
}
