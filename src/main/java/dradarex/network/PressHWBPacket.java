/*
 * Carries an empty request from client to server that activates the HWB effect for the sending
 * player. The handler defers keyPress to the server's main thread. keyPress does nothing when HWB
 * is already active, refuses with a message while on cooldown or unstable, and otherwise activates
 * only for players tagged HWB_allowed.
 */
package dradarex.network;

import dradarex.DradarexEffects;

import java.util.function.Supplier;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class PressHWBPacket {
  public PressHWBPacket() {
  }

  /**
   * Nothing is read or written, so the decoding constructor and the encoder are both empty.
   */
  public PressHWBPacket(FriendlyByteBuf buffer) {
  }

  public static void encoder(PressHWBPacket message, FriendlyByteBuf buffer) {
  }

  public static void handler(PressHWBPacket message, Supplier<NetworkEvent.Context> ctx) {
    NetworkEvent.Context context = ctx.get();
    context.enqueueWork(() -> keyPress(context.getSender()));
    context.setPacketHandled(true);
  }

  public static void keyPress(Player player) {
    // Without a sender there is no player to act on.
    if (player == null) {
      return;
    }
    net.minecraft.world.effect.MobEffect hwb = DradarexEffects.HWB.get();
    net.minecraft.world.effect.MobEffect cooldown = DradarexEffects.HWB_COOLDOWN.get();
    net.minecraft.world.effect.MobEffect unstable = JujutsucraftModMobEffects.UNSTABLE.get();
    if (!player.m_21023_(hwb)) {
      if (player.m_21023_(cooldown) || player.m_21023_(unstable)) {
        player.m_213846_(
            Component.m_237113_("Can't use it now.").m_130940_(net.minecraft.ChatFormatting.WHITE));
      } else {
        if (player.m_19880_().contains("HWB_allowed")) {
          // The damage counter is reset before the effect is added, so each activation starts
          // counting from zero.
          player.getPersistentData().m_128350_("HWB Damage Counter", 0.0F);
          player.m_7292_(
              new net.minecraft.world.effect.MobEffectInstance(hwb, -1, 0));
        } else {
          player.m_213846_(
              Component.m_237113_("Haven't mastered it yet")
                  .m_130940_(net.minecraft.ChatFormatting.WHITE));
        }
      }
    }
  }
}
