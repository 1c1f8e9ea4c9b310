/*
 * Gives seek-bar listeners empty touch-tracking callbacks, so an implementer only writes
 * onProgressChanged.
 */
package com.rallevel.autoui.common;

import android.widget.SeekBar;

public interface SimpleSeekBarListener extends SeekBar.OnSeekBarChangeListener {

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
