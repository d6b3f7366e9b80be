// Stand-in for Mojang's Brigadier: a command word with the words that may follow it, who may run it and its action.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final Map<String, LiteralArgumentBuilder<S>> arguments = new HashMap<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;

    /**
     * Only literal words can follow here, unlike Brigadier.
     */
    public T then(ArgumentBuilder<S, ?> argument) {
        LiteralArgumentBuilder<S> literal = (LiteralArgumentBuilder<S>) argument;
        arguments.put(literal.literal, literal);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();
}
