/*
 * Fixes android Pair's type arguments to String and Integer under a concrete class name, adding no
 * behaviour of its own.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.callback;

import android.util.Pair;

public class StringIntPair extends Pair<String, Integer> {
    public StringIntPair(String first, Integer second) {
        super(first, second);
    }
}
