/*
 * Stand-in for SimpleText 2.x (com.jaychang.st, not served by any registry): a stretch of the
 * text, from (inclusive) to (exclusive).
 */
package com.jaychang.st;

public class Range {

    public final int from;
    public final int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
