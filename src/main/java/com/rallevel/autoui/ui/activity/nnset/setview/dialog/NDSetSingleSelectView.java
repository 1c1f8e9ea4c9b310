/*
 * Shows a settings row with a title, an optional summary, an optional help icon and a single row
 * of equal-width text choices, with a highlight view (vSelect) that slides horizontally under the
 * chosen one. setSelectArray builds the cells and resets the selection to the first cell.
 * layoutIndicator sizes the highlight to the content width divided by the item count once that
 * width is known. A tap restyles the labels and animates the highlight, then either commits the
 * choice and notifies the listener at once or waits for confirmation in a ButtonDialog, moving
 * back if the dialog ends without it. The confirmation settings come from XML attributes or from
 * setRestartInfo.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.SingleTextBinding;
import com.rallevel.autoui.binding.SummaryListItemBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import java.util.ArrayList;
import java.util.List;

public class NDSetSingleSelectView extends FrameLayout implements SelectView<String>, View.OnClickListener {
    private SelectChangeListener<String> changeListener;
    private String summary;
    /**
     * Content width in pixels, first captured by the one-shot layout listener; while it is 0,
     * layoutIndicator does nothing.
     */
    private int viewWidth = 0;
    private final SummaryListItemBinding binding;
    private RestartInfo restartInfo;
    private int selectIndex;
    /**
     * Each cell is the root text view of its inflated binding, tagged with its index.
     */
    private final List<DnSkinTextView> itemViews;

    public int getSelect() {
        return selectIndex;
    }

    @Override
    public void onClick(View v) {
        // Only the help icon uses this listener; it opens a dialog titled with the summary text.
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(summary);
            dialog.show();
        }
    }

    @Override
    public void setOnSelectChangeListener(SelectChangeListener<String> changeListener) {
        this.changeListener = changeListener;
    }

    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    @SuppressLint("InflateParams")
    @Override
    public void setSelect(int selectIndex) {
        // Moves the highlight without animation; an index that matches no cell leaves the
        // selection unchanged.
        applySelection(selectIndex, false);
    }

    /**
     * An empty value hides the help icon; a non-empty one shows it and wires its click, even if
     * the constructor hid it.
     */
    public void setSummary2(String summary) {
        this.summary = summary;
        if (MiscUtils.isEmpty(this.summary)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setVisibility(VISIBLE);
            binding.yiwen.setOnClickListener(this);
        }
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    @Override
    public void setSelectArray(String[] itemTexts) {
        // A null or empty array is ignored, and the existing cells stay in place.
        if (itemTexts == null || itemTexts.length <= 0) {
            return;
        }
        binding.content.removeAllViews();
        itemViews.clear();
        items = itemTexts;
        // The selection always resets to 0 here, so call setSelect after setSelectArray to restore
        // a saved choice.
        selectIndex = 0;

        ContextHelper.init(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < itemTexts.length; i++) {
            SingleTextBinding viewBinding = SingleTextBinding.inflate(inflater);
            viewBinding.getRoot().setOnClickListener(itemClickListener);
            viewBinding.getRoot().setOnTouchListener(itemTouchListener);
            viewBinding.getRoot().setTag(i);
            viewBinding.getRoot().setText(itemTexts[i]);
            // Equal weights give every cell the same width, which the highlight arithmetic
            // assumes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            binding.content.addView(viewBinding.getRoot(), params);
            itemViews.add(viewBinding.getRoot());
            if (i == 0) {
                viewBinding.getRoot().setTextAppearance(2131755299);
            } else {
                viewBinding.getRoot().setTextAppearance(2131755295);
            }
        }

        // Posted so it runs after this call; if the width is not known yet, the layout listener
        // positions the highlight later.
        ThreadManager.getInstance().postToMain(this::layoutIndicator);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Read from the tapped cell's tag; 0 if the view is not one of the cells.
            int newSelectIndex = 0;
            for (DnSkinTextView i : itemViews) {
                if (v.equals(i) && v.getTag() instanceof Integer) {
                    newSelectIndex = (int) v.getTag();
                }
            }
            // Tapping the current choice does nothing.
            if (newSelectIndex == selectIndex) {
                return;
            }
            for (DnSkinTextView i : itemViews) {
                if (v.equals(i)) {
                    i.setTextAppearance(2131755299);
                } else {
                    i.setTextAppearance(2131755295);
                }
            }
            // Integer division happens first; for example, width 700 with 3 items gives 233 per
            // cell, so index 2 is at 466.
            int newleft = viewWidth / items.length * newSelectIndex;
            // The margin is subtracted because translation is measured from the laid-out position.
            int oldleft = ((LayoutParams) binding.vSelect.getLayoutParams()).leftMargin;
            binding.vSelect.animate().cancel();
            binding.vSelect.animate()
                    .translationX(newleft - oldleft)
                    .setDuration(300)
                    .start();
            if (restartInfo != null) {
                // Set by the confirm button so that the end callback does not undo a confirmed
                // change.
                Ref<Boolean> cancelUpdate = new Ref<>(false);
                ButtonDialog dialog = new ButtonDialog(restartInfo.type);
                dialog.setTitle(restartInfo.title);
                dialog.setBottomText(restartInfo.bottomText);
                dialog.setLeftText(restartInfo.leftText);
                dialog.setEndCallback(() -> {
                    //点击了取消,取消显示
                    if (!cancelUpdate.get()) {
                        // selectIndex still holds the old choice here, so this slides the
                        // highlight and label styles back.
                        applySelection(selectIndex, true);
                    }
                });
                // Copied into a local that is never reassigned so the lambda can capture it, since
                // newSelectIndex is reassigned in the loop.
                int finalNewSelectIndex = newSelectIndex;
                dialog.setLeftClickListener(buttonDialog -> {
                    cancelUpdate.set(true);
                    // An exception from the listener is printed and swallowed, so the dialog is
                    // still dismissed.
                    try {
                        selectIndex = finalNewSelectIndex;
                        //确认,保存新的选择并通知修改
                        if (changeListener != null) {
                            changeListener.onSelectChanged(NDSetSingleSelectView.this, selectIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    buttonDialog.dismiss();
                });
                dialog.show();
            } else {
                try {
                    // Without restartInfo, the choice is committed and reported immediately.
                    selectIndex = newSelectIndex;
                    if (changeListener != null) {
                        changeListener.onSelectChanged(NDSetSingleSelectView.this, selectIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener itemTouchListener = (view, motionEvent) -> {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate().cancel();
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.animate().cancel();
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
        }
        return false;
    };

    /**
     * The last array passed to setSelectArray; its length sets the cell width.
     */
    private String[] items;

    public NDSetSingleSelectView(Context context) {
        this(context, null);
    }

    public NDSetSingleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NDSetSingleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemViews = new ArrayList<>();
        String title = null;
        String summary2 = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NDSetSingleSelectView);
            // Attributes are read by index; a missing or empty title, summary or help text becomes
            // an empty string.
            title = a.getString(6);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            summary2 = a.getString(4);
            if (MiscUtils.isEmpty(summary2)) {
                summary2 = "";
            }
            this.summary = a.getString(5);
            if (MiscUtils.isEmpty(this.summary)) {
                this.summary = "";
            }
            // A confirmation is configured only when its title text is non-empty; the dialog type
            // defaults to 3.
            int type = a.getInt(3, 3);
            String restartText = a.getString(1);
            String restartLeftText = a.getString(2);
            String restartBottomText = a.getString(0);
            if (MiscUtils.isNotEmpty(restartText)) {
                restartInfo = new RestartInfo(type, restartText, restartLeftText, restartBottomText);
            }

            a.recycle();
        }

        binding = SummaryListItemBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        if (MiscUtils.isEmpty(summary2)) {
            binding.summary.setVisibility(GONE);
        } else {
            binding.summary.setText(summary2);
        }
        // With no help text, the icon is hidden; otherwise its clicks go to onClick.
        if (MiscUtils.isEmpty(summary)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(this);
        }
        addView(binding.getRoot(), -1, -1);

        // One-shot listener: records the first nonzero content width, removes itself and positions
        // the highlight.
        binding.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewWidth == 0 && binding.content.getWidth() > 0) {
                    viewWidth = binding.content.getWidth();
                    binding.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutIndicator();
                }
            }
        });
    }

    private void layoutIndicator() {
        if (items != null && viewWidth > 0 && items.length > 0) {
            // Refreshes viewWidth from the current content width when one is available, so a later
            // layout change is picked up here.
            if (binding.content.getWidth() > 0) {
                viewWidth = binding.content.getWidth();
            }
            // For example, width 700 with 4 items gives a 175 px highlight, and selection 2
            // translates it to 350.
            int itemWidth = viewWidth / items.length;
            ((LayoutParams) binding.vSelect.getLayoutParams()).width = itemWidth;
            binding.vSelect.requestLayout();
            binding.vSelect.setTranslationX(itemWidth * (selectIndex));

        }
    }

    @SuppressLint("InflateParams")
    public void applySelection(int selectIndex, boolean isAnimation) {
        // Does nothing before any cells exist.
        if (itemViews.size() > 0) {
            for (DnSkinTextView item : itemViews) {
                // Only a matching tag updates the field; otherwise every label gets the unselected
                // style.
                if (MiscUtils.equalsSafe(item.getTag(), selectIndex)) {
                    this.selectIndex = selectIndex;
                    item.setTextAppearance(2131755299);
                } else {
                    item.setTextAppearance(2131755295);
                }
            }


            // Uses the field, so an unmatched index puts the highlight back on the previous
            // choice.
            int newleft = viewWidth / items.length * this.selectIndex;
            int oldleft = ((LayoutParams) binding.vSelect.getLayoutParams()).leftMargin;
            // true slides the highlight over 300 ms; false cancels any slide and jumps straight
            // there.
            if (isAnimation) {
                binding.vSelect.animate().cancel();
                binding.vSelect.animate()
                        .translationX(newleft - oldleft)
                        .setDuration(300)
                        .start();
            } else {
                binding.vSelect.animate().cancel();
                binding.vSelect.setTranslationX(newleft - oldleft);
            }

        }
    }
}
