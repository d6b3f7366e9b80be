// Stand-in for Mojang's Brigadier: what register returns; the stand-in dispatcher keeps the builders themselves.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}
