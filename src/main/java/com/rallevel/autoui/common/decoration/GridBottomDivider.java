/*
 * Reserves a gap under one row of a RecyclerView grid and draws a single horizontal divider line
 * in it. getItemOffsets finds the items whose adapter position divided by spanCount equals
 * rowCount - 1 and gives each a bottom gap of dividerWidth. It also remembers the view at the
 * first position of that row. onDraw then draws the line under that remembered view, so a layout
 * pass must run before anything is drawn. updateColor reloads the skin color into the shared
 * paint.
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

public class GridBottomDivider extends SkippableItemDecoration {

    private final Paint paint = new Paint();
    private final int spanCount;
    private final int rowCount;
    private final int dividerWidth;
    private final int dividerPadding;

    public GridBottomDivider(Context context, int spanCount, int rowCount, int dividerWidth) {

        // The stroke width is in pixels and does not depend on dividerWidth, which only sets the
        // size of the reserved gap.
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        paint.setColor(SkinResources.getSkinColor(R.color.app_divider));

        this.spanCount = spanCount;
        this.rowCount = rowCount;
        this.dividerWidth = dividerWidth;
        // Inset at both ends of the line: 5dp converted to pixels.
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

        // While disabled, no gap is added and the remembered view is not updated.
        if (disabled) return;

        int pos = parent.getChildAdapterPosition(view);
        // The quotient is a row index, for example with spanCount 4 and rowCount 3, positions 8 to
        // 11 give 2, get the gap, and position 8 is remembered.
        int column = pos / spanCount;

        if (column == rowCount - 1) {
            int posOfLastColum = spanCount * (rowCount - 1);
            if (pos == posOfLastColum) {
                lastChildView = view;
            }
            outRect.bottom = dividerWidth;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Views are recycled, so the line is drawn only while the remembered view is still bound
        // to the first position of that row.
        if (!disabled && lastChildView != null && spanCount * (rowCount - 1) == parent.getChildAdapterPosition(lastChildView)) {

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) lastChildView.getLayoutParams();
            float y = (float) lastChildView.getBottom() + lp.bottomMargin + dividerWidth / 2;
            c.drawLine(dividerPadding, y, parent.getWidth() - dividerPadding, y, paint);

        }

    }


}
