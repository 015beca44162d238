/*
 * Runs every configured check over each cached item and gathers all anomalies into a fresh result
 * per call.
 */
package org.dorvolin.tools.checker;

import java.util.ArrayList;
import java.util.List;

public abstract class Checker<T> {

    private final List<Check<T>> checks;

    protected List<T> items;

    protected Checker(List<Check<T>> checks) {
        this.checks = checks;
        // Runs during construction, before subclass field initialisers, when items gets filled.
        rebuildCache();
    }

    protected abstract void rebuildCache();

    public CheckResult<T> check() {
        CheckResult<T> result = new CheckResult<>();
        for (T item : items) {
            List<Anomaly<T>> itemResult = new ArrayList<>();
            for (Check<T> check : checks) {
                itemResult.addAll(check.check(item));
            }
            // Items without anomalies are still recorded, so get succeeds for them.
            result.add(item, itemResult);
        }
        return result;
    }

}
