// Stand-in for the LOTR mod.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityLivingBase;

public abstract class LOTREntityNPC extends EntityLivingBase {
}
