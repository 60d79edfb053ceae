/*
 * Drives ZenteToExpansion through the stub event bus: each test rewrites target/zenteto.cfg,
 * reruns preInit, posts join or hurt events, and checks the entity fields the handlers changed.
 * MOD and EVENT_BUS are static and shared by every test. JUnit builds a new instance per test, so
 * the player and NPC start each test with fresh fields at 20 health. Every test calls preInit
 * before posting anything, so no test depends on the settings another one left behind.
 */
package zenteto;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.*;
import java.nio.file.*;
import java.util.*;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.projectile.LOTREntitySpear;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.Test;

public class ZenteToExpansionTest {
    private static final ZenteToExpansion MOD = new ZenteToExpansion();
    private final EntityPlayer player = new EntityPlayer();
    private final DwarfOrc npc = new DwarfOrc();

    static {
        // Runs once when the class loads, before any test posts an event; tests repeat only
        // preInit.
        MOD.init(new FMLInitializationEvent());
    }

    /**
     * Its class name holds both Dwarf and Orc, so two health keywords match the same NPC.
     */
    static class DwarfOrc extends LOTREntityNPC {
    }

    /** Runs preInit on a zenteto.cfg of these lines (none: no file) and reads it back. */
    private List<String> preInit(String... lines) throws Exception {
        // Deleting first keeps the file one test wrote from leaking into the next.
        Path file = Paths.get("target/zenteto.cfg");
        Files.deleteIfExists(file);
        if (lines.length > 0) Files.write(file, Arrays.asList(lines));
        MOD.preInit(new FMLPreInitializationEvent(file.toFile()));
        return Files.readAllLines(file);
    }

    /**
     * Every hit starts at 5.0 damage, and the amount left after the handlers ran is returned;
     * struckBy is the entity that struck, attacker the one credited with the hit.
     */
    private float hurt(EntityLivingBase target, Entity struckBy, Entity attacker, boolean projectile) throws Exception {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(struckBy, attacker, projectile), 5.0F);
        EVENT_BUS.post(event);
        return event.ammount;
    }

    @Test
    public void missingSettingsAreWrittenAndOutOfRangeMultipliersClamped() throws Exception {
        List<String> lines = preInit("health_multipliers.DwarfHealthMultiplier=3.5");
        // 58 lines are 29 settings at two lines each, a comment and then key=value, so index 46 is
        // the comment of the 24th setting.
        assertEquals(58, lines.size());
        assertEquals("# Health multiplier for Uruk entities (1.0 - 2.0, default: 2.0)", lines.get(46));
        // The out-of-range 3.5 stays in the file as written, yet the health below is 40, the
        // default 20 times 2.0, not times 3.5.
        assertTrue(lines.contains("health_multipliers.DwarfHealthMultiplier=3.5"));
        EVENT_BUS.post(new EntityJoinWorldEvent(npc));
        assertEquals(40.0F, npc.health, 0.0F);
    }

    @Test
    public void npcHealthIsMultipliedOnceByTheHighestMatchingKeyword() throws Exception {
        preInit("health_multipliers.DwarfHealthMultiplier=1.5", "health_multipliers.OrcHealthMultiplier=1.8");
        EVENT_BUS.post(new EntityJoinWorldEvent(npc));
        // Posting twice must not multiply twice: 20 × 1.8 = 36, the Orc value winning over Dwarf's
        // 1.5.
        EVENT_BUS.post(new EntityJoinWorldEvent(npc));
        assertEquals(36.0, npc.maxHealth.baseValue, 0.0);
        for (Entity other : new Entity[] {new EntityLivingBase(), new LOTREntityNPC() { }}) {
            EVENT_BUS.post(new EntityJoinWorldEvent(other));
            // Neither a plain living entity nor an anonymous NPC subclass, whose class name
            // carries no keyword, may be marked as changed.
            assertFalse(other.getEntityData().func_74767_n("HardcoreHealthModified"));
        }
    }

    @Test
    public void spearGivesWeaknessAndSlownessAndAnNpcsSpearTheBonuses() throws Exception {
        preInit();
        LOTREntitySpear spear = new LOTREntitySpear() { };
        spear.shootingEntity = npc;
        // 17 is the 5.0 hit plus 8.0 and 4.0 added for a spear thrown by an NPC.
        assertEquals(5.0F + 8.0F + 4.0F, hurt(player, spear, npc, true), 0.0F);
        assertEquals("[potion 18 level 2 for 400 ticks, potion 2 level 2 for 300 ticks]", "" + player.effects.values());
        spear.shootingEntity = player;
        // A player's spear keeps the 5.0, but the NPC still ends up with two effects.
        assertEquals(5.0F, hurt(npc, spear, player, true), 0.0F);
        assertEquals(2, npc.effects.size());
    }

    @Test
    public void npcRangedHitsGetTheBonusAndMeleeHitsTheMultiplier() throws Exception {
        preInit();
        // A projectile that is not a spear but whose field_70250_c names the NPC gets only the 4.0
        // bonus: 5 + 4 = 9.
        assertEquals(9.0F, hurt(player, new Entity() { public Entity field_70250_c = npc; }, npc, true), 0.0F);
        // A melee hit from the NPC is scaled instead: 5 × 1.5 = 7.5.
        assertEquals(7.5F, hurt(player, npc, npc, false), 0.0F);
        // With field_72995_K set on the target's world, the same hit stays at 5.0.
        player.field_70170_p.field_72995_K = true;
        assertEquals(5.0F, hurt(player, npc, npc, false), 0.0F);
    }

    @Test
    public void configButtonOpensTheScreenWithBothCategories() throws Exception {
        preInit();
        // Resolves the factory through the class name given in @Mod.guiFactory.
        Object factory = Class.forName(ZenteToExpansion.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        assertEquals(ZenteToConfigGui.class, ((IModGuiFactory) factory).mainConfigGuiClass());
        ZenteToConfigGui screen = new ZenteToConfigGui(new GuiScreen());
        assertEquals("zenteto Hardcore LOTR Settings", screen.modID + " " + screen.title);
        assertEquals("health_multipliers damage_settings", screen.configElements.get(0).getName() + " " + screen.configElements.get(1).getName());
    }
}
