// Stand-in for jaygoo RangeSeekBar's thumb (library not served here): holds one thumb's value.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
