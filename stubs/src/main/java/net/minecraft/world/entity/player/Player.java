// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a player keeps the chat messages it
// is sent, and prints them as "[chat] <text>".
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
    private final List<String> messages = new ArrayList<>();

    /** hasPermissions */
    public abstract boolean m_20310_(int level);

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        messages.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }

    public List<String> messages() {
        return messages;
    }
}
