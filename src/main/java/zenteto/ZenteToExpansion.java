/*
 * Makes the LOTR mod's NPCs tougher and their attacks stronger, using values read from a Forge
 * config file. preInit loads per-keyword health multipliers, clamped to 1.0 to 2.0, and the damage
 * settings; init then registers this instance on the Forge event bus so the two handlers start
 * receiving events. When an NPC joins a world, its base maximum health is scaled once by the
 * largest multiplier whose keyword appears in its class name. On the server, each hurt event can
 * apply spear effects and bonus damage, a flat bonus for NPC-shot projectiles, or a multiplier for
 * NPC melee hits. The static config is also read by the config screen.
 */
package zenteto;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.projectile.LOTREntitySpear;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

@Mod(modid = "zenteto", name = "Hardcore LOTR Expansion", version = "1.0.2", guiFactory = "zenteto.ZenteToGuiFactory")
public class ZenteToExpansion {
    private static Map<String, Double> KEYWORD_MULTIPLIERS = new HashMap<String, Double>();
    public static Configuration config;

    private float rangedDamageBonus;
    private float meleeDamageMultiplier;
    private float spearDamageBonus;
    private int spearWeaknessDuration;
    private int spearSlowDuration;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // Clearing first means a repeated preInit rebuilds the map from the current file instead
        // of keeping stale entries.
        KEYWORD_MULTIPLIERS.clear();

        for (String keyword : KEYWORDS) {
            String category = "health_multipliers";
            String key = keyword + "HealthMultiplier";
            String comment = "Health multiplier for " + keyword + " entities (1.0 - 2.0, default: 2.0)";
            double defaultValue = 2.0;

            // This overload takes no range, so the clamp below is done by hand: a stored 3.5
            // becomes 2.0 and a stored 0.5 becomes 1.0. A missing key is written with the default
            // 2.0 and its comment.
            double value = config.get(category, key, defaultValue, comment).getDouble();

            if (value < 1.0) {
                value = 1.0;
            }
            if (value > 2.0) {
                value = 2.0;
            }

            KEYWORD_MULTIPLIERS.put(keyword, value);
        }

        // The min and max arguments make getFloat and getInt clamp out-of-range values;
        // rangedDamageBonus, for example, is limited to 0 to 20.
        this.rangedDamageBonus = config.getFloat("rangedDamageBonus", "damage_settings", 4.0F, 0.0F, 20.0F,"Additional damage for NPC ranged attacks (default: 4.0)");
        this.meleeDamageMultiplier = config.getFloat("meleeDamageMultiplier", "damage_settings", 1.5F, 1.0F, 2.0F, "Damage multiplier for NPC melee attacks (default: 1.5)");
        this.spearDamageBonus = config.getFloat("spearDamageBonus", "damage_settings", 8.0F, 0.0F, 20.0F, "Additional spear damage when thrown by NPC (default: 8.0)");
        this.spearWeaknessDuration = config.getInt("spearWeaknessDuration","damage_settings", 400, 0, 1200,"Duration of weakness effect from spear (in ticks, 20 ticks = 1 second, default: 400)");
        this.spearSlowDuration = config.getInt("spearSlowDuration","damage_settings", 300, 0, 1200,"Duration of slow effect from spear (in ticks, default: 300)");

        // The save only happens when the get calls above added missing keys or comments, so a
        // fresh file is written out with the defaults.
        if (config.hasChanged()) {
            config.save();
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registering the instance lets the @SubscribeEvent methods below run, and they read the
        // fields filled in preInit.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (!(event.entity instanceof EntityLivingBase)) return;

        EntityLivingBase entity = (EntityLivingBase) event.entity;

        if (entity instanceof EntityPlayer) return;

        if (!(entity instanceof LOTREntityNPC)) return;

        // NBT flag keeps the health boost from being applied again when the entity is reloaded
        if (entity.getEntityData().func_74767_n("HardcoreHealthModified")) {
            return;
        }

        String className = entity.getClass().getSimpleName();

        double multiplier = 1.0;

        // Highest multiplier among all keywords contained in the class name wins
        for (Map.Entry<String, Double> entry : KEYWORD_MULTIPLIERS.entrySet()) {
            if (className.contains(entry.getKey())) {
                if (entry.getValue() > multiplier) {
                    multiplier = entry.getValue();
                }
            }
        }

        // At 1.0 (no keyword matched, or every match is configured at 1.0) the entity is left
        // untouched and no flag is set.
        if (multiplier > 1.0) {
            IAttributeInstance healthAttr = entity.func_110148_a(SharedMonsterAttributes.field_111267_a);
            if (healthAttr != null) {
                // Scaling starts from the base value rather than current health, so a base of 20
                // with a multiplier of 2.0 gives 40. The base is written first so the following
                // health write is not capped by the old maximum.
                double baseHealth = healthAttr.func_111125_b();
                double newHealth = baseHealth * multiplier;

                healthAttr.func_111128_a(newHealth);
                entity.func_70606_j((float) newHealth);

                entity.getEntityData().func_74757_a("HardcoreHealthModified", true);
            }
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        World world = event.entity.field_70170_p;
        Entity sourceEntity = event.source.func_76364_f();

        // Returning on the client keeps effects and damage changes on the server only.
        if (world.field_72995_K) return;

        // The direct source is checked here, and the line after checks the event's other source
        // entity; handleSpearAttack ignores anything that isn't a spear.
        if (sourceEntity instanceof LOTREntitySpear) {
            handleSpearAttack(sourceEntity, event.entityLiving, event);
        }

        handleSpearAttack(event.source.func_76346_g(), event.entityLiving, event);

        // The ranged handler acts only on projectile damage and the melee handler skips it, so at
        // most one of them changes the amount of a given event.
        handleRangedNPCDamage(sourceEntity, event);

        handleMeleeNPCDamage(sourceEntity, event);
    }

    private void handleRangedNPCDamage(Entity source, LivingHurtEvent event) {
        if (source == null) return;
        if (!event.source.func_76352_a()) return;

        try {
            // The shooter is read reflectively since projectile classes don't share a common accessor
            // getField also finds it inherited; field_70250_c is the arrow's name at runtime.
            Field throwerField;
            // getField finds only public fields, inherited ones included. If the second lookup
            // also fails, the outer NoSuchFieldException catch applies and no bonus is added.
            try {
                throwerField = source.getClass().getField("shootingEntity");
            } catch (NoSuchFieldException e) {
                throwerField = source.getClass().getField("field_70250_c");
            }
            throwerField.setAccessible(true);
            Object thrower = throwerField.get(source);

            if (thrower instanceof LOTREntityNPC) {
                // This adds a flat amount to the hit: a 6-point arrow from an NPC with the default
                // 4.0 deals 10.
                event.ammount += rangedDamageBonus;
            }
        } catch (NoSuchFieldException e) {
            // A projectile with no shooter field gets no bonus.
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMeleeNPCDamage(Entity source, LivingHurtEvent event) {
        if (!(source instanceof LOTREntityNPC)) return;

        if (event.source.func_76352_a()) return;

        // A 4-point NPC melee hit becomes 6 at the default 1.5.
        event.ammount *= meleeDamageMultiplier;
    }

    private void handleSpearAttack(Entity source, EntityLivingBase target, LivingHurtEvent event) {
        if (!(source instanceof LOTREntitySpear)) return;

        LOTREntitySpear spear = (LOTREntitySpear) source;
        Entity thrower = spear.shootingEntity;

        // Both effects use amplifier 1, which is level II, with durations counted in ticks. They
        // are applied whoever threw the spear, while the damage bonus below needs an NPC thrower.
        target.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, spearWeaknessDuration, 1));

        target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, spearSlowDuration, 1));

        if (thrower instanceof LOTREntityNPC) {
            event.ammount += spearDamageBonus;
        }
    }

    /**
     * Being static, this list is initialised when the class loads, so preInit can use it even
     * though it is declared last.
     */
    private static final List<String> KEYWORDS = Arrays.asList(
        "Dwarf", "Hobbit", "Warrior", "Man", "Warg", "Spider", "Scorpion", 
        "Archer", "Elf", "OlogHai", "Troll", "Orc", "Easterling", "Tauredain", 
        "Moredain", "DolAmroth", "AngmarHillman", "Ent", "Huorn", 
        "NearHaradrimBase", "Wight", "Wraith", "Balrog", "Uruk"
    );
}
