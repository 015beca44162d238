/*
 * Collects anomalies per item, merges repeated additions, and exposes them per item, flattened, or
 * as the items that have any.
 */
package org.dorvolin.tools.checker;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckResult<T> {

    private final Map<T, List<Anomaly<T>>> result = new HashMap<>();

    void add(T item, List<Anomaly<T>> anomalies) {
        if (result.containsKey(item)) {
            // Appends into the stored list, so the first list given for an item must be mutable.
            result.get(item).addAll(anomalies);
        } else {
            result.put(item, anomalies);
        }
    }

    public List<Anomaly<T>> get(T item) {
        // An item added with an empty list is found and yields an empty list.
        if (!result.containsKey(item)) throw new IllegalArgumentException(MessageFormat.format("Item {0} not found in result", item));
        return result.get(item);
    }


    public List<Anomaly<T>> getAll() {
        // Unmodifiable snapshot whose order follows HashMap iteration.
        return List.copyOf(result.values().stream().flatMap(Collection::stream).toList());
    }

    public List<T> getItemsOnAnomaly() {
        return List.copyOf(result.keySet().stream().filter(item -> !result.get(item).isEmpty()).toList());
    }
}
