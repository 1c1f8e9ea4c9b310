// Stand-in for ObjectBox's BoxStoreBuilder (see Box.java): builds the in-memory BoxStore after
// checking each registered entity's name, id and property ids against the model.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BoxStoreBuilder {
    private final Set<String> model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = new HashSet<>(Arrays.asList(new String(model, StandardCharsets.UTF_8).split("\n")));
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    /** The store is kept in memory, so it needs no files directory from the context. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        for (EntityInfo<?> info : entities) {
            check(info.getDbName() + "=" + info.getEntityId());
            for (Property<?> p : info.getAllProperties()) {
                check(info.getDbName() + "." + p.dbName + "=" + p.id);
            }
        }
        return new BoxStore(entities);
    }

    private void check(String entry) {
        if (!model.contains(entry)) {
            throw new IllegalStateException("Not in the model: " + entry);
        }
    }
}
