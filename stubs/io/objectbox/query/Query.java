// Stand-in for ObjectBox's Query (see io/objectbox/Box.java): runs its builder's conditions and
// order over the box's rows each time it is asked.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> filter;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, Predicate<Map<Integer, Object>> filter, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.filter = filter;
        this.order = order;
    }

    public List<T> find() {
        return box.find(filter, order, 0, 0);
    }

    /** Skips offset results and returns at most limit (0: no limit). */
    public List<T> find(long offset, long limit) {
        return box.find(filter, order, offset, limit);
    }

    public T findFirst() {
        List<T> first = find(0, 1);
        return first.isEmpty() ? null : first.get(0);
    }

    /** Nothing native to free in memory. */
    public void close() {
    }
}
