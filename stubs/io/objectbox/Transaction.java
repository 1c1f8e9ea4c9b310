// Stand-in for ObjectBox's Transaction (see Box.java): the in-memory store has no native
// transaction; this only marks the write a cursor belongs to.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
