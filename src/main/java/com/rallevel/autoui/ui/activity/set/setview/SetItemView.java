/*
 * Settings row that inflates a common frame (icon, title, optional message button) and fills its
 * content area according to an integer mode taken from XML or the constructor. The modes are a
 * plain entry (0 and 99), an entry with a value text (4), a toggle icon (1), a row of selectable
 * options (2) and a bounded number with a seek bar and +/- buttons (3). initView must run first,
 * because every setter relies on the views it finds, and each mode-specific setter does nothing
 * unless the mode matches. User input moves from the inner views into shared fields (checked,
 * selectedIndex, progress) and out through the listener interfaces.
 */
package com.rallevel.autoui.ui.activity.set.setview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

public class SetItemView extends FrameLayout {
    /**
     * Acts only in mode 1, where checkIcon exists; in other modes the call is ignored. It does not
     * notify checkChangeListener, so the row click handler calls that listener itself after
     * toggling.
     */
    public void setChecked(boolean b) {
        if (mode == 1) {
            this.checked = b;
            if (checked) {
                checkIcon.setImageResource(2131232347);
            } else {
                checkIcon.setImageResource(2131232345);
            }
        }
    }

    /**
     * A non-positive id hides the icon, so passing 0 clears it.
     */
    public void setIcon(int res) {
        if (res > 0) {
            icon.setImageResource(res);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setNum(int num) {
        if (mode == 3) {
            // Out-of-range values fall back to the midpoint; for example, min 10, max 30 and num
            // 50 gives 10 + 20/2 = 20.
            if (num < min || num > max) {
                num = min + (max - min) / 2;
            }
            // The seek bar counts from zero, so progress is stored as the offset from min: num 20
            // with min 10 gives progress 10. The seek bar callback ignores this non-user change,
            // so numChangeListener is not called.
            progress = num - min;
            seekBar.setProgress(progress);
            ((TextView) container.findViewById(R.id.pro_txt)).setText(num + unit);
        }
    }

    public void setSelect(int position) {
        if (mode == 2) {
            if (selectContainer != null && selectItems.size() > 0) {
                for (View view : selectItems) {
                    // Matches on the Integer tag set in setSelectArray. If no item has that tag,
                    // every item is unstyled and selectedIndex keeps its old value.
                    if (MiscUtils.equalsSafe(view.getTag(), Integer.valueOf(position))) {
                        selectedIndex = position;
                        view.setBackgroundResource(2131232358);
                        ((DnSkinTextView) view.findViewById(R.id.item_select_text)).setTextAppearance(2131755368);
                    } else {
                        view.setBackgroundResource(0);
                        ((DnSkinTextView) view.findViewById(R.id.item_select_text)).setTextAppearance(2131755367);
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    public void setSelectArray(String[] list) {
        if (mode == 2) {
            if (selectContainer != null && list != null && list.length > 0) {
                // Replaces any previous options; only the first option is styled as selected, and
                // the others keep their inflated default look.
                selectContainer.removeAllViews();
                selectItems.clear();
                selectOptions = list;
                selectedIndex = 0;

                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (int i = 0; i < list.length; i++) {
                    // Inflated without a parent, so the item's own root layout params are not
                    // applied.
                    View view = inflater.inflate(2131493483, null);
                    view.setOnClickListener(itemClickListener);
                    // The tag is the option's index, which setSelect and itemClickListener read
                    // back.
                    view.setTag(Integer.valueOf(i));

                    DnSkinTextView textView = (DnSkinTextView) view.findViewById(R.id.item_select_text);
                    textView.setText(list[i]);
                    selectContainer.addView(view);
                    selectItems.add(view);
                    if (i == 0) {
                        view.setBackgroundResource(2131232358);
                        textView.setTextAppearance(2131755368);
                    }
                }
            }
        }
    }

    public void setTitleEx(String title) {
        titleView.setText(title);
    }

    public void setValue(String value) {
        if (mode == 4) {
            // Empty or null clears the text instead of leaving a stale value.
            if (MiscUtils.isNotEmpty(value)) {
                valueView.setText(value);
            } else {
                valueView.setText("");
            }
        }
    }

    public interface OnCheckChangeListener {
        void onChecked(boolean checked);
    }

    public interface OnNumChangeListener {
        void onNumChanged(int num);
    }

    public interface OnSelectListener {
        void onSelected(int num);
    }

    private FrameLayout container;

    private boolean alternateLayout = false;

    private ImageView checkIcon;

    private boolean checked;

    private OnCheckChangeListener checkChangeListener;

    /**
     * Holds the caller's listener from the overridden setOnClickListener; the row's real click
     * handler, installed in initView, forwards to it.
     */
    private OnClickListener clickListener;

    private int max;

    private OnNumChangeListener numChangeListener;

    private int min;

    private LinearLayout selectContainer;

    private List<View> selectItems;

    private OnSelectListener selectListener;

    private String[] selectOptions;

    /**
     * Used by the row click to step to the next option.
     */
    private int selectedIndex;

    private SeekBar seekBar;

    /**
     * Offset from min, kept in 0..max-min; the number shown is progress + min.
     */
    private int progress;

    private String unit;

    private ImageView icon;

    private String message;

    private int mode = 0;

    private TextView titleView;

    private TextView valueView;

    /**
     * Highlights the tapped option, resets the others, then reports the option's index. If the tag
     * cannot be read as an int, the exception is caught and printed: the highlight still changes,
     * but no listener call is made.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            for (View view : selectItems) {
                if (v.equals(view)) {
                    view.setBackgroundResource(2131232358);
                    ((DnSkinTextView) view.findViewById(R.id.item_select_text)).setTextAppearance(2131755368);
                } else {
                    view.setBackgroundResource(0);
                    ((DnSkinTextView) view.findViewById(R.id.item_select_text)).setTextAppearance(2131755367);
                }
            }

            try {
                int s = (int) v.getTag();
                if (selectListener != null) {
                    selectListener.onSelected(s);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * With no attributes, the mode comes from the argument, and title, range, unit and message
     * keep their field defaults.
     */
    public SetItemView(Context context, int mode) {
        super(context, null);
        initView(context, null, mode);
    }

    /**
     * The 0 passed here is replaced by the XML mode attribute, which also defaults to 0.
     */
    public SetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnNumChangeListener(OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    @SuppressLint({"InflateParams", "SetTextI18n", "ClickableViewAccessibility", "RtlHardcoded"})
    private void initView(Context context, AttributeSet attrs, int initMode) {
        this.mode = initMode;

        String title = null;
        boolean showLine = true;
        int bg = 0;
        int icon = 0;
        int height = 0;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.rallevel.autoui.R.styleable.SetItemView);
            title = ta.getString(9);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            // The XML mode overrides initMode.
            this.mode = ta.getInt(10, 0);
            message = ta.getString(8);
            alternateLayout = ta.getBoolean(2, false);

            max = ta.getInt(4, 0);
            min = ta.getInt(5, 0);
            unit = ta.getString(3);
            if (unit == null) {
                unit = "";
            }

            showLine = ta.getBoolean(7, true);
            bg = ta.getResourceId(0, 0);
            icon = ta.getResourceId(1, 0);
            height = ta.getDimensionPixelSize(6, 0);
            ta.recycle();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131493478, null);
        // Hiding the line is done by removing all padding from the inflated root.
        if (!showLine) {
            view.setPadding(0, 0, 0, 0);
        }
        if (bg > 0) {
            view.setBackgroundResource(bg);
        }
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        this.icon = view.findViewById(R.id.icon);
        if (icon > 0) {
            this.icon.setImageResource(icon);
            this.icon.setVisibility(VISIBLE);
        }
        titleView = view.findViewById(R.id.title);

        selectItems = new ArrayList<>();

        // The alternate layout uses a second content area and hides the default one with
        // INVISIBLE, so the default area still takes up space.
        if (!alternateLayout) {
            this.container = view.findViewById(R.id.content_container);
        } else {
            this.container = view.findViewById(R.id.content_container_alt);
            this.container.setVisibility(VISIBLE);
            view.findViewById(R.id.content_container).setVisibility(INVISIBLE);
        }

        titleView.setText(title);

        if (mode == 0) {
            inflater.inflate(2131493479, container);
        } else if (mode == 4) {
            inflater.inflate(2131493485, container);
            valueView = container.findViewById(R.id.value_text);
        } else if (mode == 1) {
            inflater.inflate(2131493484, container);
            checkIcon = container.findViewById(R.id.check_icon);
        } else if (mode == 3) {

            String ss = "min:" + min + "  max:" + max;
            // The seek bar needs a range of at least 1; for example, min 5 and max 5 becomes min
            // 4, so the seek bar max is 1.
            if (min >= max) {
                min = max - 1;
            }

            View view_ = inflater.inflate(2131493481, null);
            view_.findViewById(R.id.add).setOnClickListener(v -> {
                // Stops at max - min, so the number never exceeds max.
                if (progress < max - min) {
                    progress++;
                    seekBar.setProgress(progress);
                    ((TextView) container.findViewById(R.id.pro_txt)).setText(progress + min + unit);
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(progress + min);
                    }
                }
            });
            view_.findViewById(R.id.reduce).setOnClickListener(v -> {
                // Stops at 0, so the number never falls below min.
                if (progress > 0) {
                    progress--;
                    seekBar.setProgress(progress);
                    ((TextView) container.findViewById(R.id.pro_txt)).setText(progress + min + unit);
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(progress + min);
                    }
                }
            });
            ((TextView) view_.findViewById(R.id.pro_txt)).setText("0" + unit);
            container.addView(view_, -1, -1);
            seekBar = container.findViewById(R.id.seek_bar);
            seekBar.setMax(max - min);
            // A non-zero height attribute is used as the width of the number control, which is
            // pinned to the right.
            if (height != 0) {
                FrameLayout.LayoutParams params = (LayoutParams) view_.getLayoutParams();
                params.width = height;
                params.gravity = Gravity.RIGHT;
                view_.setLayoutParams(params);
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress_, boolean fromUser) {
                    // Only user drags update state and notify. Programmatic setProgress from
                    // setNum or the buttons is skipped here, and the buttons notify on their own.
                    if (fromUser) {
                        progress = progress_;
                        ((TextView) container.findViewById(R.id.pro_txt)).setText(progress + min + unit);
                        if (numChangeListener != null) {
                            numChangeListener.onNumChanged(progress + min);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Forward touches near the seek bar to it, clamped to its horizontal bounds
            container.findViewById(R.id.progress_click_box).setOnTouchListener((v, event) -> {
                // Touches more than 500 px above or below the seek bar's hit rectangle are passed
                // on. Other touches are rebuilt at the bar's vertical middle with x clamped to its
                // width: with left 100 and width 400, a touch at 50 becomes 0 and a touch at 600
                // becomes 400.
                Rect rect = new Rect();
                seekBar.getHitRect(rect);

                if (event.getY() < (rect.top - 500) || event.getY() > (rect.bottom + 500)) {
                    return false;
                } else {

                    // Here x holds the vertical position and y the horizontal one;
                    // MotionEvent.obtain takes them in swapped order, which puts each back in
                    // place.
                    float x = rect.top + rect.height() / 2f;
                    float y = event.getX() - rect.left;

                    if (y < 0) {
                        y = 0;
                    } else if (y > rect.width()) {
                        y = rect.width();
                    }

                    MotionEvent mother = MotionEvent.obtain(event.getDownTime(), event.getEventTime()
                            , event.getAction(), y, x, event.getMetaState());

                    return seekBar.onTouchEvent(mother);
                }
            });

        } else if (mode == 2) {
            // Options are added later by setSelectArray into selectContainer.
            inflater.inflate(2131493482, container);
            selectContainer = container.findViewById(R.id.select_container);
        } else if (mode == 99) {
            inflater.inflate(2131493480, container);
        }

        // Installed through super, so the overridden setOnClickListener cannot replace it; it
        // dispatches taps by mode.
        super.setOnClickListener(v -> {
            if (mode == 0 || mode == 4 || mode == 99) {
                if (clickListener != null) {
                    clickListener.onClick(SetItemView.this);
                }
            } else if (mode == 1) {
                setChecked(!checked);
                if (checkChangeListener != null) {
                    checkChangeListener.onChecked(checked);
                }
            } else if (mode == 2) {
                if (selectOptions != null) {
                    // Steps to the next option and wraps around; for example, with 3 options,
                    // index 2 goes to 0.
                    int now = selectedIndex + 1;
                    if (now >= selectOptions.length) {
                        now = 0;
                    }
                    setSelect(now);
                    if (selectListener != null) {
                        selectListener.onSelected(now);
                    }
                }
            }
        });

        // The message button appears only when a message attribute was set, and its dialog opens
        // only if the context is an Activity.
        if (MiscUtils.isNotEmpty(message)) {
            View msg = findViewById(R.id.message);
            msg.setVisibility(VISIBLE);
            msg.setOnClickListener(v -> {
                if (context instanceof Activity) {
                    MessageDialog dialog = new MessageDialog(getContext(), 3);
                    dialog.setTitle(message);
                    dialog.show();
                }
            });
        }

        // This must follow the super.setOnClickListener call, which makes the view clickable.
        // Turning focus and clicks off here leaves taps to the seek bar, the buttons and the touch
        // box.
        if (mode == 3) {
            setFocusable(false);
            setClickable(false);
        }
    }
}
