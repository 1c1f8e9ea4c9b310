/*
 * Shows a settings row with a title, an optional summary, an optional help icon and a grid of
 * image-and-label choices laid out two or three per row, with a highlight view (vSelect) that
 * slides to the chosen cell. setSelectArray builds the rows of cells. layoutIndicator sizes the
 * grid and the highlight once the content width is known, either from the one-shot global-layout
 * listener or from a task posted to the main thread. Tapping a cell restyles the labels and
 * animates the highlight. The choice is then either committed at once with the listener notified,
 * or, when restartInfo is set, committed only if the user confirms a ButtonDialog; otherwise the
 * highlight moves back. selectIndex is the state all of these paths read and write.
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
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.IconNameBinding2;
import com.rallevel.autoui.binding.YiwenInfoBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.StringIntPair;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class NDSetSingleSelectImgView extends FrameLayout implements SelectView<StringIntPair>, View.OnClickListener {
    private SelectChangeListener<StringIntPair> changeListener;
    private String summary;
    /**
     * Width of the content area in pixels, captured once on the first layout that reports a
     * nonzero width; layoutIndicator does nothing while it is still 0.
     */
    private int viewWidth = 0;
    private final YiwenInfoBinding binding;
    private RestartInfo restartInfo;
    /**
     * Zero-based index of the committed choice, compared against the Integer tag stored on each
     * cell.
     */
    private int selectIndex;

    public int getSelect() {
        return selectIndex;
    }

    @Override
    public void onClick(View v) {
        // Only the help icon is registered with this listener; it opens a dialog whose title is
        // the summary text read from the XML attribute.
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(summary);
            dialog.show();
        }
    }
    /**
     * Cells per row. The constructor forces any value other than 2 or 3 to 3, but setItemCount
     * does not check its argument, and a value of zero makes the % and / below throw
     * ArithmeticException.
     */
    private int itemCount = 3;

    /**
     * Rows are built in setSelectArray, so call this before it for the new count to shape the
     * grid.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void setOnSelectChangeListener(SelectChangeListener<StringIntPair> changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * When non-null, each click goes through a confirmation dialog built from these fields before
     * the selection is committed.
     */
    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    @SuppressLint("InflateParams")
    @Override
    public void setSelect(int selectIndex) {
        // Moves the highlight without animation; see applySelection for indexes that match no
        // cell.
        applySelection(selectIndex, false);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    @Override
    public void setSelectArray(StringIntPair[] itemTexts) {
        // A null or empty array is ignored, and the previously built cells stay in place.
        if (itemTexts == null || itemTexts.length <= 0) {
            return;
        }
        binding.content.removeAllViews();
        itemViews.clear();
        items = itemTexts;
        // Keeps the earlier selection if it is still in range, otherwise falls back to 0; for
        // example, selection 4 with a new 3-item array becomes 0.
        if (selectIndex >= itemTexts.length) {
            selectIndex = 0;
        }

        ContextHelper.init(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // ll is the row being filled, and null means the next cell starts a new row; addFromFirst
        // marks the first cell of a row so that it gets no left margin.
        LinearLayout ll = null;
        boolean addFromFirst = false;
        for (int i = 0; i < itemTexts.length; i++) {
            IconNameBinding2 viewBinding = IconNameBinding2.inflate(inflater);
            viewBinding.getRoot().setOnClickListener(itemClickListener);
            viewBinding.getRoot().setOnTouchListener(itemTouchListener);
            // The tag carries the cell's index, which the click listener and applySelection read
            // back.
            viewBinding.getRoot().setTag(i);
            viewBinding.nameText.setText(itemTexts[i].first);
            viewBinding.iconView.setImageResource(itemTexts[i].second);
            if (ll == null) {
                // Rows have height 0 and weight 1, so they split the content height equally;
                // layoutIndicator later sets that height to rows times itemHeight.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                params.weight = 1.0f;
                ll = new LinearLayout(getContext());
                binding.content.addView(ll, params);
                addFromFirst = true;
            }

            LinearLayout.LayoutParams params;
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            if (!addFromFirst) {
                params.leftMargin = itemSpacing;
            }

            ll.addView(viewBinding.getRoot(), params);
            itemViews.add(viewBinding);
            addFromFirst = false;

            // Closes the row after every itemCount cells; with itemCount 3, i = 2 closes the first
            // row and i = 3 opens the next one.
            if ((i + 1) % itemCount == 0) {
                ll = null;
            }
            // New items start with the current selection styled as selected.
            if (i == selectIndex) {
                viewBinding.nameText.setTextAppearance(2131755300);
            } else {
                viewBinding.nameText.setTextAppearance(2131755296);
            }
        }

        // Pads a short last row with blank spacer views so its cells keep the width of cells in
        // full rows. With 4 items at 3 per row, the last row holds 1 cell; this step adds one
        // spacer and the next step adds another, giving 3. With 5 items, only the next step runs.
        if (ll != null && ll.getChildCount() == 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            params.leftMargin = itemSpacing;
            ll.addView(new View(getContext()), params);
        }
        if (itemCount == 3 && ll != null && ll.getChildCount() == 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            params.leftMargin = itemSpacing;
            ll.addView(new View(getContext()), params);
        }

        // Posted so it runs after this call returns; if the width is not known yet, it does
        // nothing, and the global-layout listener positions the highlight later.
        ThreadManager.getInstance().postToMain(this::layoutIndicator);
    }

    /**
     * Set by layoutIndicator and 0 until then, so a click before the first layout computes a
     * highlight position of 0.
     */
    private int itemWidth;
    private int itemHeight;
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The index comes from the tapped cell's tag; if the view is not one of the cells, it
            // stays 0.
            int newSelectIndex = 0;
            for (IconNameBinding2 i : itemViews) {
                if (v.equals(i.getRoot()) && v.getTag() instanceof Integer) {
                    newSelectIndex = (int) v.getTag();
                }
            }
            // Tapping the current choice does nothing: no restyle, no dialog, no callback.
            if (newSelectIndex == selectIndex) {
                return;
            }
            for (IconNameBinding2 i : itemViews) {
                if (v.equals(i.getRoot())) {
                    i.nameText.setTextAppearance(2131755300);
                } else {
                    i.nameText.setTextAppearance(2131755296);
                }
            }
            // The column is index % itemCount and the row is index / itemCount. For example, with
            // itemCount 3, itemWidth 216, itemSpacing 16 and index 4, the column is 1 so left is
            // 232, and the row is 1 so top is itemHeight.
            int newleft = (itemWidth + itemSpacing) * (newSelectIndex % itemCount);
            // The highlight's layout margins are subtracted because translation is measured from
            // its laid-out position.
            int oldleft = ((LayoutParams) binding.vSelect.getLayoutParams()).leftMargin;

            int newTop = (itemHeight) * (newSelectIndex / itemCount);
            int oldTop = ((LayoutParams) binding.vSelect.getLayoutParams()).topMargin;
            String position = "newleft:" + newleft + "  newTop:" + newTop;

            // Cancels any running slide so the new one starts from the current position.
            binding.vSelect.animate().cancel();
            binding.vSelect.animate()
                    .translationX(newleft - oldleft)
                    .translationY(newTop - oldTop)
                    .setDuration(300)
                    .start();
            if (restartInfo != null) {
                // Mutable flag shared by the two dialog lambdas; the confirm button sets it so
                // that the end callback does not move the selection back.
                Ref<Boolean> cancelUpdate = new Ref<>(false);
                ButtonDialog dialog = new ButtonDialog(restartInfo.type);
                dialog.setTitle(restartInfo.title);

                dialog.setBottomText(restartInfo.bottomText);
                dialog.setLeftText(restartInfo.leftText);
                dialog.setEndCallback(() -> {
                    //点击了取消,取消显示
                    if (!cancelUpdate.get()) {
                        // selectIndex still holds the old value here because only confirmation
                        // changes it, so this animates the highlight and label styles back to the
                        // previous choice.
                        applySelection(selectIndex, true);
                    }
                });
                // Copied into a local that is never reassigned, because newSelectIndex is
                // reassigned in the loop above and a lambda cannot capture it.
                int finalNewSelectIndex = newSelectIndex;
                dialog.setLeftClickListener(buttonDialog -> {
                    cancelUpdate.set(true);
                    selectIndex = finalNewSelectIndex;
                    //确认,保存新的选择并通知修改
                    try{
                        if (changeListener != null) {
                            changeListener.onSelectChanged(NDSetSingleSelectImgView.this, selectIndex);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    buttonDialog.dismiss();
                });
                dialog.show();
            } else {
                // Without restartInfo, the choice is committed and reported at once.
                selectIndex = newSelectIndex;
                try {
                    if (changeListener != null) {
                        changeListener.onSelectChanged(NDSetSingleSelectImgView.this, selectIndex);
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
     * Gap between cells in a row, in pixels, loaded from a dimension resource; it is also
     * subtracted when computing itemWidth.
     */
    private final int itemSpacing;
    /**
     * Taken off the highlight's height, so the highlight is 42dp shorter than a cell.
     */
    private final int indicatorOffset;
    private StringIntPair[] items;
    private final List<IconNameBinding2> itemViews;
    /**
     * Selects which of the two aspect ratios layoutIndicator uses; it only takes effect the next
     * time layoutIndicator runs.
     */
    public boolean useShu;

    public NDSetSingleSelectImgView(Context context) {
        this(context, null);
    }

    public void setUseShu(boolean useShu) {
        this.useShu = useShu;
    }

    public NDSetSingleSelectImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NDSetSingleSelectImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSpacing = getResources().getDimensionPixelSize(2131165660);
        indicatorOffset = DensityUtils.dpToPx(context, 42.0f);
        itemViews = new ArrayList<>();
        String title = null;
        String summary2 = null;
        boolean showVInfo = false;
        if (attrs != null) {
            // Styled attributes are read by index; a missing or empty title, summary or help text
            // becomes an empty string.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NDSetSingleSelectImgView);
            title = a.getString(8);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            summary2 = a.getString(6);
            if (MiscUtils.isEmpty(summary2)) {
                summary2 = "";
            }
            this.summary = a.getString(7);
            if (MiscUtils.isEmpty(this.summary)) {
                this.summary = "";
            }
            // A missing item-count attribute defaults to 3 cells per row.
            this.itemCount = a.getInt(1, 3);
            showVInfo = a.getBoolean(0, false);
            a.recycle();
        }
        if (itemCount != 3 && itemCount != 2) {
            itemCount = 3;
        }
        binding = YiwenInfoBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        binding.vInfo.setVisibility(showVInfo ? GONE : VISIBLE);
        if (MiscUtils.isEmpty(summary2)) {
            binding.summary.setVisibility(GONE);
        } else {
            binding.summary.setText(summary2);
        }
        // With no help text, the help icon is hidden; otherwise its clicks go to onClick.
        if (MiscUtils.isEmpty(summary)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(this);
        }
        // -1 is MATCH_PARENT for both width and height.
        addView(binding.getRoot(), -1, -1);

        // One-shot listener: waits for the first layout with a nonzero content width, records it,
        // removes itself and positions the highlight. viewWidth is never updated after that.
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
            // The row count is the ceiling of items divided by itemCount; for example, 7 items at
            // 3 per row gives 2 + 1 = 3 rows.
            int showHangCount = items.length / itemCount;
            if (items.length % itemCount != 0) {
                showHangCount++;
            }

            // Splits the width left after the gaps evenly; for example, 680 px with spacing 16 and
            // 3 per row gives (680 - 32) / 3 = 216.
            itemWidth = (int) ((viewWidth - (itemSpacing * (itemCount - 1))) * 1.0f / itemCount);
            // 按图片宽高比计算每项高度
            if (useShu) {
                // For example, itemWidth 216 gives 362 * 216 / 273 = 286 after truncation, while
                // the other ratio below gives 166 * 216 / 211 = 169.
                itemHeight = (int) (362.0f * itemWidth / 273);
            } else {
                itemHeight = (int) (166.0f * itemWidth / 211);
            }

            ((LayoutParams) binding.content.getLayoutParams()).height = itemHeight * (showHangCount);
            binding.content.requestLayout();

            ((LayoutParams) binding.vSelect.getLayoutParams()).width = itemWidth;
            ((LayoutParams) binding.vSelect.getLayoutParams()).height = itemHeight - indicatorOffset;
            binding.vSelect.requestLayout();
            // Places the highlight on the current selection immediately, using the same column and
            // row arithmetic as a click.
            binding.vSelect.setTranslationX((itemWidth + itemSpacing) * (selectIndex % itemCount));
            binding.vSelect.setTranslationY((itemHeight) * (selectIndex / itemCount));
        }
    }

    public void setTipVisible(boolean isShow) {
        binding.vInfo.setVisibility(isShow ? VISIBLE : GONE);
    }

    @SuppressLint("InflateParams")
    public void applySelection(int selectIndex, boolean isAnimation) {
        // Does nothing before setSelectArray has built any cells.
        if (itemViews.size() > 0) {
            for (IconNameBinding2 item : itemViews) {
                // Only an index equal to some cell's tag updates the field; an unmatched index
                // leaves selectIndex unchanged, and every label then gets the unselected style.
                if (MiscUtils.equalsSafe(item.getRoot().getTag(), selectIndex)) {
                    this.selectIndex = selectIndex;
                    item.nameText.setTextAppearance(2131755300);
                } else {
                    item.nameText.setTextAppearance(2131755296);
                }
            }


            // Uses the field, not the parameter, so an unmatched index puts the highlight back on
            // the previous selection.
            int newleft = (itemWidth + itemSpacing) * (this.selectIndex % itemCount);
            int oldleft = ((LayoutParams) binding.vSelect.getLayoutParams()).leftMargin;
            int newTop = (itemHeight) * (this.selectIndex / itemCount);
            int oldTop = ((LayoutParams) binding.vSelect.getLayoutParams()).topMargin;
            // true slides the highlight over 300 ms; false cancels any slide and jumps straight
            // there.
            if (isAnimation) {
                binding.vSelect.animate().cancel();
                binding.vSelect.animate()
                        .translationX(newleft - oldleft)
                        .translationY(newTop - oldTop)
                        .setDuration(300)
                        .start();
            } else {
                binding.vSelect.animate().cancel();
                binding.vSelect.setTranslationX(newleft - oldleft);
                binding.vSelect.setTranslationY(newTop - oldTop);
            }


        }
    }
}
