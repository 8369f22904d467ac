// Stand-in for DataFixerUpper's Pair, holding what the mod reads of it.
package com.mojang.datafixers.util;

public class Pair<F, S> {
    private final S second;

    private Pair(S second) {
        this.second = second;
    }

    /**
     * The first value is dropped, unlike DataFixerUpper's Pair, which keeps it for getFirst.
     */
    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<>(second);
    }

    public S getSecond() {
        return second;
    }
}
