/*
 * Shows a titled panel with a grid of icon-and-label items, three per row, and a single highlight
 * view that marks the selected item. setSelectArray rebuilds the rows from StringIntPair items,
 * each a label text and an image resource. layoutGrid then sizes the grid and the highlight once
 * the content width is known, whether that width comes from a one-shot global layout listener or a
 * post to the main thread. A tap goes through itemClickListener: it restyles the labels, records
 * selectedIndex, slides the highlight and notifies the listener. setSelect moves the highlight
 * without notifying anyone. containerWidth, cellWidth and cellHeight are shared by these paths, so
 * the highlight lands on the right cell only after layoutGrid has run with a nonzero width.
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
import com.rallevel.autoui.binding.ContentInfoBinding;
import com.rallevel.autoui.binding.IconNameBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.StringIntPair;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, but onClick reacts only to the question image; item taps are
 * routed to itemClickListener.
 */
public class NSetSingleSelectImgView extends FrameLayout implements SelectView<StringIntPair>, View.OnClickListener {
    private final ContentInfoBinding layoutBinding;
    /**
     * Kept in the same order as items, so a position in this list equals the tag index set on that
     * item's root view.
     */
    private final List<IconNameBinding2> itemViews;
    /**
     * 42 dp converted to pixels; it is subtracted from cellHeight to give the highlight's height.
     */
    private final int indicatorInset;
    /**
     * Horizontal gap in pixels between cells. It is the left margin of every cell except the first
     * in a row, and it is part of the highlight's X offset.
     */
    private final int itemGap = getResources().getDimensionPixelSize(2131165660);
    private SelectChangeListener<StringIntPair> selectChangeListener;
    /**
     * Shown as the dialog title when the question image is tapped; the image is hidden if this is
     * empty at construction.
     */
    private String detailText;

    public NSetSingleSelectImgView(final Context context) {
        this(context, null);
    }

    public NSetSingleSelectImgView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSetSingleSelectImgView(final Context context, final AttributeSet attrs,
                                   final int defStyle) {
        super(context, attrs, defStyle);
        indicatorInset = DensityUtils.dpToPx(context, 42.0F);
        itemViews = new ArrayList<>();

        String titleString = null;
        String descString = null;

        // Inside this branch, each missing string attribute becomes an empty string, so the checks
        // and setText calls below get a non-null value.
        if (attrs != null) {
            // Load attributes
            TypedArray a = context
                    .obtainStyledAttributes(attrs, R.styleable.NSetSingleSelectImgView);

            titleString = a.getString(6);
            if (MiscUtils.isEmpty(titleString)) {
                titleString = "";
            }

            descString = a.getString(4);
            if (MiscUtils.isEmpty(descString)) {
                descString = "";
            }

            detailText = a.getString(5);
            if (MiscUtils.isEmpty(detailText)) {
                detailText = "";
            }

            a.recycle();
        }

        // Inflated without a parent and then added to this FrameLayout to fill it, so the root's
        // layout params come from addView.
        layoutBinding = ContentInfoBinding.inflate(LayoutInflater.from(context));

        layoutBinding.titleText.setText(titleString);

        // An empty description removes the summary text with GONE instead of leaving a blank line.
        if (MiscUtils.isEmpty(descString)) {
            layoutBinding.summaryText.setVisibility(View.GONE);
        } else {
            layoutBinding.summaryText.setText(descString);
        }

        if (MiscUtils.isEmpty(detailText)) {
            layoutBinding.questionImage.setVisibility(View.GONE);
        } else {
            layoutBinding.questionImage.setOnClickListener(this);
        }

        addView(layoutBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The grid can't be sized before contentLayout has a measured width. This listener stores
        // the first nonzero width in containerWidth, removes itself so it runs only once, then
        // calls layoutGrid.
        layoutBinding.contentLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (containerWidth == 0 && layoutBinding.contentLayout.getWidth() > 0) {
                            containerWidth = layoutBinding.contentLayout.getWidth();
                            layoutBinding.contentLayout.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            layoutGrid();
                        }
                    }
                });
    }

    /**
     * selectedIndex is reset to 0 each time a new array is set.
     */
    private StringIntPair[] items;
    private int selectedIndex;

    public int getSelect() {
        return selectedIndex;
    }

    @Override
    public void onClick(View v) {
        // Only the question image opens the detail dialog; any other view passed here is ignored.
        if (MiscUtils.equalsSafe(layoutBinding.questionImage, v)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(detailText);
            dialog.show();
        }
    }

    @Override
    public void setOnSelectChangeListener(SelectChangeListener<StringIntPair> selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public void setRestartInfo(RestartInfo restartInfo) {

    }

    @SuppressLint("InflateParams")
    @Override
    public void setSelect(int select) {
        selectItem(select, false);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    @Override
    public void setSelectArray(StringIntPair[] items) {

        // A null or empty array leaves the current grid as it is.
        if (items == null || items.length <= 0) {
            return;
        }

        // Old rows and bindings are dropped before rebuilding, so itemViews positions match the
        // new tags.
        layoutBinding.contentLayout.removeAllViews();
        itemViews.clear();

        this.items = items;
        selectedIndex = 0;

        ContextHelper.init(getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Counts cells in the current row. When it reaches a multiple of three, llRow is cleared
        // and the next item opens a new row.
        int iCol = 0;

        LinearLayout llRow = null;

        // Items are laid out in rows of three
        for (int i = 0; i < items.length; i++) {
            IconNameBinding2 inb = IconNameBinding2.inflate(inflater);
            inb.getRoot().setOnClickListener(itemClickListener);
            inb.getRoot().setOnTouchListener(itemTouchListener);
            // The tag holds the item index; the click listener and selectItem read it back.
            inb.getRoot().setTag(i);
            inb.nameText.setText(items[i].first);
            inb.iconView.setImageResource(items[i].second);
            boolean appended = false;
            // Each new row gets zero height and weight 1, so all rows share the content height
            // equally.
            if (llRow == null) {
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                rowParams.weight = 1;

                llRow = new LinearLayout(getContext());
                layoutBinding.contentLayout.addView(llRow, rowParams);

                appended = true;
                iCol = 0;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            // Only a row's first cell has no left margin; the cells after it get itemGap.
            if (!appended) {
                params.leftMargin = itemGap;
            }

            llRow.addView(inb.getRoot(), params);
            itemViews.add(inb);

            iCol++;
            if (iCol % 3 == 0) {
                llRow = null;
            }

            // Item 0 starts with the selected appearance, matching selectedIndex being reset to 0
            // above.
            if (i == 0) {
                inb.nameText.setTextAppearance(2131755300);
            } else {
                inb.nameText.setTextAppearance(2131755296);
            }
        }

        // Fill an incomplete last row with empty views
        if (llRow != null && llRow.getChildCount() == 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.leftMargin = itemGap;
            View v = new View(getContext());
            llRow.addView(v, params);
        }

        // This runs after the previous block, so a row that had one item ends with two fillers:
        // that block takes it to two children and this one to three. Example: 7 items make rows of
        // 3, 3 and 1, and the last row ends as one item plus two empty views of equal weight.
        if (llRow != null && llRow.getChildCount() == 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.leftMargin = itemGap;
            View v = new View(getContext());
            llRow.addView(v, params);
        }

        // Posted rather than called directly; it sizes anything only once the layout listener has
        // set containerWidth.
        ThreadManager.getInstance().postToMain(this::layoutGrid);
    }

    /**
     * Set once by the global layout listener. While it is 0, layoutGrid does nothing.
     */
    private int containerWidth = 0;
    private int cellWidth;
    private int cellHeight;

    /**
     * Derives cell size from containerWidth, then sets the content height and the highlight size
     * and places the highlight over selectedIndex.
     */
    private void layoutGrid() {
        if (items == null) {
            return;
        }

        if (containerWidth > 0 && items.length > 0) {
            // Rows are items.length divided by three, rounded up: 7 items give 7/3 = 2, plus 1 for
            // the remainder, so 3 rows.
            int rowCount = items.length / 3;

            if (items.length % 3 != 0) {
                rowCount++;
            }

            // Two gaps separate three cells. Example: width 660 and gap 30 give cellWidth
            // (660-60)/3 = 200, and cellHeight 200*166/211 = 157 after truncation.
            cellWidth = (int) ((containerWidth - itemGap * 2) / 3.0f);
            cellHeight = (int) (cellWidth * 166.f / 211.0f);

            LayoutParams params = (LayoutParams) layoutBinding.contentLayout.getLayoutParams();
            params.height = cellHeight * rowCount;
            layoutBinding.contentLayout.requestLayout();

            LayoutParams selectViewParams = (LayoutParams) layoutBinding.selectView.getLayoutParams();
            selectViewParams.width = cellWidth;
            // The highlight is one cell wide and indicatorInset shorter than a cell.
            selectViewParams.height = cellHeight - indicatorInset;
            layoutBinding.selectView.requestLayout();
            // X is (cellWidth + itemGap) times the column and Y is cellHeight times the row. Index
            // 4 with the numbers above is column 1, row 1, so X 230 and Y 157.
            layoutBinding.selectView.setTranslationX((cellWidth + itemGap) * (selectedIndex % 3));
            layoutBinding.selectView.setTranslationY(cellHeight * (selectedIndex / 3));
        }
    }

    /**
     * Finds the tapped view's position by walking itemViews. It gives that view the selected
     * appearance and all others the normal one, and stores the position in selectedIndex.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = 0;

            for (IconNameBinding2 iconNameBinding : itemViews) {
                if (v.equals(iconNameBinding.getRoot())) {
                    iconNameBinding.nameText.setTextAppearance(2131755300);
                    selectedIndex = i;
                } else {
                    iconNameBinding.nameText
                            .setTextAppearance(2131755296);
                }

                i++;
            }

            // Uses the same offset formula as layoutGrid; the highlight's layout margins are
            // subtracted because translation is applied on top of them.
            int newLeft = (cellWidth + itemGap) * (selectedIndex % 3);
            int oldLeft = ((LayoutParams) layoutBinding.selectView.getLayoutParams()).leftMargin;

            int newTop = cellHeight * (selectedIndex / 3);
            int oldTop = ((LayoutParams) layoutBinding.selectView.getLayoutParams()).topMargin;

            String log = "newleft:" + newLeft + "  newTop:" + newTop;

            // Cancelling first makes a quick second tap start a fresh 300 ms slide from wherever
            // the highlight is now.
            layoutBinding.selectView.animate().cancel();
            layoutBinding.selectView.animate().translationX(newLeft - oldLeft)
                    .translationY(newTop - oldTop).setDuration(300).start();

            // The listener gets the tag index. A failed cast or an exception thrown by the
            // listener is caught and only printed.
            try {
                int select = (int) v.getTag();
                if (selectChangeListener != null) {
                    selectChangeListener.onSelectChanged(NSetSingleSelectImgView.this, select);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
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
            for (IconNameBinding2 iconNameBinding : itemViews) {
                if (MiscUtils.equalsSafe(iconNameBinding.getRoot().getTag(), position)) {
                    selectedIndex = position;
                    iconNameBinding.nameText.setTextAppearance(2131755300);
                } else {
                    iconNameBinding.nameText
                            .setTextAppearance(2131755296);
                }
            }

            // Uses cellWidth and cellHeight from layoutGrid; before the first layout both are 0,
            // so the offset is 0.
            int newLeft = (cellWidth + itemGap) * (selectedIndex % 3);
            int oldLeft = ((LayoutParams) layoutBinding.selectView.getLayoutParams()).leftMargin;

            int newTop = cellHeight * (selectedIndex / 3);
            int oldTop = ((LayoutParams) layoutBinding.selectView.getLayoutParams()).topMargin;

            if (showAnim) {
                layoutBinding.selectView.animate().cancel();
                layoutBinding.selectView.animate().translationX(newLeft - oldLeft)
                        .translationY(newTop - oldTop).setDuration(300).start();
            } else {
                layoutBinding.selectView.animate().cancel();
                layoutBinding.selectView.setTranslationX(newLeft - oldLeft);
                layoutBinding.selectView.setTranslationY(newTop - oldTop);
            }
        }
    }
}
