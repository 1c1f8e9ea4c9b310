/*
 * Extends the progress-bar reskinning with the seek bar thumb, read from index 0 of the
 * AppCompatSeekBar styleable. Unlike its parent, loadAttributes applies the skin right after
 * reading. The thumb drawable comes from SkinManager rather than SkinResources.
 */
package com.rallevel.autoui.skin.helper;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.SkinManager;

public class SkinSeekBarHelper extends SkinProgressBarHelper {
    private final SeekBar seekBar;

    private int thumbResId = 0;

    public SkinSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadAttributes(AttributeSet attrs, int defStyle) {
        super.loadAttributes(attrs, defStyle);
        TypedArray typedArray = this.seekBar.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyle, 0);
        thumbResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        applySkin();
    }

    @Override
    public void applySkin() {
        // Parent work runs first, so the progress and indeterminate drawables are replaced before
        // the thumb.
        super.applySkin();
        thumbResId = filterResId(thumbResId);
        if (thumbResId != 0) {
            this.seekBar.setThumb(SkinManager.getInstance().getDrawable(thumbResId));
        }
    }
}
