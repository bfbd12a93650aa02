// Stand-in for Mojang's Brigadier (not served here): a command that cannot be parsed.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Takes a String; Brigadier takes a type and Message.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
