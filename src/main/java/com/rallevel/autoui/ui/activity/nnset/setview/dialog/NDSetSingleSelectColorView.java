/*
 * Shows a row of equal-width colour swatches, one per entry given to setSelectArray, and tracks
 * which one is selected. Each swatch's root view is tagged with its position. A click marks that
 * swatch with the selected background, resets the others, stores the position in selectedIndex and
 * reports it to the SelectChangeListener. setSelect applies the same marking by tag but does not
 * notify. The constructor reads a heading and a help text from XML attributes, and a help icon
 * opens a dialog with that text when it is non-empty.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ColorItemBinding;
import com.rallevel.autoui.binding.InfoPanelBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class NDSetSingleSelectColorView extends FrameLayout implements SelectView<Integer>, View.OnClickListener {

    private final InfoPanelBinding binding;
    /**
     * Position of the highlighted swatch. setSelectArray sets it to 0, and clicks and setSelect
     * update it.
     */
    private int selectedIndex;

    private SelectChangeListener<Integer> selectListener;
    /**
     * Help text shown in the dialog, distinct from the heading displayed in binding.title.
     */
    private String title;


    public NDSetSingleSelectColorView(Context context) {
        this(context, null);
    }

    public int getSelect() {
        return selectedIndex;
    }


    @Override
    public void onClick(View v) {
        // The view registers itself only on helpIcon, so this check filters for that icon.
        if (MiscUtils.equalsSafe(binding.helpIcon, v)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(title);
            dialog.show();
        }
    }

    @Override
    public void setOnSelectChangeListener(SelectChangeListener<Integer> selectListener) {
        this.selectListener = selectListener;
    }


    @Override
    public void setSelect(int index) {
        // Swatches are matched by tag, not by list position. An index with no matching tag leaves
        // selectedIndex unchanged but still gives every swatch the unselected background.
        if (items.size() > 0) {
            for (ColorItemBinding e : items) {
                if (MiscUtils.equalsSafe(e.getRoot().getTag(), Integer.valueOf(index))) {
                    selectedIndex = index;
                    e.contentLayout.setBackgroundResource(2131232070);
                } else {
                    e.contentLayout.setBackgroundResource(2131101048);
                }
            }
        }
    }


    public NDSetSingleSelectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // scales items down slightly while pressed
    @SuppressLint("ClickableViewAccessibility")
    private final OnTouchListener pressListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().cancel();
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            v.animate().cancel();
            v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
        return false;
    };
    /**
     * One binding per swatch in display order. Its position equals the tag set in setSelectArray.
     */
    private final List<ColorItemBinding> items = new ArrayList<>();
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Counts positions across the list. Since tags are assigned as 0, 1, 2, …, the stored
            // index matches the tag reported below.
            int index = 0;
            for (ColorItemBinding e : items) {
                if (v.equals(e.getRoot())) {
                    e.contentLayout.setBackgroundResource(2131232070);
                    selectedIndex = index;
                } else {
                    e.contentLayout.setBackgroundResource(2131101048);
                }
                index++;
            }

            try {
                // The tag is unboxed here. Any exception from this or from the listener is caught
                // and printed, so it is not thrown out of the click.
                int ch = (Integer) v.getTag();
                if (selectListener != null) {
                    selectListener.onSelectChanged(NDSetSingleSelectColorView.this, ch);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public void setSelectArray(Integer[] objs) {
        // Null or empty input returns early and keeps the existing swatches.
        if (objs == null || objs.length <= 0) {
            return;
        }

        // Clears old views and bindings so a repeated call replaces the row instead of appending
        // to it.
        binding.content.removeAllViews();
        items.clear();

        ContextHelper.init(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < objs.length; i++) {
            ColorItemBinding cb = ColorItemBinding.inflate(inflater);
            cb.getRoot().setOnClickListener(itemClickListener);
            cb.getRoot().setOnTouchListener(pressListener);
            cb.getRoot().setTag(i);
            // Each entry is used directly as a colour int for the swatch background.
            cb.colorView.setBackgroundColor(objs[i]);
            // Width 0 with weight 1 gives every swatch an equal share, e.g. four colours each take
            // a quarter of the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            binding.content.addView(cb.getRoot(), lp);
            items.add(cb);
            // The first swatch starts selected, and the listener is not told about this default.
            if (i == 0) {
                selectedIndex = 0;
                cb.contentLayout.setBackgroundResource(2131232070);
            } else {
                cb.contentLayout.setBackgroundResource(2131101048);
            }
        }
    }


    public NDSetSingleSelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String title2 = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NDSetSingleSelectColorView);
            // Attribute 5 is the heading shown at the top; attribute 4 becomes the help text.
            title2 = ta.getString(5);
            if (MiscUtils.isEmpty(title2)) {
                title2 = "";
            }

            title = ta.getString(4);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            ta.recycle();
        }

        binding = InfoPanelBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title2);
        // The help icon is visible and clickable only when there is help text to show.
        if (MiscUtils.isEmpty(title)) {
            binding.helpIcon.setVisibility(GONE);
        } else {
            binding.helpIcon.setVisibility(VISIBLE);
            binding.helpIcon.setOnClickListener(this);
        }


        // Attached with -1, -1, meaning MATCH_PARENT in both dimensions.
        addView(binding.getRoot(), -1, -1);
    }

    public void hideInfoLayout() {
        binding.infoLayout.setVisibility(GONE);
    }

    public void setRestartInfo(RestartInfo restartInfo) {

    }
}
