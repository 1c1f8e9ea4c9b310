/*
 * Shows a titled row with a strip of text options of equal width and a sliding bar, vSelect, under
 * the selected one. setSelectArray rebuilds the options from strings. updateIndicatorWidth sizes
 * the bar to the content width divided by the option count once a one-shot global layout listener
 * supplies that width. A tap restyles the options and slides the bar. If restartInfo applies to
 * the tapped index, the change is committed and reported only when the dialog's left button is
 * pressed; otherwise it is committed and reported at once. selectItem moves the bar to an index
 * without reporting it, and also returns the bar when a dialog ends unconfirmed.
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
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ListItemBinding;
import com.rallevel.autoui.binding.TextViewBinding;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import java.util.ArrayList;
import java.util.List;

public class NSetSingleSelectView extends FrameLayout implements SelectView<String>, View.OnClickListener {
    private final ListItemBinding layoutBinding;
    /**
     * Kept in array order; each option view is tagged with its index.
     */
    private final List<DnSkinTextView> itemViews;

    private SelectChangeListener<String> selectChangeListener;
    /**
     * When set, taps may need confirmation through a dialog. The attribute constructor builds it
     * only when the title attribute is non-empty; it can also be supplied through setRestartInfo.
     */
    private RestartInfo restartInfo;
    /**
     * Shown as the dialog title when yiwen is tapped; yiwen is hidden while this is empty.
     */
    private String summary;

    public NSetSingleSelectView(final Context context) {
        this(context, null);
    }

    public NSetSingleSelectView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSetSingleSelectView(final Context context, final AttributeSet attrs,
                                final int defStyle) {
        super(context, attrs, defStyle);
        itemViews = new ArrayList<>();

        String labelString = null;
        String descString = null;
        boolean primary = false;
        // Used as the first RestartInfo argument when the attribute is missing.
        int doubleCt = 3;
        String title = null;
        String message = null;
        String button = null;

        if (attrs != null) {
            // Load attributes
            TypedArray a = context
                    .obtainStyledAttributes(attrs, R.styleable.NSetSingleSelectView);

            labelString = a.getString(7);
            if (MiscUtils.isEmpty(labelString)) {
                labelString = "";
            }

            descString = a.getString(5);
            if (MiscUtils.isEmpty(descString)) {
                descString = "";
            }

            summary = a.getString(6);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }


            primary = a.getBoolean(0, false);
            doubleCt = a.getInt(4, 3);

            title = a.getString(2);
            message = a.getString(3);
            button = a.getString(1);

            // A non-empty title is what turns on the confirmation dialog; message and button may
            // still be null.
            if (MiscUtils.isNotEmpty(title)) {
                restartInfo = new RestartInfo(doubleCt, title, message, button);
            }

            a.recycle();
        }

        layoutBinding = ListItemBinding.inflate(LayoutInflater.from(context));

        // primary chooses between two background resources for vBg.
        if (primary) {
            layoutBinding.vBg.setBackgroundResource(2131232000);
        } else {
            layoutBinding.vBg.setBackgroundResource(2131232002);
        }

        layoutBinding.title.setText(labelString);

        if (MiscUtils.isEmpty(descString)) {
            layoutBinding.summary.setVisibility(View.GONE);
        } else {
            layoutBinding.summary.setText(descString);
        }

        if (MiscUtils.isEmpty(summary)) {
            layoutBinding.yiwen.setVisibility(View.GONE);
        } else {
            layoutBinding.yiwen.setOnClickListener(this);
        }

        addView(layoutBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The bar can't be sized before content has a width. This captures the first nonzero
        // width, removes itself so it runs once, then sizes the bar.
        layoutBinding.content.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (containerWidth == 0 && layoutBinding.content.getWidth() > 0) {
                            containerWidth = layoutBinding.content.getWidth();
                            layoutBinding.content.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            updateIndicatorWidth();
                        }
                    }
                });
    }

    /**
     * selectedIndex is reset to 0 whenever a new array is set.
     */
    private String[] items;
    private int selectedIndex;

    public int getSelect() {
        return selectedIndex;
    }

    @Override
    public void onClick(View v) {
        // Only yiwen opens the summary dialog; item taps go to itemClickListener.
        if (MiscUtils.equalsSafe(layoutBinding.yiwen, v)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(summary);
            dialog.show();
        }
    }

    @Override
    public void setOnSelectChangeListener(SelectChangeListener<String> selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    @SuppressLint("InflateParams")
    @Override
    public void setSelect(int select) {
        selectItem(select, false);
    }

    /**
     * Unlike the constructor, this also makes yiwen visible again when the text becomes non-empty,
     * so it can toggle both ways.
     */
    public void setSummary2(String summary) {
        this.summary = summary;
        if (MiscUtils.isEmpty(summary)) {
            layoutBinding.yiwen.setVisibility(View.GONE);
        } else {
            layoutBinding.yiwen.setVisibility(View.VISIBLE);
            layoutBinding.yiwen.setOnClickListener(this);
        }
    }

    public void setTitle(String title) {
        layoutBinding.title.setText(title);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    @Override
    public void setSelectArray(String[] items) {

        // A null or empty array leaves the current options as they are.
        if (items == null || items.length <= 0) {
            return;
        }

        // Old option views are removed before rebuilding, so itemViews positions match the new
        // tags.
        layoutBinding.content.removeAllViews();
        itemViews.clear();

        this.items = items;
        selectedIndex = 0;

        ContextHelper.init(getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < items.length; i++) {
            TextViewBinding vb = TextViewBinding.inflate(inflater);
            vb.getRoot().setOnClickListener(itemClickListener);
            vb.getRoot().setOnTouchListener(itemTouchListener);
            // The tag holds the index, read back by the click listener and selectItem.
            vb.getRoot().setTag(i);
            vb.getRoot().setText(items[i]);

            // Zero width with weight 1 splits the content width evenly among all options.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            layoutBinding.content.addView(vb.getRoot(), params);
            itemViews.add(vb.getRoot());

            // Option 0 starts with the selected appearance, matching selectedIndex being reset to
            // 0.
            if (i == 0) {
                vb.getRoot().setTextAppearance(2131755299);
            } else {
                vb.getRoot().setTextAppearance(2131755295);
            }
        }
        // mark32 is shown only when there are exactly two options.
        layoutBinding.mark32.setVisibility(items.length==2?VISIBLE:GONE);


        // Posted so it runs later; it has an effect only once containerWidth is nonzero.
        ThreadManager.getInstance().postToMain(this::updateIndicatorWidth);
    }

    private int containerWidth = 0;

    /**
     * Rereads the content width when it is nonzero, since it may have changed after the first
     * layout. It then makes the bar one option wide and places it over selectedIndex. Example:
     * width 600 and 3 options give a 200 px bar, at X 400 for index 2.
     */
    private void updateIndicatorWidth() {
        if (items == null) {
            return;
        }

        if (containerWidth > 0 && items.length > 0) {
            if (layoutBinding.content.getWidth() > 0) {
                containerWidth = layoutBinding.content.getWidth();
            }

            int barWidth = containerWidth / items.length;

            LayoutParams params = (LayoutParams) layoutBinding.vSelect.getLayoutParams();
            params.width = barWidth;
            layoutBinding.vSelect.requestLayout();
            layoutBinding.vSelect.setTranslationX(barWidth * selectedIndex);
        }
    }

    /**
     * Works out the tapped index, restyles the options and slides the bar. It commits the index
     * and notifies the listener either at once or only after confirmation.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int select = 0;

            // select stays 0 if v is not in itemViews or its tag is not an Integer.
            for (DnSkinTextView itemView : itemViews) {
                if (v.equals(itemView) && v.getTag() instanceof Integer) {
                    select = (int) v.getTag();
                }
            }

            // Tapping the option that is already selected does nothing, not even a listener call.
            if (select == selectedIndex) {
                return;
            }

            for (DnSkinTextView itemView : itemViews) {
                if (v.equals(itemView)) {
                    itemView.setTextAppearance(2131755299);
                } else {
                    itemView.setTextAppearance(2131755295);
                }
            }

            // Integer division comes first: with width 601 and 3 options, index 2 gives 200*2 =
            // 400.
            int newLeft = containerWidth / items.length * select;
            int oldLeft = ((LayoutParams) layoutBinding.vSelect.getLayoutParams()).leftMargin;

            layoutBinding.vSelect.animate().cancel();
            layoutBinding.vSelect.animate().translationX(newLeft - oldLeft).setDuration(300)
                    .start();


            // Confirm through a dialog; the indicator goes back if the dialog closes unconfirmed
            if (restartInfo != null && (restartInfo.getTriggerIndex() == -1 || restartInfo.getTriggerIndex() == select)) {
                // A trigger index of -1 means every target asks for confirmation; otherwise only
                // that index does. done records whether the left button confirmed, and the end
                // callback reads it.
                final Ref<Boolean> done = new Ref<>(false);
                ButtonDialog dialog = new ButtonDialog(restartInfo.getDialogType());
                dialog.setTitle(restartInfo.getTitle(select));
                dialog.setBottomText(restartInfo.getBottomText());
                dialog.setLeftText(restartInfo.getLeftText());

                // If the dialog ends unconfirmed, selectedIndex still holds the old index, so
                // selectItem slides the bar and styles back to it.
                dialog.setEndCallback(() -> {
                    if (!done.get()) {
                        selectItem(NSetSingleSelectView.this.selectedIndex, true);
                    }
                });

                // A final copy for the lambda, because select is reassigned in the loop above and
                // so is not effectively final.
                final int newSelect = select;
                dialog.setLeftClickListener(context -> {
                    done.set(true);
                    // The selection is committed only here, after confirmation, and then reported
                    // to the listener.
                    selectedIndex = newSelect;

                    try {
                        if (selectChangeListener != null) {
                            selectChangeListener.onSelectChanged(NSetSingleSelectView.this,
                                    selectedIndex);
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                    context.dismiss();
                });

                dialog.show();
            } else {
                // No confirmation is needed, so the selection is committed and reported at once.
                selectedIndex = select;

                try {
                    if (selectChangeListener != null) {
                        selectChangeListener.onSelectChanged(NSetSingleSelectView.this, selectedIndex);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private final OnTouchListener itemTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().cancel();
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            v.animate().cancel();
            v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();

        }

        return false;
    };

    @SuppressLint("InflateParams")
    public void selectItem(int position, boolean showAnim) {
        if (itemViews.size() > 0) {
            for (DnSkinTextView itemView : itemViews) {
                if (MiscUtils.equalsSafe(itemView.getTag(), position)) {
                    selectedIndex = position;
                    itemView.setTextAppearance(2131755299);
                } else {
                    itemView.setTextAppearance(2131755295);
                }
            }

            // items is non-null here, because only setSelectArray fills itemViews. Before the
            // first layout containerWidth is 0, so the offset is 0.
            int newLeft = containerWidth / items.length * selectedIndex;
            int oldLeft = ((LayoutParams) layoutBinding.vSelect.getLayoutParams()).leftMargin;

            if (showAnim) {
                layoutBinding.vSelect.animate().cancel();
                layoutBinding.vSelect.animate().translationX(newLeft - oldLeft).setDuration(300)
                        .start();
            } else {
                layoutBinding.vSelect.animate().cancel();
                layoutBinding.vSelect.setTranslationX(newLeft - oldLeft);
            }
        }
    }

    /**
     * Carries the title, description and highlight flag for the ItemConfig constructor.
     */
    public static class ItemConfig {
        private String title;
        private String summary;
        private boolean highlighted;
    }

    /**
     * Builds the view from an ItemConfig instead of XML attributes. The config's summary fills the
     * summary text under the title, and no restartInfo is created on this path.
     */
    public NSetSingleSelectView(ItemConfig itemConfig, Context context) {
        super(context);
        itemViews = new ArrayList<>();

        layoutBinding = ListItemBinding.inflate(LayoutInflater.from(context));

        bindViews(itemConfig.title, itemConfig.summary, itemConfig.highlighted);
    }

    /**
     * Applies the same background, title, description and layout-listener setup as the attribute
     * constructor. yiwen's visibility follows the summary field, not descString.
     */
    private void bindViews(String labelString, String descString, boolean primary) {
        if (primary) {
            layoutBinding.vBg.setBackgroundResource(2131232000);
        } else {
            layoutBinding.vBg.setBackgroundResource(2131232002);
        }

        layoutBinding.title.setText(labelString);

        if (MiscUtils.isEmpty(descString)) {
            layoutBinding.summary.setVisibility(View.GONE);
        } else {
            layoutBinding.summary.setText(descString);
        }

        if (MiscUtils.isEmpty(summary)) {
            layoutBinding.yiwen.setVisibility(View.GONE);
        } else {
            layoutBinding.yiwen.setOnClickListener(this);
        }

        // Added to fill this FrameLayout, the same as in the attribute constructor.
        addView(layoutBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The same one-shot width capture as the attribute constructor, so the bar is sized after
        // the first layout.
        layoutBinding.content.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (containerWidth == 0 && layoutBinding.content.getWidth() > 0) {
                            containerWidth = layoutBinding.content.getWidth();
                            layoutBinding.content.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            updateIndicatorWidth();
                        }
                    }
                });
    }
}
