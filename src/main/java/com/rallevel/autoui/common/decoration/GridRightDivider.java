/*
 * Reserves a gap to the right of one group of RecyclerView items and draws a single vertical
 * divider line in it. getItemOffsets finds the items whose adapter position divided by spanCount
 * equals rowCount - 1 and gives each a right gap of dividerWidth. It also remembers the view at
 * the first position of that group. onDraw draws the line beside that view across the parent's
 * height, so a layout pass must come first. updateColor reloads the skin color into the paint.
 */
package com.rallevel.autoui.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.skin.SkinResources;

public class GridRightDivider extends SkippableItemDecoration {

    private final Paint paint = new Paint();
    private final int spanCount;
    private final int rowCount;
    private final int dividerWidth;
    private final int dividerPadding;

    public GridRightDivider(Context context, int spanCount, int rowCount, int dividerWidth) {

        // This pixel stroke width is separate from dividerWidth, which only sizes the gap.
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        paint.setColor(SkinResources.getSkinColor(R.color.app_divider));

        this.spanCount = spanCount;
        this.rowCount = rowCount;
        this.dividerWidth = dividerWidth;
        // Inset at the top and bottom ends of the line: 5dp in pixels.
        this.dividerPadding = DensityUtils.dpToPx(context, 5f);
    }

    @Override
    public void updateColor() {
        paint.setColor(SkinResources.getSkinColor(R.color.app_divider));
    }

    private View lastChildView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);

        if (!disabled) {
            // For example, with spanCount 3 and rowCount 2, positions 3 to 5 give 1 and get the
            // right gap, and position 3 is remembered.
            int column = pos / spanCount;
            if (column == rowCount - 1) {
                int posOfLastColum = (rowCount - 1) * spanCount;
                if (pos == posOfLastColum) {
                    lastChildView = view;
                }
                outRect.right = dividerWidth;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The line is drawn only while the recycled view still shows the first position of the
        // group, and never while disabled.
        if (!disabled && lastChildView != null && spanCount * (rowCount - 1) == parent.getChildAdapterPosition(lastChildView)) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) lastChildView.getLayoutParams();
            // The integer division centers the line in the gap, so a width of 6 puts it 3px past
            // the right margin.
            float x = (float) lastChildView.getRight() + lp.rightMargin + dividerWidth / 2;
            c.drawLine(x, dividerPadding, x, parent.getHeight() - dividerPadding, paint);


        }
    }
}
