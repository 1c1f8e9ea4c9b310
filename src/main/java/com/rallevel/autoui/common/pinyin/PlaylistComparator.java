package com.rallevel.autoui.common.pinyin;

import java.util.Comparator;

/**
 * Orders entries by their sort letter, with "#" (no letter) after A-Z.
 */
public class PlaylistComparator implements Comparator<PlaylistComparator.Sortable> {

    public interface Sortable {
        String getSortKey();
    }

    @Override
    public int compare(Sortable o1, Sortable o2) {
        String k1 = o1.getSortKey() == null ? "#" : o1.getSortKey();
        String k2 = o2.getSortKey() == null ? "#" : o2.getSortKey();
        if (k1.equals(k2)) {
            return 0;
        }
        if ("#".equals(k1)) {
            return 1;
        }
        if ("#".equals(k2)) {
            return -1;
        }
        return k1.compareTo(k2);
    }
}
