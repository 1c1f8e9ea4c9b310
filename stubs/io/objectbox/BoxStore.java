// Stand-in for ObjectBox's BoxStore (see Box.java): holds one in-memory Box per entity class.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entities) {
        for (EntityInfo<?> info : entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a registered entity");
        }
        return box;
    }
}
