// Stand-in for ObjectBox's QueryBuilder (see io/objectbox/Box.java): conditions on a box's stored
// values by property id, all of which must hold, and descending orders, the first one leading.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Box<T> box;
    private Predicate<Map<Integer, Object>> filter = row -> true;
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where(property, v -> v instanceof Number && ((Number) v).longValue() == value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return where(property, v -> order == StringOrder.CASE_SENSITIVE
                ? value.equals(v) : v instanceof String && value.equalsIgnoreCase((String) v));
    }

    public QueryBuilder<T> greaterOrEqual(Property<T> property, long value) {
        return where(property, v -> v instanceof Number && ((Number) v).longValue() >= value);
    }

    public QueryBuilder<T> lessOrEqual(Property<T> property, long value) {
        return where(property, v -> v instanceof Number && ((Number) v).longValue() <= value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Map<Integer, Object>> desc = Comparator.comparing(
                row -> (Comparable) row.get(property.id), Comparator.nullsLast(Comparator.reverseOrder()));
        order = order == null ? desc : order.thenComparing(desc);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, filter, order);
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Object> test) {
        Predicate<Map<Integer, Object>> before = filter;
        filter = row -> before.test(row) && test.test(row.get(property.id));
        return this;
    }
}
