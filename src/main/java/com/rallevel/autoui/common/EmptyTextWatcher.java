/*
 * Gives empty defaults for beforeTextChanged and onTextChanged, leaving afterTextChanged as the
 * only abstract method, so the watcher can be a lambda that reacts after each edit.
 */
package com.rallevel.autoui.common;

import android.text.TextWatcher;

public interface EmptyTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
