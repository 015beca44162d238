/*
 * Pairs an item with the check that flagged it; its text comes from that check.
 */
package org.dorvolin.tools.checker;

public record Anomaly<T>(T item, Check<T> checker) {
    @Override
    public String toString() {
        return checker.description(item);
    }
}
