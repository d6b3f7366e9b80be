// Stand-in for Mojang's Brigadier: the children and action of a command node being built.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    final List<LiteralArgumentBuilder<S>> arguments = new ArrayList<>();
    Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add((LiteralArgumentBuilder<S>) argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();
}
