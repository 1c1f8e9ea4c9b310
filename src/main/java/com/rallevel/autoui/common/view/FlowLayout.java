/*
 * Lays children out in rows and wraps to a new row when the next child would pass the available
 * width. onMeasure does the real work: it measures each visible child, splits the children into
 * lines, records each line's height, re-measures MATCH_PARENT children to that height and adds up
 * the total. onLayout only reads lines and lineHeights, so it needs a measure pass to have run
 * first. Each row is aligned left, centre or right by alignment, and each child sits at the top,
 * middle or bottom of its row by its LayoutParams gravity.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;

import java.util.ArrayList;

/**
 * Layout that places its children left to right and wraps them onto new lines.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Rows of children built by onMeasure and rebuilt from scratch on every measure pass.
     */
    private ArrayList<ArrayList<View>> lines;
    /**
     * Tallest measured child in each row, at the same index as the row in lines.
     */
    private ArrayList<Integer> lineHeights;
    private int totalHeight;

    private static final int DEBUG_LINE_COLOR = Color.argb(255, 176, 48, 96);
    /**
     * Taken from the width MeasureSpec size and used both as the wrapping limit and as the
     * measured width.
     */
    private int maxWidth;

    // 当前对齐方式：0 左对齐，1 居中，2 右对齐
    private int alignment;
    private final int horizontalPadding;
    private final int verticalPadding;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    /**
     * Read from the second FlowLayout styleable attribute. When set, onDraw draws a separator
     * above each row and one below the last.
     */
    boolean debugLines;
    Paint debugPaint;

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children must carry FlowLayout.LayoutParams: onLayout casts to it, and
        // measureChildWithMargins needs margin params.
        return p instanceof LayoutParams;
    }

    public int getAlignment() {
        return alignment;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (debugLines){
            // The first separator sits halfway into the top padding, and each next one is a row
            // height plus the vertical spacing lower.
            int prevY = verticalPadding / 2;
            for (int i = 0; i < lineHeights.size(); i++){
                canvas.drawLine(0, prevY, maxWidth, prevY, debugPaint);
                prevY += lineHeights.get(i) + verticalSpacing;
            }
            canvas.drawLine(0, prevY, maxWidth, prevY, debugPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentTop = verticalPadding;
        for (int i = 0; i < lines.size(); i++) {
            int lineWidth = 0;
            for (View view : lines.get(i)) {
                // Summing width plus spacing for each child and then taking off one spacing gives
                // the row's content width: two 80 px children with 10 px spacing give 170.
                lineWidth += view.getMeasuredWidth() + horizontalSpacing;
            }
            lineWidth -= horizontalSpacing;

            int startX;
            switch (alignment) {
                case 0:
                    startX = horizontalPadding;
                    break;
                case 1:
                    // Centring ignores horizontalPadding. With maxWidth 300 and a 170 px row,
                    // startX is 65; right alignment gives 130 when padding is zero.
                    startX = (maxWidth - lineWidth) / 2;
                    break;
                case 2:
                    startX = maxWidth - horizontalPadding - lineWidth;
                    break;
                default:
                    startX = 0;
                    break;
            }

            int currentLeft = startX;
            for (View child : lines.get(i)) {
                // onMeasure never puts gone children in lines, so this check only matters if
                // visibility changes between measure and layout.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                switch (lp.gravity) {
                    case 0: {
                        // 顶部对齐
                        child.layout(currentLeft, currentTop
                            , currentLeft + child.getMeasuredWidth()
                            , currentTop + child.getMeasuredHeight());
                        break;
                    }
                    case 2: {
                        // 底部对齐
                        child.layout(currentLeft, currentTop + lineHeights.get(i)-child.getMeasuredHeight()
                            , currentLeft + child.getMeasuredWidth()
                            , currentTop + lineHeights.get(i));
                        break;
                    }
                    case 1: {
                        // 垂直居中
                        final int offset = (lineHeights.get(i)-child.getMeasuredHeight())/2;
                        child.layout(currentLeft, currentTop + offset
                            , currentLeft + child.getMeasuredWidth()
                            , currentTop + offset + child.getMeasuredHeight());
                        break;
                    }
                }
                currentLeft += child.getMeasuredWidth() + horizontalSpacing;
            }
            currentTop += lineHeights.get(i) + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            maxWidth = widthSize;
        }

        int count = getChildCount();
        int[] sizes = new int[count];

        for(int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if(child.getVisibility() != GONE) {
                // 测量子视图
                this.measureChildWithMargins(child, widthMeasureSpec, horizontalPadding*2, heightMeasureSpec, verticalPadding*2);
                int cHeight = child.getMeasuredHeight();
                int cWidth = child.getMeasuredWidth();
                // Only widths are kept; entries for gone children stay 0 and are skipped below
                // anyway.
                sizes[i] = cWidth;
            }
        }

        // 换行
        lines = new ArrayList<ArrayList<View>>();
        lines.add(new ArrayList<View>());
        int currentWidth = horizontalPadding;
        int index = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // A child wider than the space between the paddings goes into no row, so it is
            // measured but never laid out.
            if (sizes[i] > maxWidth - horizontalPadding*2) {
                continue;
            }

            // Example with maxWidth 300, zero padding and 10 px spacing: children of 120, 120 and
            // 120 put the first two on one row (currentWidth 130, then 250), and the third would
            // reach 370, so it opens a new row and currentWidth becomes 130.
            if (sizes[i] + currentWidth > maxWidth - horizontalPadding) {
                lines.add(new ArrayList<View>());
                currentWidth = horizontalPadding;
                index++;
                lines.get(index).add(child);
                currentWidth += sizes[i] + horizontalSpacing;
            }else{
                lines.get(index).add(child);
                currentWidth += sizes[i] + horizontalSpacing;
            }

            // When the line just filled past the limit, the next line is opened early. Trailing
            // spacing alone does not open a new line.
            if (currentWidth - horizontalSpacing > maxWidth - horizontalPadding) {
                lines.add(new ArrayList<View>());
                currentWidth = horizontalPadding;
                index++;
            }
        }

        lineHeights = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            int lineHeight = 0;
            for (View child : lines.get(i)) {
                if (child.getVisibility() == GONE) {
                    continue;
                }
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            lineHeights.add(lineHeight);
            // 重新测量每一行的子视图，确保高度一致
            for (View child : lines.get(i)) {
                if (child.getVisibility() == GONE) {
                    continue;
                }
                // Only MATCH_PARENT children whose height differs are re-measured, at their
                // current width and at exactly the row height, so they fill the row.
                if (child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                    && child.getMeasuredHeight() != lineHeight) {
                    // 强制每个子视图使用相同的高度
                    child.measure(
                        MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lineHeight, MeasureSpec.EXACTLY)
                    );
                }
            }
        }

        // 计算总高度
        if (heightMode == MeasureSpec.EXACTLY) {
            // EXACTLY uses the given height even when the rows need more or less.
            totalHeight = heightSize;
        } else {
            // Otherwise the height is both paddings plus every row height plus the spacing between
            // rows: rows of 40 and 60 with 10 px spacing give 110. AT_MOST then caps that at the
            // given size.
            totalHeight = verticalPadding*2;
            for (Integer lineHeight : lineHeights) {
                totalHeight += lineHeight + verticalSpacing;
            }
            totalHeight -= verticalSpacing;
            if (heightMode == MeasureSpec.AT_MOST) {
                totalHeight = Math.min(totalHeight, heightSize);
            }
        }

        setMeasuredDimension(maxWidth, totalHeight);
    }


    /**
     * 设置对齐方式：0 左对齐，1 居中，2 右对齐
     */
    public void setAlignment(int align) {
        // Equal or out-of-range values are ignored; a real change triggers a new layout.
        if (align == alignment){
            return;
        }
        if (align == 0 || align == 1 || align == 2) {
            alignment = align;
            requestLayout();  // 请求重新布局
        }
    }

    /**
     * Gravity defaults to 2 (bottom) when params are made in code, but XML-inflated params default
     * to 1 (centre) when the attribute is absent.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams{
        // 0 顶部对齐，1 垂直居中，2 底部对齐
        public int gravity = 2;
        public LayoutParams(int width, int height) {
            super(width, height);
        }
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray array =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.FlowLayout_Layout);
            try {
                gravity = array.getInt(0, 1);
            } finally {
                array.recycle();
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are copied, so the result has zero margins and gravity 2.
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            alignment = array.getInt(0, 0);
            debugLines = array.getBoolean(1, false);
        } finally {
            array.recycle();
        }
        // Paddings are fixed at 0 and spacings at 10 dp in pixels; none of them can change after
        // construction.
        horizontalPadding = 0;
        verticalPadding = 0;
        horizontalSpacing = DensityUtils.dpToPx(context, 10);
        verticalSpacing = DensityUtils.dpToPx(context, 10);
        debugPaint = new Paint();
        debugPaint.setColor(
            DEBUG_LINE_COLOR
        );
        debugPaint.setStrokeWidth(4);
    }
}
