/*
 * Adapter for the second temperature-wheel layout. It binds each AirTempItem as the placeholder
 * mark (-100000), LOW for 17, HIGH for 33, or its number. Besides setting text style and size, the
 * selected row also shows duIcon, but only for plain numeric values, as decided by showAlpha;
 * unselected rows and the placeholder never show it. The wheel view pushes the centred position in
 * through setSelectedPosition, and bindItem reads it.
 */
package com.rallevel.autoui.ui.popup.aircon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.DuMarkBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempItem;
import com.rallevel.autoui.ui.popup.view.aircon.AirTempWheelView;

public class AirTempWheelAdapter extends BaseRvAdapter<AirTempItem, DuMarkBinding> implements AirTempWheelView.SelectedPositionListener {

    private int selectedPosition = 1;

    public AirTempWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected DuMarkBinding createBinding(LayoutInflater inflater) {
        return DuMarkBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RvViewHolder<DuMarkBinding> holder, AirTempItem item, int position) {

        boolean needRefresh = true;
        // True only for plain numeric values. It decides whether duIcon appears on the selected
        // row, so LOW and HIGH never get it.
        boolean showAlpha = false;

        if (item.getValue() == -100000) {
            // 占位项只显示标记图标
            holder.binding.textView.setVisibility(View.GONE);
            // Hidden explicitly here because the styling block below, which otherwise sets duIcon,
            // is skipped for the placeholder, and a recycled holder may still show it.
            holder.binding.duIcon.setVisibility(View.GONE);
            holder.binding.markIcon.setVisibility(View.VISIBLE);
            needRefresh = false;
        } else if (item.getValue() == 17) {
            showAlpha = false;
            holder.binding.markIcon.setVisibility(View.GONE);
            holder.binding.textView.setVisibility(View.VISIBLE);
            holder.binding.textView.setText("LOW");
        } else if (item.getValue() == 33) {
            showAlpha = false;
            holder.binding.markIcon.setVisibility(View.GONE);
            holder.binding.textView.setVisibility(View.VISIBLE);
            holder.binding.textView.setText("HIGH");
        } else {
            showAlpha = true;
            holder.binding.markIcon.setVisibility(View.GONE);
            holder.binding.textView.setVisibility(View.VISIBLE);
            holder.binding.textView.setText(item.getValue() + "");
        }

        if (needRefresh) {
            ContextHelper.init(context);
            if (position == selectedPosition) {
                holder.binding.duIcon.setVisibility(showAlpha ? View.VISIBLE : View.GONE);
                holder.binding.textView.setTextAppearance(2131755586);
                // Example: a selected 24 shows at 40dip with duIcon visible, and a selected 33
                // shows HIGH at 32dip with no duIcon.
                int size = 40;
                if (item.getValue() == 17 || item.getValue() == 33) {
                    size = 32;
                }
                holder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            } else {
                // Reset for rows that are not selected, since a recycled holder may still show the
                // icon from an earlier selected bind.
                holder.binding.duIcon.setVisibility(View.GONE);
                holder.binding.textView.setTextAppearance(2131755584);
                holder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            }
        }
    }


    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
