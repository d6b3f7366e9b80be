// Stand-in for Mojang's Brigadier: a command word with the words that may follow it and its action.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final Map<String, LiteralArgumentBuilder<S>> arguments = new HashMap<>();
    public Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        LiteralArgumentBuilder<S> literal = (LiteralArgumentBuilder<S>) argument;
        arguments.put(literal.literal, literal);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();
}
