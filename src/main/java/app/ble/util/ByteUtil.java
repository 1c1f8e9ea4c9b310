/*
 * Small null-tolerant helpers: an equality test that is false whenever the first value is null, a
 * broad emptiness test, and byte array concatenation.
 */
package app.ble.util;

import java.lang.reflect.Array;

/**
 * Byteutilities
 */
public class ByteUtil {
    public static boolean equalsSafe(Object one, Object two) {
        return one != null && one.equals(two);
    }

    /**
     * Prüft, ob ein Objekt leer ist
     */
    public static boolean isEmpty(Object o) {
        // Emptiness by type: blank text or the text "null", an Iterable with no elements, an array
        // whose elements are all empty by this same test, false, and the char '\0'. Any other
        // non-null object, numbers such as 0 included, is not empty; example: new String[]{" ",
        // null} counts as empty.
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return (o.toString().trim().length() == 0 || o.toString().trim().equals("") || o.toString().trim().equals("null"));
        }
        if (o instanceof Iterable<?>) {
            return !((Iterable) o).iterator().hasNext();
        }
        if (o.getClass().isArray()) {
            if (Array.getLength(o) == 0) {
                return true;
            }
            for (int i = 0; i < Array.getLength(o); i++) {
                if (!isEmpty(Array.get(o, i))) {
                    return false;
                }
            }
            return true;
        }
        if (o instanceof Boolean) {
            return !(Boolean) o;
        }
        if (o instanceof Character) {
            return (Character) o == '\0';
        }
        return false;
    }

    /**
     * Prüft, ob ein Objekt nicht leer ist
     */
    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * Fügt Bytearrays zusammen
     */
    public static byte[] concat(byte[]... a) {
        // Lengths are summed first so the result is allocated once; a null element among the
        // arrays throws NullPointerException.
        int length = 0;
        for (byte[] aa : a) {
            length += aa.length;
        }
        byte[] c = new byte[length];
        int index = 0;
        for (byte[] aa : a) {
            System.arraycopy(aa, 0, c, index, aa.length);
            index += aa.length;
        }
        return c;
    }

}
