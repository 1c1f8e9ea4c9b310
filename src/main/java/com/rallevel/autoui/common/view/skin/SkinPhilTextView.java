/*
 * Skinned text view that loads the fonts/phil.ttf asset as its typeface when built. Only the
 * XML-inflation constructor exists, and a missing asset makes Typeface.createFromAsset throw.
 */
package com.rallevel.autoui.common.view.skin;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.io.File;

public class SkinPhilTextView extends SkinTextView {

    public SkinPhilTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    private void applyFont(Context context) {
        String ttf = "fonts" + File.separator + "phil.ttf";
        Typeface font = Typeface.createFromAsset(context.getAssets(), ttf);
        setTypeface(font);
    }
}
