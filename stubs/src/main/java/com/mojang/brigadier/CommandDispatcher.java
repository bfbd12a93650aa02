// Stand-in for Mojang's Brigadier (not served here): literal commands without arguments.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        // A second literal replaces the first; Brigadier merges them.
        commands.put(command.getLiteral(), command);
    }

    /** Runs the command typed, without its slash; one that is unknown or not allowed to the source is not found. */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = commands.get(input);
        if (command == null || !command.getRequirement().test(source) || command.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return command.getCommand().run(new CommandContext<>(source));
    }
}
