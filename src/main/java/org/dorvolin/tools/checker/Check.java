/*
 * Contract for one rule: returns the anomalies an item has and describes them.
 */
package org.dorvolin.tools.checker;

import java.util.List;

public interface Check<T>{


    String name();

    List<Anomaly<T>> check(T item);

    String description(T item);

}
