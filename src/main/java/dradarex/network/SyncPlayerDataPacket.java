/*
 * Carries a player's technique key, optional prestige, stat points, multipliers, stat caps,
 * technique nicknames and effect thresholds from server to client. On the client, handle stores
 * them in ClientDataCache and refreshes an open StatGui. The wide constructor packs the separate
 * multipliers and caps into string-keyed maps. toBytes and the buffer constructor must write and
 * read fields in the same order, since the wire format carries no field names.
 */
package dradarex.network;

import dradarex.client.gui.StatGui;
import dradarex.util.ClientDataCache;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class SyncPlayerDataPacket {
  /**
   * Technique key chosen by the server, such as "default" or a number like "5.0".
   */
  private final String playerCT;
  private final String playerPrestige;
  private final int health;
  private final int strength;
  private final int defense;
  private final int speed;
  private final int cursepower;
  /**
   * Points not yet assigned to a stat.
   */
  private final int unallocated;
  /**
   * Holds eight entries keyed health, strength, defense_armor, defense_toughness,
   * defense_kbresist, speed, curse_power and technique_damage.
   */
  private final Map<String, Double> multipliers;
  private final Map<String, Integer> effectThresholds;
  /**
   * Five caps keyed health, strength, defense, speed and cursepower.
   */
  private final Map<String, Integer> statMaxValues;
  private final Map<String, String> ctNicknames;

  public SyncPlayerDataPacket(
      String playerCT,
      String playerPrestige,
      int health,
      int strength,
      int defense,
      int speed,
      int cursepower,
      int unallocated,
      double healthMult,
      double strengthMult,
      double defenseArmorMult,
      double defenseToughnessMult,
      double defenseKbResistMult,
      double speedMult,
      double cursepowerMult,
      double techniqueDamageMult,
      int maxHealth,
      int maxStrength,
      int maxDefense,
      int maxSpeed,
      int maxCursepower,
      Map<String, String> ctNicknames,
      Map<String, Integer> effectThresholds) {
    this.playerCT = playerCT;
    this.playerPrestige = playerPrestige;
    this.health = health;
    this.strength = strength;
    this.defense = defense;
    this.speed = speed;
    this.cursepower = cursepower;
    this.unallocated = unallocated;
    this.multipliers = new HashMap<>();
    // These key strings must match the ones used by the decoding constructor and by the lookups in
    // toBytes.
    this.multipliers.put("health", healthMult);
    this.multipliers.put("strength", strengthMult);
    this.multipliers.put("defense_armor", defenseArmorMult);
    this.multipliers.put("defense_toughness", defenseToughnessMult);
    this.multipliers.put("defense_kbresist", defenseKbResistMult);
    this.multipliers.put("speed", speedMult);
    this.multipliers.put("curse_power", cursepowerMult);
    this.multipliers.put("technique_damage", techniqueDamageMult);
    // The two incoming maps are copied, so later changes to the caller's maps do not alter this
    // packet.
    this.effectThresholds = new HashMap<>(effectThresholds);
    this.statMaxValues = new HashMap<>();
    this.statMaxValues.put("health", maxHealth);
    this.statMaxValues.put("strength", maxStrength);
    this.statMaxValues.put("defense", maxDefense);
    this.statMaxValues.put("speed", maxSpeed);
    this.statMaxValues.put("cursepower", maxCursepower);
    this.ctNicknames = new HashMap<>(ctNicknames);
  }

  public SyncPlayerDataPacket(FriendlyByteBuf buf) {
    this.playerCT = buf.m_130277_();
    // Prestige is optional on the wire: a boolean flag precedes the string, and false decodes as
    // null.
    boolean hasPrestige = buf.readBoolean();
    this.playerPrestige = hasPrestige ? buf.m_130277_() : null;
    this.health = buf.readInt();
    this.strength = buf.readInt();
    this.defense = buf.readInt();
    this.speed = buf.readInt();
    this.cursepower = buf.readInt();
    this.unallocated = buf.readInt();
    this.multipliers = new HashMap<>();
    this.multipliers.put("health", buf.readDouble());
    this.multipliers.put("strength", buf.readDouble());
    this.multipliers.put("defense_armor", buf.readDouble());
    this.multipliers.put("defense_toughness", buf.readDouble());
    this.multipliers.put("defense_kbresist", buf.readDouble());
    this.multipliers.put("speed", buf.readDouble());
    this.multipliers.put("curse_power", buf.readDouble());
    this.multipliers.put("technique_damage", buf.readDouble());
    this.statMaxValues = new HashMap<>();
    this.statMaxValues.put("health", buf.readInt());
    this.statMaxValues.put("strength", buf.readInt());
    this.statMaxValues.put("defense", buf.readInt());
    this.statMaxValues.put("speed", buf.readInt());
    this.statMaxValues.put("cursepower", buf.readInt());
    // Each map arrives as an int count followed by that many entries; the count also presizes the
    // map.
    int nicknameCount = buf.readInt();
    this.ctNicknames = new HashMap<>(nicknameCount);
    for (int i = 0; i < nicknameCount; i++) {
      String key = buf.m_130277_();
      String value = buf.m_130277_();
      this.ctNicknames.put(key, value);
    }
    int thresholdCount = buf.readInt();
    this.effectThresholds = new HashMap<>(thresholdCount);
    for (int i = 0; i < thresholdCount; i++) {
      // Java evaluates arguments left to right, so the key is read before its value, matching
      // toBytes.
      this.effectThresholds.put(buf.m_130277_(), buf.readInt());
    }
  }

  /**
   * Write order mirrors the buffer constructor field by field; reordering either side shifts every
   * later read.
   */
  public void toBytes(FriendlyByteBuf buf) {
    buf.m_130070_(this.playerCT);
    buf.writeBoolean(this.playerPrestige != null);
    if (this.playerPrestige != null) {
      buf.m_130070_(this.playerPrestige);
    }
    buf.writeInt(this.health);
    buf.writeInt(this.strength);
    buf.writeInt(this.defense);
    buf.writeInt(this.speed);
    buf.writeInt(this.cursepower);
    buf.writeInt(this.unallocated);
    // The fallback values apply only when a key is absent from the map.
    buf.writeDouble(this.multipliers.getOrDefault("health", 0.5));
    buf.writeDouble(this.multipliers.getOrDefault("strength", 0.15));
    buf.writeDouble(this.multipliers.getOrDefault("defense_armor", 0.25));
    buf.writeDouble(this.multipliers.getOrDefault("defense_toughness", 0.1));
    buf.writeDouble(this.multipliers.getOrDefault("defense_kbresist", 0.0025));
    buf.writeDouble(this.multipliers.getOrDefault("speed", 0.002));
    buf.writeDouble(this.multipliers.getOrDefault("curse_power", 50.0));
    buf.writeDouble(this.multipliers.getOrDefault("technique_damage", 0.15));
    buf.writeInt(this.statMaxValues.getOrDefault("health", 100));
    buf.writeInt(this.statMaxValues.getOrDefault("strength", 100));
    buf.writeInt(this.statMaxValues.getOrDefault("defense", 100));
    buf.writeInt(this.statMaxValues.getOrDefault("speed", 100));
    buf.writeInt(this.statMaxValues.getOrDefault("cursepower", 100));
    // Entries are written in HashMap iteration order, which is unspecified, but the decoder
    // rebuilds a map, so the order does not matter.
    buf.writeInt(this.ctNicknames.size());
    for (Map.Entry<String, String> entry : this.ctNicknames.entrySet()) {
      buf.m_130070_(entry.getKey());
      buf.m_130070_(entry.getValue());
    }
    buf.writeInt(this.effectThresholds.size());
    for (Map.Entry<String, Integer> entry : this.effectThresholds.entrySet()) {
      buf.m_130070_(entry.getKey());
      buf.writeInt(entry.getValue());
    }
  }

  /**
   * Client-only; the queued task stores every field in ClientDataCache and then, only if the
   * current screen is a StatGui, asks it to refresh.
   */
  @OnlyIn(Dist.CLIENT)
  public boolean handle(java.util.function.Supplier<NetworkEvent.Context> supplier) {
    NetworkEvent.Context context = supplier.get();

    context.enqueueWork(
        () -> {
          ClientDataCache.updatePlayerData(
              this.playerCT,
              this.playerPrestige,
              this.health,
              this.strength,
              this.defense,
              this.speed,
              this.cursepower,
              this.unallocated,
              this.multipliers,
              this.statMaxValues,
              this.ctNicknames,
              this.effectThresholds);
          // When any other screen or no screen is open, only the cache changes.
          Screen currentScreen = Minecraft.m_91087_().f_91080_;
          if (currentScreen instanceof StatGui statGui) {
            statGui.refreshDisplay();
          }
        });

    return true;
  }
}
