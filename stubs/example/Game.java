// Example that plays the game's part for the mod.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.*;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.*;
import java.io.File;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.projectile.LOTREntitySpear;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import zenteto.ZenteToExpansion;

public class Game {
    static class LOTREntityDwarfWarrior extends LOTREntityNPC {
    }

    public static void main(String[] args) throws Exception {
        Mod mod = ZenteToExpansion.class.getAnnotation(Mod.class);
        ZenteToExpansion expansion = new ZenteToExpansion();
        expansion.preInit(new FMLPreInitializationEvent(new File(args[0], "zenteto.cfg")));
        expansion.init(new FMLInitializationEvent());

        EntityLivingBase npc = new LOTREntityDwarfWarrior(), player = new EntityPlayer();
        for (EntityLivingBase entity : new EntityLivingBase[] {npc, npc, player}) {
            EVENT_BUS.post(new EntityJoinWorldEvent(entity));
            System.out.println(entity.getClass().getSimpleName() + " max health " + entity.maxHealth.baseValue + ", health " + entity.health);
        }
        LOTREntitySpear spear = new LOTREntitySpear();
        spear.shootingEntity = npc;
        hit("NPC's spear hits player", player, new DamageSource(spear, npc, true));
        spear.shootingEntity = player;
        hit("player's spear hits NPC", npc, new DamageSource(spear, player, true));
        hit("NPC strikes player", player, new DamageSource(npc, npc, false));

        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
        System.out.println(screen.title);
        for (IConfigElement element : screen.configElements) {
            System.out.println("  " + element.getName());
        }
    }

    private static void hit(String what, EntityLivingBase target, DamageSource source) throws Exception {
        target.effects.clear();
        LivingHurtEvent event = new LivingHurtEvent(target, source, 6.0F);
        EVENT_BUS.post(event);
        System.out.println(what + ": damage 6.0 -> " + event.ammount + ", effects " + target.effects.values());
    }
}
