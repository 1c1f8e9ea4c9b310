// Stand-in for ObjectBox's Box (io.objectbox:objectbox-java, whose native library is not served for
// Arm): an in-memory table of one entity. A row holds the values the entity's cursor wrote, by
// property id; reads build a fresh entity (no-argument constructor) and set its fields by property
// name. Ids count up from 1 per box. Nothing outlives the process.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Box<T> {
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Box<?>> BY_HANDLE = new ConcurrentHashMap<>();

    private final BoxStore store;
    private final EntityInfo<T> info;
    private final long handle = HANDLES.incrementAndGet();
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private final Map<Integer, Object> pending = new HashMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        BY_HANDLE.put(handle, this);
    }

    static long collect(long handle, long key, int flags, Object... idsAndValues) {
        return BY_HANDLE.get(handle).collect(key, flags, idsAndValues);
    }

    private synchronized long collect(long key, int flags, Object[] idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int propertyId = (Integer) idsAndValues[i];
            if (propertyId != 0) {
                pending.put(propertyId, idsAndValues[i + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return 0;
        }
        long id = key != 0 ? key : lastId + 1;
        lastId = Math.max(lastId, id);
        pending.put(info.getIdProperty().id, id);
        rows.put(id, new HashMap<>(pending));
        pending.clear();
        return id;
    }

    /** Inserts the entity (id 0) or replaces the row of its id; the cursor sets the id on it. */
    public synchronized long put(T entity) {
        return info.getCursorFactory().createCursor(new Transaction(), handle, store).put(entity);
    }

    public synchronized T get(long id) {
        Map<Integer, Object> row = rows.get(id);
        return row == null ? null : read(row);
    }

    public List<T> getAll() {
        return find(row -> true, null, 0, 0);
    }

    public synchronized long count() {
        return rows.size();
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) {
            rows.remove(info.getIdGetter().getId(entity));
        }
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** For Query: the matching rows in the given order (else by id), from offset, at most limit (0: all). */
    public synchronized List<T> find(Predicate<Map<Integer, Object>> filter,
                                     Comparator<Map<Integer, Object>> order, long offset, long limit) {
        List<Map<Integer, Object>> hits = new ArrayList<>();
        for (Map<Integer, Object> row : rows.values()) {
            if (filter.test(row)) {
                hits.add(row);
            }
        }
        if (order != null) {
            hits.sort(order);
        }
        List<T> result = new ArrayList<>();
        for (long i = offset; i < hits.size() && (limit == 0 || result.size() < limit); i++) {
            result.add(read(hits.get((int) i)));
        }
        return result;
    }

    private T read(Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = row.get(property.id);
                if (value == null) {
                    continue;
                }
                if (value instanceof Number && property.type != String.class) {
                    Number number = (Number) value;
                    value = property.type == int.class ? (Object) number.intValue()
                            : property.type == double.class ? (Object) number.doubleValue()
                            : property.type == float.class ? (Object) number.floatValue()
                            : (Object) number.longValue();
                }
                Field field = info.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
    }
}
