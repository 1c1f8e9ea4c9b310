/*
 * Shows a speedometer by inflating a layout into this frame and rotating its needle image. The
 * needle angle is computed once, in the constructor, from the speed field.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;

public class SkinSpeedView extends FrameLayout {

    ImageView needle;

    /**
     * Starts at 0, so the constructor sets the needle to 60 degrees; 4000 would give 60 +
     * 240*4000/8000 = 180.
     */
    private int speed = 0;

    public SkinSpeedView(Context context) {
        this(context, null);
    }

    public SkinSpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inflated layout fills the frame, and the needle and text view are looked up in it
        // afterwards.
        addView(View.inflate(getContext(), 2131493515, null), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        needle = (ImageView) findViewById(R.id.imageView9);
        TextView textView = (TextView) findViewById(R.id.tv_speed_sl);

        // Maps a speed of 0..8000 onto a needle angle of 60..300 degrees
        needle.setRotation(60 + 240 * speed / 8000f);
    }
}
