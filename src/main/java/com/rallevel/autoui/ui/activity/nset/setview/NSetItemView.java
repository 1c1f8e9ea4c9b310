/*
 * Builds one settings row whose content area depends on an integer type taken from XML attributes,
 * a ViewConfig or the constructor: a plain clickable row (0), a checkbox with an optional
 * two-image choice (1), a row of text options (2), a seek bar with plus and minus buttons (3), a
 * text value (4), a grid of image options (5) or a custom layout (99). initView inflates the row,
 * picks the left or right content container, builds the controls for the type and installs one
 * row-level click handler that dispatches on type. The state setters setChecked, setNum,
 * setSelect, setSelectArray, setSelectImageArray, setValue and setRange act only for their own
 * type and do nothing otherwise. For type 3, progress is stored as an offset from minValue, and
 * every display and listener call adds minValue back. For types 2 and 5, selection is held in
 * selectedIndex and in each option view's Integer tag.
 */
package com.rallevel.autoui.ui.activity.nset.setview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NSetItemView extends FrameLayout {
    /**
     * Holds the caller's listener, because setOnClickListener is overridden to store it; the
     * view's real listener is the row handler installed in initView.
     */
    private View.OnClickListener clickListener;
    private CheckChangeListener checkChangeListener;
    private ImageView checkIcon;
    /**
     * Current state for type 1; changed only through setChecked.
     */
    private boolean checked;
    private FrameLayout contentContainer;
    private ValueFormatter valueFormatter;
    private NumChangeListener numChangeListener;
    private SelectListener selectListener;
    /**
     * Offset from minValue, kept within 0 to maxValue - minValue by the plus and minus buttons and
     * by setNum's midpoint fallback.
     */
    private int progress;

    private int maxValue;
    private int minValue;
    private String summary;
    /**
     * Set only by setSelectArray; the row click handler needs it non-null to cycle through
     * options.
     */
    private String[] selectArray;
    private TextView titleView;
    /**
     * When true the content goes into the right-hand container; initView forces it true for type 5
     * and false for type 1.
     */
    private boolean fullWidth;
    /**
     * Together with fullWidth, makes text options share the row width equally.
     */
    private boolean equalWeight;
    /**
     * Both this and falseImageRes must be positive for type 1 to build the two-image choice.
     */
    private int trueImageRes;
    private int falseImageRes;
    private ImageView iconView;
    private TextView valueView;
    private String unit;
    private SeekBar seekBar;
    /**
     * Stays null unless type 1 built the two-image choice; setChecked checks this and falseOption
     * before styling them.
     */
    private View trueOption;
    private View falseOption;

    /**
     * Decides which controls initView builds and which setters have any effect.
     */
    private int type;
    /**
     * Index of the chosen option for types 2 and 5; its value matches the tag of the option drawn
     * as selected.
     */
    private int selectedIndex;
    private LinearLayout selectContainer;
    /**
     * Option views in insertion order; each view's tag equals its position here.
     */
    private List<View> selectItems;
    private int spanCount;


    public interface CheckChangeListener {
        void onCheckChange(NSetItemView view, boolean checked);
    }

    public interface NumChangeListener {
        void onNumChange(NSetItemView view, int value);
    }

    /**
     * Settings read by initView when the row is built from code. A null unit gives the value text
     * a fixed 28dp width, while a non-null unit leaves the layout's width. A zero seekBarWidth
     * becomes 400dp.
     */
    public static class ViewConfig {
        private String title;
        private String summary;
        private boolean fullWidth;
        private int type;
        private int minValue;
        private int maxValue;
        private boolean showPadding;
        private int seekBarWidth;
        private int backgroundRes;
        private String unit;
    }

    /**
     * Text in first and a drawable resource id in second, used for one cell of the type 5 image
     * grid.
     */
    public static class ImageOption extends Pair<String, Integer> {
        public ImageOption(String text, Integer imageRes) {
            super(text, imageRes);
        }
    }

    /**
     * True when any of three checks holds: an ultra-wide screen, a cached boolean setting, or a
     * left navigation bar. Wide layouts use smaller option cells, 156dp instead of 196dp wide.
     */
    private boolean isWideLayout() {
        return ScreenMetrics.isUltraWide() || SettingsCache.getBoolean("ZDATA_LS_UI_ADJUST", false)
                || NavBarUtils.isLeftNavBarShown();
    }

    /**
     * Receives the option index after an option is tapped or after a row tap cycles the selection.
     */
    public interface SelectListener {
        void onSelect(NSetItemView view, int index);
    }

    /**
     * Receives the real value (progress plus minValue) and the unit, and replaces the default
     * value-plus-unit text.
     */
    public interface ValueFormatter {
        String format(int value, String unit);
    }

    /**
     * The type argument 0 is only a default, because initView reads the real type from the
     * attributes.
     */
    public NSetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, null, 0);
    }

    /**
     * Only type 4 has valueView, so every other type returns an empty string.
     */
    public String getValue() {
        if (this.type == 4) {
            String text = this.valueView.getText().toString();
            return MiscUtils.isNotEmpty(text) ? text : "";
        } else {
            return "";
        }
    }

    /**
     * Only updates the visuals and the field; listeners are notified by the click handlers that
     * call this.
     */
    public void setChecked(boolean checked) {
        if (this.type == 1) {
            this.checked = checked;
            if (checked) {
                this.checkIcon.setImageResource(R.drawable.nset_item_check_icon);
            } else {
                this.checkIcon.setImageResource(R.drawable.nset_item_uncheck_icon);
            }

            View trueView = this.trueOption;
            if (trueView != null && this.falseOption != null) {
                if (this.checked) {
                    // The chosen option gets the same background resource id that setSelect gives
                    // a matching type 5 option, and its check mark is shown; the other option gets
                    // the unchecked drawable and its mark is hidden.
                    trueView.findViewById(R.id.select_t_btn).setBackgroundResource(2131232123);
                    this.trueOption.findViewById(R.id.select_t_icon).setVisibility(View.VISIBLE);
                    this.falseOption.findViewById(R.id.select_t_btn).setBackgroundResource(R.drawable.nset_select_item_bg_unchk);
                    this.falseOption.findViewById(R.id.select_t_icon).setVisibility(View.GONE);
                } else {
                    this.falseOption.findViewById(R.id.select_t_btn).setBackgroundResource(2131232123);
                    this.falseOption.findViewById(R.id.select_t_icon).setVisibility(View.VISIBLE);
                    this.trueOption.findViewById(R.id.select_t_btn).setBackgroundResource(R.drawable.nset_select_item_bg_unchk);
                    this.trueOption.findViewById(R.id.select_t_icon).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A zero or negative id hides the icon, so passing 0 clears it.
     */
    public void setIcon(int iconRes) {
        if (iconRes > 0) {
            this.iconView.setImageResource(iconRes);
            this.iconView.setVisibility(View.VISIBLE);
        } else {
            this.iconView.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void setNum(int num) {
        // Out-of-range input is replaced by the midpoint. For example, with min 10 and max 20,
        // setNum(3) shows 15 and sets progress to 5. No NumChangeListener call is made.
        if (this.type == 3) {
            int value = num;
            if (num < this.minValue || num > this.maxValue) {
                value = this.minValue + (this.maxValue - this.minValue) / 2;
            }

            // setProgress here is programmatic, so the seek bar listener, which acts only on
            // fromUser, does not fire.
            this.progress = value - this.minValue;
            this.seekBar.setProgress(this.progress);
            if (this.valueFormatter != null) {
                ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(this.valueFormatter.format(value, this.unit));
            } else {
                ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(value + this.unit);
            }

        }
    }

    public void setOnCheckChangeListener(CheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    /**
     * Stores the listener only; it fires for types 0, 4 and 99 and receives this row view as its
     * argument.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnNumChangeListener(NumChangeListener listener) {
        this.numChangeListener = listener;
    }

    @SuppressLint({"InflateParams"})
    public void setSelect(int index) {
        // Restyles every option by comparing its tag with index. selectedIndex changes only if
        // some tag matches, so an out-of-range index draws all options unselected and keeps the
        // old index. No SelectListener call is made.
        if (this.type == 2 && this.selectContainer != null && this.selectItems.size() > 0) {
            for (View item : this.selectItems) {
                if (!MiscUtils.equalsSafe(item.getTag(), index)) {
                    item.setBackgroundResource(2131101048);
                    ((DnSkinTextView) item.findViewById(R.id.select_btn_text)).setTextAppearance(R.style.t_1e1e);
                } else {
                    this.selectedIndex = index;
                    item.setBackgroundResource(2131232125);
                    ((DnSkinTextView) item.findViewById(R.id.select_btn_text)).setTextAppearance(R.style.t_ffff);
                }
            }
        } else if (this.type == 5 && this.selectContainer != null && this.selectItems.size() > 0) {
            // Type 5 options that lack the button or check-mark child are skipped, not restyled.
            for (View item : this.selectItems) {
                View button = item.findViewById(R.id.select_t_btn);
                View checkMark = item.findViewById(R.id.select_t_icon);
                if (button != null && checkMark != null) {
                    if (!MiscUtils.equalsSafe(item.getTag(), index)) {
                        button.setBackgroundResource(R.drawable.nset_select_item_bg_unchk);
                        checkMark.setVisibility(View.GONE);
                    } else {
                        this.selectedIndex = index;
                        button.setBackgroundResource(2131232123);
                        checkMark.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    @SuppressLint({"InflateParams"})
    public void setSelectArray(String[] items) {
        // Rebuilds the whole option row and resets the selection to the first item; null or empty
        // input changes nothing.
        if (this.type == 2 && this.selectContainer != null && items != null && items.length > 0) {
            this.selectContainer.removeAllViews();
            this.selectItems.clear();
            this.selectArray = items;
            this.selectedIndex = 0;
            LayoutInflater inflater = LayoutInflater.from(this.getContext());

            for (int i = 0; i < items.length; ++i) {
                // Inflated without a parent, so the layout params are supplied explicitly when the
                // view is added below.
                View item = inflater.inflate(2131493380, null);
                item.setOnClickListener(this.itemClickListener);
                // The position tag is what setSelect and itemClickListener compare and report.
                item.setTag(i);
                DnSkinTextView textView = (DnSkinTextView) item.findViewById(R.id.select_btn_text);
                if (DeviceInfo.needsFontPadding()) {
                    textView.setIncludeFontPadding(true);
                }

                textView.setText(items[i]);
                // With equal weight, zero width and weight 1 split the row evenly. Otherwise each
                // option wraps its width and matches the parent's height.
                if (this.fullWidth && this.equalWeight) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight = 1.0F;
                    this.selectContainer.addView(item, params);
                } else {
                    this.selectContainer.addView(item, -2, -1);
                }

                this.selectItems.add(item);
                // The first item is drawn as selected, matching selectedIndex 0. Call setSelect to
                // show another choice.
                if (i == 0) {
                    item.setBackgroundResource(2131232125);
                    textView.setTextAppearance(R.style.t_ffff);
                }
            }

        }
    }

    @SuppressLint({"InflateParams"})
    public void setSelectImageArray(ImageOption[] options) {
        if (this.type == 5) {
            if (this.selectContainer == null || options == null || options.length <= 0) {
                return;
            }


            ContextHelper.init(this.getContext());
            this.selectContainer.removeAllViews();
            this.selectItems.clear();
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            boolean wide = this.isWideLayout();
            int width = DensityUtils.dpToPx(this.getContext(), wide ? 156F : 196F);
            int height = DensityUtils.dpToPx(this.getContext(), wide ? 119F : 150F);
            LinearLayout currentRow = null;
            int countInRow = 0;
            // Four columns only on ultra-wide screens. isWideLayout can be true on other screens,
            // which gives smaller cells in three columns.
            int spanColumns = ScreenMetrics.isUltraWide() ? 4 : 3;
            for (int i = 0; i < options.length; ++i) {
                // Wide layouts use a different cell layout as well as smaller cell sizes.
                View item = inflater.inflate(wide ? 2131493379 : 2131493378, null);
                item.setOnClickListener(this.itemClickListener);
                item.setTag(i);
                ((TextView) item.findViewById(R.id.nset_select_text)).setText(options[i].first);
                ((ImageView) item.findViewById(R.id.nset_select_image)).setImageResource(options[i].second);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                boolean isFirstInRow = false;
                // A new row starts at the first option and after each full row. countInRow is
                // reset, so it always counts options in the current row.
                if (currentRow == null) {
                    currentRow = new LinearLayout(this.getContext());
                    this.selectContainer.addView(currentRow, rowParams);
                    isFirstInRow = true;
                    countInRow = 0;
                }
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(width, height);
                // Every cell after the first in a row gets a weighted spacer and a 24dp margin
                // before it. For three columns a row reads cell, spacer, cell, spacer, cell.
                if (!isFirstInRow) {
                    itemParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen_24dp);
                    View spacer = new View(this.getContext());
                    LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, height);
                    spacerParams.weight = 1.0f;
                    currentRow.addView(spacer, spacerParams);
                }
                currentRow.addView(item, itemParams);
                this.selectItems.add(item);
                countInRow++;
                // A full row clears currentRow, so the next option opens a new row.
                if (countInRow % spanColumns == 0) {
                    currentRow = null;
                }
            }

            // Fill remaining slots in the last row with spacers
            if (currentRow != null && countInRow < spanColumns) {
                for (int i = 0; i < spanColumns - countInRow; i++) {
                    View spacer = new View(this.getContext());
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    p.weight = 1.0f;
                    currentRow.addView(spacer, p);
                    LinearLayout.LayoutParams imgSpacer = new LinearLayout.LayoutParams(width, -2);
                    currentRow.addView(new View(this.getContext()), imgSpacer);
                }
            }
        }
    }

    /**
     * An empty summary leaves any earlier summary and info icon as they are.
     */
    public void setSummary(String summary) {

        // Captured so the dialog shows the text given to this call.
        final String text = summary;
        if (MiscUtils.isNotEmpty(summary)) {
            this.summary = summary;
            View infoIcon = this.findViewById(R.id.nset_info_icon);
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setOnClickListener(v -> {
                if (this.getContext() instanceof Activity) {
                    MessageDialog dialog = new MessageDialog(this.getContext(), 3);
                    dialog.setTitle(text);
                    dialog.show();
                }
            });
        }
    }

    public void setTitleEx(String title) {
        this.titleView.setText(title);
    }

    /**
     * Null or empty input clears the text, so valueView never receives null.
     */
    public void setValue(String value) {
        if (this.type == 4) {
            if (MiscUtils.isNotEmpty(value)) {
                this.valueView.setText(value);
            } else {
                this.valueView.setText("");
            }

        }
    }

    @SuppressLint({"InflateParams", "SetTextI18n", "ClickableViewAccessibility", "RtlHardcoded"})
    private void initView(Context context, AttributeSet attrs, ViewConfig config, int type) {
        this.type = type;
        String title;
        boolean vertical;
        boolean showPadding;
        int backgroundRes;
        int iconRes;
        int seekBarWidth;
        int valueTextWidth;
        int splitLineWidth;
        boolean cardBackground;
        // Attribute values are read by index into the NSetItemView styleable array. Defaults are a
        // 50dp value-text width, padding shown, and type 0.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, com.rallevel.autoui.R.styleable.NSetItemView);
            title = array.getString(15);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            vertical = array.getBoolean(17, false);
            this.type = array.getInt(16, 0);
            this.summary = array.getString(14);
            this.fullWidth = array.getBoolean(5, false);

            this.equalWeight = array.getBoolean(13, false);
            this.falseImageRes = array.getResourceId(2, 0);
            this.trueImageRes = array.getResourceId(3, 0);
            this.maxValue = array.getInt(7, 0);
            this.minValue = array.getInt(8, 0);
            this.unit = array.getString(6);
            showPadding = array.getBoolean(12, true);
            backgroundRes = array.getResourceId(0, 0);
            iconRes = array.getResourceId(4, 0);
            seekBarWidth = array.getDimensionPixelSize(11, 0);
            valueTextWidth = array.getDimensionPixelSize(10, DensityUtils.dpToPx(context, 50.0F));
            splitLineWidth = array.getDimensionPixelSize(9, 0);
            cardBackground = array.getBoolean(1, false);
            // The TypedArray must be recycled once its values have been read.
            array.recycle();
        } else {
            if (config != null) {
                title = config.title;
                this.type = config.type;
                this.summary = config.summary;
                this.fullWidth = config.fullWidth;
                this.maxValue = config.maxValue;
                this.minValue = config.minValue;
                showPadding = config.showPadding;
                backgroundRes = config.backgroundRes;
                seekBarWidth = config.seekBarWidth;
                this.unit = config.unit;
                if (this.unit == null) {
                    valueTextWidth = DensityUtils.dpToPx(context, 28.0F);
                } else {
                    valueTextWidth = 0;
                }

                if (seekBarWidth == 0) {
                    seekBarWidth = DensityUtils.dpToPx(context, 400.0F);
                }
                splitLineWidth = 0;
                vertical = false;
                iconRes = 0;
            } else {
                // With neither source, the title is null and minValue and maxValue stay 0.
                title = null;
                showPadding = true;
                seekBarWidth = 0;
                valueTextWidth = 0;
                splitLineWidth = 0;
                vertical = false;
                backgroundRes = 0;
                iconRes = 0;
            }

            cardBackground = false;
        }

        // Normalized so that the value-plus-unit text never shows "null".
        if (this.unit == null) {
            this.unit = "";
        }



        if (this.spanCount <= 0) {
            this.spanCount = 1;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View root;
        if (vertical) {
            root = inflater.inflate(R.layout.nset_item_vertical, null);
        } else {
            root = inflater.inflate(R.layout.nset_item, null);
        }

        // backgroundRes is applied after this, so a positive backgroundRes replaces the card
        // background.
        if (cardBackground) {
            root.setBackgroundResource(R.drawable.new_ui_card_bg2);
        }

        if (!showPadding) {
            root.setPadding(0, 0, 0, 0);
        }

        if (backgroundRes > 0) {
            root.setBackgroundResource(backgroundRes);
        }

        // The inflated row is added with no parent at inflation time and fills this FrameLayout.
        this.addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.iconView = root.findViewById(R.id.icon);
        if (iconRes > 0) {
            this.iconView.setImageResource(iconRes);
            this.iconView.setVisibility(View.VISIBLE);
        }


        this.titleView = root.findViewById(R.id.title);
        this.selectItems = new ArrayList<>();


        // Must run before the container choice below, because it overrides whatever fullWidth the
        // attributes or config gave.
        if (this.type == 5) {
            this.fullWidth = true;
        } else if (this.type == 1) {
            this.fullWidth = false;
        }

        // Full-width rows use the right container. The left one is made INVISIBLE, not GONE, so it
        // still keeps its space.
        if (!this.fullWidth) {
            this.contentContainer = root.findViewById(R.id.context_container);
        } else {
            this.contentContainer = root.findViewById(R.id.context_container_right);
            this.contentContainer.setVisibility(View.VISIBLE);
            root.findViewById(R.id.context_container).setVisibility(View.INVISIBLE);
        }

        // The type 5 grid grows with its rows, so its container wraps its content and has no
        // bottom margin.
        if (this.type == 5) {
            this.contentContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams) this.contentContainer.getLayoutParams()).bottomMargin = 0;
        }

        this.titleView.setText(title);

        if (this.type == 0) {
            if (vertical) {
                inflater.inflate(R.layout.nset_item_btn, this.contentContainer);
            } else {
                inflater.inflate(R.layout.nset_item_btn_h, this.contentContainer);
            }
        } else
            if (this.type == 4) {
            if (vertical) {
                inflater.inflate(R.layout.nset_item_edit_text_vertical, this.contentContainer);
            } else {
                inflater.inflate(R.layout.nset_item_edit_text, this.contentContainer);
            }
            // valueView exists only for type 4, which is why getValue and setValue check the type
            // first.
            this.valueView = this.contentContainer.findViewById(R.id.edit_text);
        } else
            if (this.type == 1) {
            if (vertical) {
                inflater.inflate(R.layout.nset_item_checkbox_vertical, this.contentContainer);
            } else {
                inflater.inflate(R.layout.nset_item_checkbox, this.contentContainer);
            }
            this.checkIcon = this.contentContainer.findViewById(R.id.check_box_icon);
            // The two-image choice goes into the right container even though fullWidth is false
            // for type 1, so the checkbox icon stays on the left.
            if (this.trueImageRes > 0 && this.falseImageRes > 0) {
                boolean wide = isWideLayout();
                int optionWidth = DensityUtils.dpToPx(this.getContext(), wide ? 156F : 196F);
                int optionHeight = DensityUtils.dpToPx(this.getContext(), wide ? 95F : 120F);

                FrameLayout rightContainer = (FrameLayout) root.findViewById(R.id.context_container_right);
                rightContainer.setPadding(0, DensityUtils.dpToPx(this.getContext(), 10.0F), 0, DensityUtils.dpToPx(this.getContext(), 10.0F));
                rightContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                ((LinearLayout.LayoutParams) rightContainer.getLayoutParams()).bottomMargin = 0;
                rightContainer.setVisibility(View.VISIBLE);
                // Option layout chosen by isWideLayout, matching the cell sizes above.
                int optionLayout = wide ? 2131493372 : 2131493371;
                // Lays out false, spacer, true, spacer and a blank cell, so the two options fill
                // the first two of three equal-size slots.
                LinearLayout optionRow = new LinearLayout(this.getContext());
                this.falseOption = inflater.inflate(optionLayout, null);
                // Sets the state first so the listener receives the updated checked value.
                this.falseOption.setOnClickListener(v -> {
                    this.setChecked(false);
                    if (this.checkChangeListener != null) {
                        this.checkChangeListener.onCheckChange(this, this.checked);
                    }

                });
                ((ImageView) this.falseOption.findViewById(R.id.nset_select_image)).setImageResource(this.falseImageRes);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(optionWidth, optionHeight);
                optionRow.addView(this.falseOption, params);
                View firstSpacer = new View(this.getContext());
                params = new LinearLayout.LayoutParams(0, optionHeight);
                params.weight = 1.0F;
                optionRow.addView(firstSpacer, params);
                this.trueOption = inflater.inflate(optionLayout, null);
                this.trueOption.setOnClickListener(v -> {
                    this.setChecked(true);
                    if (this.checkChangeListener != null) {
                        this.checkChangeListener.onCheckChange(this, this.checked);
                    }

                });
                ((ImageView) this.trueOption.findViewById(R.id.nset_select_image)).setImageResource(this.trueImageRes);
                params = new LinearLayout.LayoutParams(optionWidth, optionHeight);
                optionRow.addView(this.trueOption, params);

                View secondSpacer = new View(this.getContext());
                params = new LinearLayout.LayoutParams(0, optionHeight);
                params.weight = 1.0F;
                optionRow.addView(secondSpacer, params);


                // Empty third cell of option size, holding the place of a third column.
                optionRow.addView(new View(this.getContext()), new LinearLayout.LayoutParams(optionWidth, optionHeight));

                rightContainer.addView(optionRow, -1, -2);
            }
        } else
            if (this.type == 3) {

            TextView valueText;
            if (splitLineWidth > 0) {
                View splitLine = root.findViewById(R.id.split_line);
                splitLine.getLayoutParams().width = splitLineWidth;
                splitLine.setLayoutParams(splitLine.getLayoutParams());
            }

            // Keeps the range at least 1. For example, min 0 and max 0 become min -1, so the seek
            // bar max is 1.
            if (this.minValue >= this.maxValue) {
                this.minValue = this.maxValue - 1;
            }

            View seekLayout = inflater.inflate(R.layout.nset_item_seekbar, null);
            seekLayout.findViewById(R.id.btn_add).setOnClickListener(v -> {
                // Stops at the top of the range. The displayed value and the listener both get
                // progress plus minValue.
                if (this.progress < this.maxValue - this.minValue) {
                    ++this.progress;
                    this.seekBar.setProgress(this.progress);
                    if (this.valueFormatter != null) {
                        ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(this.valueFormatter.format(this.progress + this.minValue, this.unit));
                    } else {
                        ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(this.progress + this.minValue + this.unit);
                    }

                    if (this.numChangeListener != null) {
                        this.numChangeListener.onNumChange(this, this.progress + this.minValue);
                    }
                }

            });
            seekLayout.findViewById(R.id.btn_sub).setOnClickListener(v -> {
                // Stops at offset 0, which is minValue.
                if (this.progress > 0) {
                    --this.progress;
                    this.seekBar.setProgress(this.progress);
                    if (this.valueFormatter != null) {
                        ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(this.valueFormatter.format(this.progress + this.minValue, this.unit));
                    } else {
                        ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(this.progress + this.minValue + this.unit);
                    }

                    if (this.numChangeListener != null) {
                        this.numChangeListener.onNumChange(this, this.progress + this.minValue);
                    }
                }

            });
            valueText = seekLayout.findViewById(R.id.value_text);

            // Shows 0 regardless of minValue until setNum or setValueFormatter renders the real
            // value.
            valueText.setText("0" + this.unit);
            this.contentContainer.addView(seekLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.seekBar = this.contentContainer.findViewById(R.id.seekbar);
            // The seek bar works in offsets, so its max is the width of the range, not maxValue.
            this.seekBar.setMax(this.maxValue - this.minValue);
            if (seekBarWidth != 0) {
                // This cast holds because the view was added to the FrameLayout content container,
                // which creates FrameLayout params.
                FrameLayout.LayoutParams seekParams = (FrameLayout.LayoutParams) seekLayout.getLayoutParams();
                seekParams.width = seekBarWidth;
                // A fixed-width seek area sits against the right edge.
                seekParams.gravity = Gravity.RIGHT;
                seekLayout.setLayoutParams(seekParams);
            }

            if (valueTextWidth > 0) {
                // This cast relies on value_text sitting inside a LinearLayout in the seek bar
                // layout.
                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) valueText.getLayoutParams();
                textParams.width = valueTextWidth;
                valueText.setLayoutParams(textParams);
            }

            this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                    // Programmatic setProgress calls from setNum and the buttons report fromUser
                    // false. They are ignored here, so listeners are not notified twice.
                    if (fromUser) {
                        NSetItemView itemView = NSetItemView.this;
                        itemView.progress = value;
                        if (NSetItemView.this.valueFormatter != null) {
                            ((TextView) NSetItemView.this.contentContainer.findViewById(R.id.value_text)).setText(NSetItemView.this.valueFormatter.format(NSetItemView.this.progress + NSetItemView.this.minValue, NSetItemView.this.unit));
                        } else {
                            ((TextView) NSetItemView.this.contentContainer.findViewById(R.id.value_text)).setText(NSetItemView.this.progress + NSetItemView.this.minValue + NSetItemView.this.unit);
                        }

                        if (NSetItemView.this.numChangeListener != null) {
                            NSetItemView.this.numChangeListener.onNumChange(NSetItemView.this, NSetItemView.this.progress + NSetItemView.this.minValue);
                        }
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        } else
            if (this.type == 2) {
            // Type 2 picks its container layout by equal weighting, matching how setSelectArray
            // sizes its options.
            if (this.fullWidth && this.equalWeight) {
                inflater.inflate(2131493376, this.contentContainer);
            } else {
                inflater.inflate(R.layout.nset_item_select, this.contentContainer);
            }
            this.selectContainer = this.contentContainer.findViewById(R.id.select_container);
        } else
            if (this.type == 5) {
            inflater.inflate(R.layout.nset_item_select_t, this.contentContainer);
            this.selectContainer = this.contentContainer.findViewById(R.id.select_container);
        } else
            if (this.type == 99) {
            inflater.inflate(R.layout.nset_item_custom, this.contentContainer);
        }

        // Uses super because this class's setOnClickListener only stores the listener. This is the
        // single handler for taps on the whole row.
        super.setOnClickListener(v -> {
            if (this.type == 0 || this.type == 4 || this.type == 99) {
                if (this.clickListener != null) {
                    this.clickListener.onClick(this);
                }
            } else if (this.type == 1) {
                this.setChecked(!this.checked);
                if (this.checkChangeListener != null) {
                    this.checkChangeListener.onCheckChange(this, this.checked);
                }
            } else if (this.type == 2 || this.type == 5) {
                // Cycles to the next option and wraps to 0. For example, with 3 options and index
                // 2 selected, next is 0. Nothing happens until setSelectArray has set selectArray.
                if (this.selectArray != null) {
                    int next = this.selectedIndex + 1;
                    if (this.selectedIndex + 1 >= this.selectArray.length) {
                        next = 0;
                    }

                    this.setSelect(next);
                    if (this.selectListener != null) {
                        this.selectListener.onSelect(this, next);
                    }
                }
            }

        });
        // The dialog needs an Activity. It is shown when the context is one, or when it is a
        // ContextThemeWrapper whose base context is one; otherwise the tap does nothing.
        if (MiscUtils.isNotEmpty(this.summary)) {
            View infoIcon = this.findViewById(R.id.nset_info_icon);
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setOnClickListener(v -> {
                if (context instanceof Activity) {
                    MessageDialog dialog = new MessageDialog(context, 3);
                    dialog.setTitle(this.summary);
                    dialog.show();
                } else if (context instanceof ContextThemeWrapper) {
                    ContextThemeWrapper wrapper = (ContextThemeWrapper) context;
                    if (wrapper.getBaseContext() instanceof Activity) {
                        MessageDialog dialog = new MessageDialog(wrapper.getBaseContext(), 3);
                        dialog.setTitle(this.summary);
                        dialog.show();
                    }
                }

            });
        }

        // Must come after the row's setOnClickListener, which makes the view clickable, so that
        // for type 3 only the seek bar and buttons react.
        if (this.type == 3) {
            this.setFocusable(false);
            this.setClickable(false);
        }

    }

    /**
     * Updates only the seek bar max and the bounds. The stored progress and displayed text stay as
     * they were, so setNum is needed to show a value in the new range.
     */
    public void setRange(int min, int max) {
        if (this.type == 3) {
            this.seekBar.setMax(max - min);
            this.minValue = min;
            this.maxValue = max;
        }

    }

    public NSetItemView setSelectListener(SelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @SuppressLint({"SetTextI18n"})
    public NSetItemView setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
        if (formatter != null) {
            ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(formatter.format(this.progress + this.minValue, this.unit));
        } else {
            ((TextView) this.contentContainer.findViewById(R.id.value_text)).setText(this.progress + this.minValue + this.unit);
        }

        return this;
    }

    /**
     * Shared by every option view of types 2 and 5. It restyles all options by comparing each with
     * the tapped view and sets selectedIndex from the list position. It then reports the tapped
     * view's tag.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View clicked) {
            int index = 0;
            for (Iterator<View> iterator = NSetItemView.this.selectItems.iterator(); iterator.hasNext(); ) {
                View item = iterator.next();
                if (NSetItemView.this.type == 2) {
                    if (clicked.equals(item)) {
                        item.setBackgroundResource(2131232125);
                        ((DnSkinTextView) item.findViewById(R.id.select_btn_text)).setTextAppearance(R.style.t_ffff);
                        NSetItemView.this.selectedIndex = index;
                    } else {
                        // Type 2 options that are not tapped get background 0 here.
                        item.setBackgroundResource(0);
                        ((DnSkinTextView) item.findViewById(R.id.select_btn_text)).setTextAppearance(R.style.t_1e1e);
                    }
                } else if (NSetItemView.this.type == 5) {
                    View button = item.findViewById(R.id.select_t_btn);
                    View checkMark = item.findViewById(R.id.select_t_icon);
                    if (button != null && checkMark != null) {
                        if (clicked.equals(item)) {
                            NSetItemView.this.selectedIndex = index;
                            button.setBackgroundResource(2131232123);
                            checkMark.setVisibility(View.VISIBLE);
                        } else {
                            button.setBackgroundResource(R.drawable.nset_select_item_bg_unchk);
                            checkMark.setVisibility(View.GONE);
                        }
                    }
                }

                ++index;
            }

            // The tag is cast to Integer; an exception is caught and printed, and the listener is
            // then not called.
            try {
                int tag = (Integer) clicked.getTag();
                if (NSetItemView.this.selectListener != null) {
                    NSetItemView.this.selectListener.onSelect(NSetItemView.this, tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The type argument 0 is replaced by config.type inside initView.
     */
    public NSetItemView(Context context, ViewConfig config) {
        super(context);
        initView(context, null, config, 0);
    }

    /**
     * Without attributes or config the title is null and both bounds start at 0. For type 3
     * initView then sets minValue to -1, so the range is 1 until setRange is called.
     */
    public NSetItemView(Context context, int type) {
        super(context, null);
        initView(context, null, null, type);
    }
}
