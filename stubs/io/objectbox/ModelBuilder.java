// Stand-in for ObjectBox's ModelBuilder (see Box.java): writes the model as "Entity=id" and
// "Entity.property=id" lines, which BoxStoreBuilder checks the registered EntityInfos against.
// Uids, flags, types and last/index ids are taken and not kept (nothing is stored on disk).
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public void lastEntityId(int id, long uid) {
    }

    public void lastIndexId(int id, long uid) {
    }

    public void lastRelationId(int id, long uid) {
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private int id;
        private final List<PropertyBuilder> properties = new ArrayList<>();

        EntityBuilder(String name) {
            this.name = name;
        }

        public void id(int id, long uid) {
            this.id = id;
        }

        public void lastPropertyId(int id, long uid) {
        }

        public void flags(int flags) {
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name);
            properties.add(property);
            return property;
        }

        public void entityDone() {
            model.append(name).append('=').append(id).append('\n');
            for (PropertyBuilder p : properties) {
                model.append(name).append('.').append(p.name).append('=').append(p.id).append('\n');
            }
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private int id;

        PropertyBuilder(String name) {
            this.name = name;
        }

        public void id(int id, long uid) {
            this.id = id;
        }

        public void flags(int flags) {
        }

        public void indexId(int id, long uid) {
        }
    }
}
