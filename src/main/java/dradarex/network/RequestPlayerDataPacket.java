/*
 * Answers a client's request by reading the sender's curse technique, prestige and allocated stats
 * from saved player data. These are combined with StatConfig multipliers, nicknames, thresholds
 * and stat caps, and everything is sent back in one SyncPlayerDataPacket. Each reader falls back
 * to a default on missing data or an exception rather than throwing.
 */
package dradarex.network;

import dradarex.config.StatConfig;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class RequestPlayerDataPacket {
  public RequestPlayerDataPacket() {
  }

  public RequestPlayerDataPacket(FriendlyByteBuf buf) {
  }

  public void toBytes(FriendlyByteBuf buf) {
  }

  /**
   * The sender lookup runs inside the queued task, and a missing sender ends it without a reply.
   */
  public boolean handle(java.util.function.Supplier<NetworkEvent.Context> supplier) {
    NetworkEvent.Context context = supplier.get();

    context.enqueueWork(() -> {
      ServerPlayer player = context.getSender();
      if (player == null) {
        return;
      }

      sendDataToPlayer(player);
    });

    return true;
  }

  /**
   * Can be called directly with any server player to push fresh data, not only from handle. The
   * technique key selects the multipliers and thresholds, and the prestige string sets the stat
   * caps.
   */
  public static void sendDataToPlayer(ServerPlayer player) {
    String playerCT = getPlayerCTFromNBT(player);
    String playerPrestige = getPlayerPrestigeFromKubeJSData(player);
    StatData statsData = getStatsFromKubeJSData(player);
    StatMaxData maxValues = getStatMaxValues(playerPrestige);

    StatConfig config = StatConfig.getInstance();
    StatConfig.CTMultipliers mult = config.getMultipliersForCT(playerCT);
    Map<String, String> nicknames = config.getAllNicknames();
    Map<String, Integer> thresholds = config.getThresholdsForCT(playerCT);

    SyncPlayerDataPacket syncPacket =
        new SyncPlayerDataPacket(
            playerCT,
            playerPrestige,
            statsData.health,
            statsData.strength,
            statsData.defense,
            statsData.speed,
            statsData.cursepower,
            statsData.unallocated,
            mult.health,
            mult.strength,
            mult.defenseArmor,
            mult.defenseToughness,
            mult.defenseKbResist,
            mult.speed,
            mult.cursePower,
            mult.techniqueDamage,
            maxValues.health,
            maxValues.strength,
            maxValues.defense,
            maxValues.speed,
            maxValues.cursepower,
            nicknames,
            thresholds);

    NetworkHandler.sendToPlayer(syncPacket, player);
  }

  private static String getPlayerCTFromNBT(ServerPlayer player) {
    try {
      // Serialising the whole player gives access to the jujutsucraft capability data stored under
      // ForgeCaps; any missing level of the path yields "default".
      CompoundTag nbt = player.serializeNBT();
      if (!nbt.m_128441_("ForgeCaps")) {
        return "default";
      }

      CompoundTag forgeCaps = nbt.m_128469_("ForgeCaps");
      if (!forgeCaps.m_128441_("jujutsucraft:player_variables")) {
        return "default";
      }

      CompoundTag playerVars = forgeCaps.m_128469_("jujutsucraft:player_variables");
      if (!playerVars.m_128441_("PlayerCurseTechnique")) {
        return "default";
      }

      // The technique number is stored as a double, and the returned key is its Java string form,
      // for example 5.0 gives "5.0" and 12.0 gives "12.0".
      double ct = playerVars.m_128459_("PlayerCurseTechnique");
      if (ct == -1.0) {
        return "-1.0";
      } else if (ct == 5.0) {
        return "5.0";
      } else {
        return String.valueOf(ct);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "default";
  }

  private static String getPlayerPrestigeFromKubeJSData(ServerPlayer player) {
    try {
      // The player's saved data is written into a fresh tag so that the KubeJS persistent compound
      // can be read.
      CompoundTag entityData = new CompoundTag();
      player.m_20240_(entityData);
      if (!entityData.m_128441_("KubeJSPersistentData")) {
        return null;
      }

      CompoundTag kubeJSData = entityData.m_128469_("KubeJSPersistentData");
      if (!kubeJSData.m_128441_("PlayerTechniquePrestige")) {
        return null;
      }

      String prestige = kubeJSData.m_128461_("PlayerTechniquePrestige");
      // Null stands for no prestige throughout, and an empty string is folded into it, so the sync
      // packet encodes only a false presence flag.
      if (prestige == null || prestige.isEmpty()) {
        return null;
      }
      return prestige;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private static StatData getStatsFromKubeJSData(ServerPlayer player) {
    try {
      CompoundTag entityData = new CompoundTag();
      player.m_20240_(entityData);

      if (entityData.m_128441_("KubeJSPersistentData")) {
        CompoundTag kubeJSData = entityData.m_128469_("KubeJSPersistentData");

        if (kubeJSData.m_128441_("statSystem")) {
          CompoundTag statSystemData = kubeJSData.m_128469_("statSystem");

          // Each stat is stored as a double and truncated toward zero, so 12.7 becomes 12. A
          // missing stat is 0 while the others still load.
          return new StatData(
              statSystemData.m_128441_("health")
                  ? (int) statSystemData.m_128459_("health")
                  : 0,
              statSystemData.m_128441_("strength")
                  ? (int) statSystemData.m_128459_("strength")
                  : 0,
              statSystemData.m_128441_("defense")
                  ? (int) statSystemData.m_128459_("defense")
                  : 0,
              statSystemData.m_128441_("speed")
                  ? (int) statSystemData.m_128459_("speed")
                  : 0,
              statSystemData.m_128441_("cursepower")
                  ? (int) statSystemData.m_128459_("cursepower")
                  : 0,
              statSystemData.m_128441_("unallocated")
                  ? (int) statSystemData.m_128459_("unallocated")
                  : 0);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Reached when either compound is missing or reading fails, giving all six values as zero.
    return new StatData(0, 0, 0, 0, 0, 0);
  }

  private static StatMaxData getStatMaxValues(String prestige) {
    StatConfig config = StatConfig.getInstance();
    int baseMax = config.getBaseMax();
    int bonus = 0;
    // Only strings starting with prestige earn a bonus, and after that word is removed the rest
    // must be an integer. With a base of 100 and 10 per level, prestige3 gives 130, while prestige
    // alone or prestigeX fails to parse and leaves the bonus at 0.
    if (prestige != null && prestige.startsWith("prestige")) {
      try {
        int level = Integer.parseInt(prestige.replace("prestige", ""));
        bonus = level * config.getPrestigeBonusPerLevel();
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    int max = baseMax + bonus;
    // All five stats share the same cap.
    return new StatMaxData(max, max, max, max, max);
  }

  /**
   * Current stat points read from player data, including the points not yet assigned to any stat.
   */
  private static class StatData {
    final int health;
    final int strength;
    final int defense;
    final int speed;
    final int cursepower;
    final int unallocated;

    StatData(int h, int s, int d, int sp, int c, int u) {
      this.health = h;
      this.strength = s;
      this.defense = d;
      this.speed = sp;
      this.cursepower = c;
      this.unallocated = u;
    }
  }

  /**
   * Per-stat caps; all five fields receive the same value from getStatMaxValues.
   */
  private static class StatMaxData {
    final int health;
    final int strength;
    final int defense;
    final int speed;
    final int cursepower;

    StatMaxData(int h, int s, int d, int sp, int c) {
      this.health = h;
      this.strength = s;
      this.defense = d;
      this.speed = sp;
      this.cursepower = c;
    }
  }
}
