/*
 * Shows a fixed title and a changeable value: the constructor inflates a layout into this frame,
 * sets the title once from the first styleable attribute, and keeps the value TextView for
 * setValue.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;

public class BydStatItemView extends FrameLayout {

    private final TextView valueView;

    public BydStatItemView(Context context) {
        this(context, null);
    }

    /**
     * Any value MiscUtils.isNotEmpty rejects is shown as an empty string instead.
     */
    public void setValue(String value) {
        if (MiscUtils.isNotEmpty(value)) {
            valueView.setText(value);
        } else {
            valueView.setText("");
        }
    }

    public BydStatItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BydStatItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        String title = "";
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BydStatItemView);
            // Index 0 of the BydStatItemView styleable; an empty result is replaced with "" so
            // setText gets a plain empty title.
            title = a.getString(0);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            a.recycle();
        }

        // Inflated without a parent, so the layout params are given explicitly when adding it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_byd_stat_item, null);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        valueView = (TextView) view.findViewById(R.id.tv_value);
    }
}
