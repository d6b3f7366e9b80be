// Stand-in for Mojang's Brigadier: a literal word of a command, its action and the words after it.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;

public class LiteralCommandNode<S> {
    public final String literal;
    public final Command<S> command;
    public final Map<String, LiteralCommandNode<S>> children = new HashMap<>();

    public LiteralCommandNode(String literal, Command<S> command) {
        this.literal = literal;
        this.command = command;
    }
}
