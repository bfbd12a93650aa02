// Stand-in for Minecraft 1.20.1 (the game cannot be had here): who runs a command; a client
// command's requirement reads the local player itself.
package net.minecraft.commands;

public class CommandSourceStack {
}
