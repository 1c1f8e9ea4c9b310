/*
 * Holds fixed lookup tables from integer key codes to ActionItem ids, each a SparseIntArray filled
 * once by a static initializer when the class loads. getTable picks a table by a numeric table id
 * from 1 to 15 and returns the shared static instance, so a change made by one caller is seen by
 * every later caller. Any other table id gets a new empty array. Values are ids that
 * ActionItem.fromId handles, and 9999 is its default entry.
 */
package com.rallevel.autoui.manage.fangkong.action;

import android.util.SparseIntArray;

public class KeyMapTables {
     /**
      * keyMapDefault and keyMapBasic hold the same two pairs; SparseIntArray keeps its keys
      * sorted, so the different order of their put calls has no effect.
      */
     static final SparseIntArray keyMapDefault = new SparseIntArray();
    static {
        keyMapDefault.put(2, 103);
        keyMapDefault.put(1, 102);
    }


    /**
     * Never filled; table id 14 returns this same empty instance, while unknown table ids get a
     * new one each time.
     */
    static final SparseIntArray keyMapEmpty = new SparseIntArray();

    static final SparseIntArray keyMapCode3 = new SparseIntArray();

    static {
        keyMapCode3.put(2, 103);
        keyMapCode3.put(3, 102);
    }


    static final SparseIntArray keyMapCode36 = new SparseIntArray();

    static {
        keyMapCode36.put(36, 102);
        keyMapCode36.put(35, 103);
    }


    static final SparseIntArray keyMapCode245 = new SparseIntArray();

    static {
        keyMapCode245.put(245, 102);
        keyMapCode245.put(246, 103);
    }

    /**
     * Most keys here map to 9999; only 87, 88, 166 and 167 map to the 102 and 103 actions.
     */
    static final SparseIntArray keyMapMapped = new SparseIntArray();

    static {
        keyMapMapped.put(25, 9999);
        keyMapMapped.put(24, 9999);
        keyMapMapped.put(164, 9999);
        keyMapMapped.put(85, 9999);
        keyMapMapped.put(86, 9999);
        keyMapMapped.put(87, 102);
        keyMapMapped.put(88, 103);
        keyMapMapped.put(134, 9999);
        keyMapMapped.put(137, 9999);
        keyMapMapped.put(138, 9999);
        keyMapMapped.put(6, 9999);
        keyMapMapped.put(166, 103);
        keyMapMapped.put(167, 102);
        keyMapMapped.put(91, 9999);
        keyMapMapped.put(264, 9999);
        keyMapMapped.put(254, 9999);
    }

    static final SparseIntArray keyMapBasic = new SparseIntArray();

    static {
        keyMapBasic.put(1, 102);
        keyMapBasic.put(2, 103);
    }

    /**
     * Keys 87 and 88 carry the same actions here as in keyMapMapped.
     */
    static final SparseIntArray keyMapAlt = new SparseIntArray();

    static {
        keyMapAlt.put(22, 102);
        keyMapAlt.put(21, 103);
        keyMapAlt.put(87, 102);
        keyMapAlt.put(88, 103);
    }

    static final SparseIntArray keyMapSpecial = new SparseIntArray();

    static {
        // Negative keys are fine because SparseIntArray accepts any int key. This is the only
        // table that reaches actions 109 and 111 to 115.
        keyMapSpecial.put(-24316, 112);
        keyMapSpecial.put(-24319, 111);
        keyMapSpecial.put(-23804, 103);
        keyMapSpecial.put(-23807, 102);
        keyMapSpecial.put(-24304, 114);
        keyMapSpecial.put(-24312, 113);
        keyMapSpecial.put(-23800, 115);
        keyMapSpecial.put(-24318, 109);
    }

    static final SparseIntArray keyMapSix = new SparseIntArray();

    static {
        keyMapSix.put(6, 103);
        keyMapSix.put(5, 102);
    }

    static final SparseIntArray keyMapTwenty = new SparseIntArray();

    static {
        // Two key codes lead to each of 102 and 103, and key 18 leads to 101, which no other table
        // maps to.
        keyMapTwenty.put(20, 102);
        keyMapTwenty.put(51, 102);
        keyMapTwenty.put(19, 103);
        keyMapTwenty.put(50, 103);
        keyMapTwenty.put(18, 101);
    }

    static final SparseIntArray keyMapMode = new SparseIntArray();

    static {
        // The only table that maps to actions 104 and 105.
        keyMapMode.put(1, 102);
        keyMapMode.put(4, 103);
        keyMapMode.put(2, 104);
        keyMapMode.put(3, 105);
    }

    /**
     * Repeats keyMapMode's pairs for 1 and 4, without the 104 and 105 actions.
     */
    static final SparseIntArray keyMapMode4 = new SparseIntArray();

    static {
        keyMapMode4.put(1, 102);
        keyMapMode4.put(4, 103);
    }

    static final SparseIntArray keyMapCode244 = new SparseIntArray();

    static {
        // Holds both pairs of keyMapCode245 plus 244 and 243, so table 5 covers every key of table
        // 11.
        keyMapCode244.put(245, 102);
        keyMapCode244.put(246, 103);
        keyMapCode244.put(244, 102);
        keyMapCode244.put(243, 103);
    }

    static final SparseIntArray keyMapFive = new SparseIntArray();

    static {
        keyMapFive.put(5, 102);
        keyMapFive.put(6, 103);
        keyMapFive.put(25, 102);
        keyMapFive.put(24, 103);
    }

    static final SparseIntArray keyMapCode100 = new SparseIntArray();

    static {
        // Keys 100 to 113 here are key codes, not action ids, even though they overlap ActionItem
        // id numbers; every entry maps to 9999.
        keyMapCode100.put(100, 9999);
        keyMapCode100.put(1001, 9999);
        keyMapCode100.put(101, 9999);
        keyMapCode100.put(1010, 9999);
        keyMapCode100.put(102, 9999);
        keyMapCode100.put(103, 9999);
        keyMapCode100.put(104, 9999);
        keyMapCode100.put(105, 9999);
        keyMapCode100.put(106, 9999);
        keyMapCode100.put(107, 9999);
        keyMapCode100.put(108, 9999);
        keyMapCode100.put(1000, 9999);
        keyMapCode100.put(109, 9999);
        keyMapCode100.put(110, 9999);
        keyMapCode100.put(113, 9999);
        keyMapCode100.put(1002, 9999);
        keyMapCode100.put(111, 9999);
        keyMapCode100.put(1003, 9999);
        keyMapCode100.put(112, 9999);
        keyMapCode100.put(1004, 9999);
    }

    // Returns the key code to action id table for the given table id, or an empty one
    public static SparseIntArray getTable(int id) {
        // SparseIntArray.get returns 0 for an absent key unless a default is passed. 0 is not an
        // ActionItem id, so fromId would turn it into the id 100 fallback.
        switch (id) {
            case 1:
                return keyMapSpecial;
            case 2:
                return keyMapTwenty;
            case 3:
                return keyMapMode;
            case 4:
                return keyMapMode4;
            case 5:
                return keyMapCode244;
            case 6:
                return keyMapSix;
            case 7:
                return keyMapFive;
            case 8:
                return keyMapBasic;
            case 9:
                return keyMapMapped;
            case 10:
                return keyMapCode100;
            case 11:
                return keyMapCode245;
            case 12:
                return keyMapCode36;
            case 13:
                return keyMapCode3;
            case 14:
                return keyMapEmpty;
            case 15:
                return keyMapDefault;
            default:
                // A new array on each call, so changes to it are never shared between callers.
                return new SparseIntArray();
        }
    }

}
