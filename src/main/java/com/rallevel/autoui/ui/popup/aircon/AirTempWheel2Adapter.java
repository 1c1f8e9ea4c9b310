/*
 * Recycler adapter for a temperature wheel that renders each AirTempItem as text. The sentinel
 * value -100000 shows only the mark icon, 17 and 33 show LOW and HIGH, and any other value shows
 * its number. The wheel view reports the centred row through setSelectedPosition, and bindItem
 * gives that row the selected appearance and a larger size. Rows change style only when they are
 * rebound, because the stored position is read only during binding.
 */
package com.rallevel.autoui.ui.popup.aircon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.MarkTextBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempItem;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempWheelView;

public class AirTempWheel2Adapter extends BaseRvAdapter<AirTempItem, MarkTextBinding> implements AirTempWheelView.SelectedPositionListener {

    /**
     * Defaults to 1 until the wheel reports a position.
     */
    private int selectedPosition = 1;

    public AirTempWheel2Adapter(Context context) {
        super(context);
    }

    @Override
    protected MarkTextBinding createBinding(LayoutInflater inflater) {
        return MarkTextBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RvViewHolder<MarkTextBinding> holder, AirTempItem item, int position) {

        // Cleared only for the placeholder: its text view is hidden, so the styling step below is
        // skipped for it.
        boolean needRefresh = true;
        if (item.getValue() == -100000) {
            // 占位项只显示标记图标
            holder.binding.text.setVisibility(View.GONE);
            holder.binding.ivMark.setVisibility(View.VISIBLE);
            needRefresh = false;
        } else if (item.getValue() == 17) {
            holder.binding.ivMark.setVisibility(View.GONE);
            holder.binding.text.setVisibility(View.VISIBLE);
            holder.binding.text.setText("LOW");
        } else if (item.getValue() == 33) {
            holder.binding.ivMark.setVisibility(View.GONE);
            holder.binding.text.setVisibility(View.VISIBLE);
            holder.binding.text.setText("HIGH");
        } else {

            holder.binding.ivMark.setVisibility(View.GONE);
            holder.binding.text.setVisibility(View.VISIBLE);
            holder.binding.text.setText(item.getValue() + "");
        }

        if (needRefresh) {
            ContextHelper.init(context);
            if (position == selectedPosition) {
                holder.binding.text.setTextAppearance(2131755587);
                // Example: value 22 at the selected position is drawn at 50dip, value 17 there
                // shows LOW at 40dip, and any unselected row uses 30dip.
                int size = 50;
                if (item.getValue() == 17 || item.getValue() == 33) {
                    size = 40;
                }
                holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            } else {
                holder.binding.text.setTextAppearance(2131755585);
                holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            }
        }
    }


    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
