// Stand-in for ObjectBox's IdGetter (io.objectbox:objectbox-java, whose native library is not served
// for Arm): reads an entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
