// Stand-in for Mojang's Brigadier (not served here): a literal command being built.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    /**
     * Public here, unlike Brigadier, whose constructor is protected and whose builders come from
     * literal().
     */
    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public String getLiteral() {
        return literal;
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public Command<S> getCommand() {
        return command;
    }
}
