/*
 * Unit tests for Checker, which run it through an anonymous subclass whose rebuildCache fills
 * items from the given strings. Two rules are used: one fails on empty strings and the other on
 * anything that is not all digits, so an empty string breaks both.
 */
package org.dorvolin.tools.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import org.junit.Test;

public class CheckerTest {

    record Rule(String name, Predicate<String> fails) implements Check<String> {
        @Override
        public List<Anomaly<String>> check(String item) {
            // A rule gives at most one anomaly per item, tagged with the rule itself as its check.
            return fails.test(item) ? List.of(new Anomaly<>(item, this)) : List.of();
        }

        @Override
        public String description(String item) {
            return name + ": " + item;
        }
    }

    private static final Rule EMPTY = new Rule("empty", String::isEmpty);
    /**
     * Only digits pass here, so "-1" counts as not a number.
     */
    private static final Rule NUMBER = new Rule("not a number", s -> !s.matches("\\d+"));
    private static final List<Check<String>> CHECKS = List.of(EMPTY, NUMBER);

    private static CheckResult<String> check(List<Check<String>> checks, String... input) {
        return new Checker<String>(checks) {
            @Override
            protected void rebuildCache() {
                items = List.of(input);
            }
        }.check();
    }

    @Test
    public void checkRunsEveryCheckOnEveryItem() {
        List<String> seen = new ArrayList<>();
        // Both rules log each item they see, and because add returns true they also flag it; the
        // expected order shows that all checks run on one item before the next.
        check(List.of(new Rule("a", seen::add), new Rule("b", seen::add)), "1", "2");
        assertEquals(List.of("1", "1", "2", "2"), seen);
    }

    @Test
    public void getGivesOneItemsAnomaliesInCheckOrder() {
        CheckResult<String> result = check(CHECKS, "", "7");
        assertEquals(List.of(new Anomaly<>("", EMPTY), new Anomaly<>("", NUMBER)), result.get(""));
        assertEquals(List.of(), result.get("7"));
        // Asking for an item that was never checked throws instead of returning an empty list.
        assertThrows(IllegalArgumentException.class, () -> result.get("x"));
    }

    @Test
    public void getAllCollectsEveryAnomaly() {
        List<Anomaly<String>> all = check(CHECKS, "7", "x", "").getAll();
        // "7" gives none, "x" one and "" two, for three in all.
        assertEquals(3, all.size());
        assertEquals(Set.of(new Anomaly<>("x", NUMBER), new Anomaly<>("", EMPTY), new Anomaly<>("", NUMBER)), Set.copyOf(all));
    }

    @Test
    public void getItemsOnAnomalyLeavesOutCleanItems() {
        assertEquals(Set.of("x", ""), Set.copyOf(check(CHECKS, "7", "x", "").getItemsOnAnomaly()));
    }

    @Test
    public void anomalyPrintsItsChecksDescription() {
        assertEquals("not a number: x", check(CHECKS, "x").get("x").get(0).toString());
    }

    @Test
    public void repeatedItemMergesIntoOneEntry() {
        // Identical inputs share one entry, so their anomalies are concatenated rather than kept
        // apart.
        assertEquals(List.of(new Anomaly<>("x", NUMBER), new Anomaly<>("x", NUMBER)), check(CHECKS, "x", "x").get("x"));
    }
}
