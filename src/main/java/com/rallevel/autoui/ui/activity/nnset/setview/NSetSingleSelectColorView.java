/*
 * A settings row with a title, an optional warning icon that opens a dialog titled with actionUrl,
 * and a horizontal strip of equally wide color swatches built by setSelectArray. The selected
 * swatch gets one background resource and all others get another. selectedIndex tracks the choice
 * and matches each swatch's tag. A swatch click updates the highlight and tells the
 * SelectChangeListener, while setSelect highlights without notifying. A touch listener shrinks a
 * swatch to 95% while it is pressed.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ColorBinding;
import com.rallevel.autoui.binding.InfoDialogBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class NSetSingleSelectColorView extends FrameLayout implements SelectView<Integer>, View.OnClickListener {
    private SelectChangeListener<Integer> selectChangeListener;
    /**
     * The position of the highlighted swatch in itemBindings, which equals that swatch's tag.
     */
    private int selectedIndex;

    public NSetSingleSelectColorView(Context context) {
        this(context, null);
    }

    public int getSelect() {
        return selectedIndex;
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.warnIcon, v)) {
            ButtonDialog dialog = new ButtonDialog(3);

            dialog.setTitle(actionUrl);

            dialog.show();
        }
    }

    /**
     * Walks every swatch, highlighting the clicked root and clearing the others. The counter i
     * matches the tag because setSelectArray assigns tags in list order.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = 0;
            for (ColorBinding itemBinding : itemBindings) {
                if (v.equals(itemBinding.getRoot())) {

                    itemBinding.rootLayout.setBackgroundResource(2131231996);
                    selectedIndex = i;
                } else {
                    itemBinding.rootLayout.setBackgroundResource(2131101048);
                }
                ++i;
            }
            try {
                // The listener receives the tag set by setSelectArray. If the tag is missing or
                // not an Integer, the exception is printed and no listener call is made.
                int index = (Integer) v.getTag();

                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(NSetSingleSelectColorView.this, index);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener itemTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().cancel();
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            v.animate().cancel();
            v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
        // Returns false so the event continues to the click listener.
        return false;
    };

    @Override
    public void setOnSelectChangeListener(SelectChangeListener<Integer> selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    @Override
    public void setSelect(int position) {
        // Matches position against each swatch tag. If no tag matches, every swatch gets the
        // unselected background and selectedIndex keeps its old value.
        if (itemBindings.size() > 0) {
            for (ColorBinding itemBinding : itemBindings) {
                if (MiscUtils.equalsSafe(itemBinding.getRoot().getTag(), position)) {
                    selectedIndex = position;
                    itemBinding.rootLayout.setBackgroundResource(2131231996);
                } else {
                    itemBinding.rootLayout.setBackgroundResource(2131101048);
                }
            }
        }
    }

    public void setRestartInfo(RestartInfo restartInfo) {

    }


    private final InfoDialogBinding binding;
    /**
     * Kept in the same order as the children of contentView; setSelectArray clears and rebuilds
     * both together.
     */
    private final List<ColorBinding> itemBindings = new ArrayList<>();

    private String actionUrl;

    public NSetSingleSelectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads title (index 5) and actionUrl (index 4). The swatch strip stays empty until
     * setSelectArray is called.
     */
    public NSetSingleSelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String title = null;
        if (attrs != null) {

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSetSingleSelectColorView);
            title = ta.getString(5);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            actionUrl = ta.getString(4);
            if (MiscUtils.isEmpty(actionUrl)) {
                actionUrl = "";
            }

            ta.recycle();
        }


        binding = InfoDialogBinding.inflate(LayoutInflater.from(context));
        binding.titleView.setText(title);


        // The warning icon is shown, and made clickable, only when actionUrl is non-empty.
        if (MiscUtils.isEmpty(actionUrl)) {
            binding.warnIcon.setVisibility(GONE);
        } else {
            binding.warnIcon.setVisibility(VISIBLE);
            binding.warnIcon.setOnClickListener(this);
        }

        addView(binding.getRoot(), -1, -1);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    @Override
    public void setSelectArray(Integer[] resArray) {
        // A null or empty array leaves the current swatches untouched.
        if (resArray != null && resArray.length > 0) {
            binding.contentView.removeAllViews();
            itemBindings.clear();
            ContextHelper.init(getContext());
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < resArray.length; ++i) {
                ColorBinding itemBinding = ColorBinding.inflate(inflater);
                itemBinding.getRoot().setOnClickListener(itemClickListener);
                itemBinding.getRoot().setOnTouchListener(itemTouchListener);
                // The tag is the swatch's position, which the click listener reports and setSelect
                // matches.
                itemBinding.getRoot().setTag(i);

                // Each element is used directly as a color int for the swatch background.
                itemBinding.colorView.setBackgroundColor(resArray[i]);

                // Zero width with weight 1 gives each swatch an equal share of the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                binding.contentView.addView(itemBinding.getRoot(), layoutParams);

                itemBindings.add(itemBinding);
                // Rebuilding always selects the first swatch and resets selectedIndex to 0,
                // without calling the listener.
                if (i == 0) {
                    selectedIndex = 0;
                    itemBinding.rootLayout.setBackgroundResource(2131231996);
                } else {
                    itemBinding.rootLayout.setBackgroundResource(2131101048);
                }

            }
        }
    }

    /**
     * Hides infoLayout.
     */
    public void hideIcon() {
        binding.infoLayout.setVisibility(View.GONE);
    }
}
