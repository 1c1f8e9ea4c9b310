/*
 * Binds wheel items to text rows. An item equal to -100000 shows only the mark image, values
 * matching lowTemp or highTemp show LOW or HIGH, and other values are tenths printed with one
 * decimal. The wheel pushes its centered position through setSelectedPosition and then rebinds.
 * The row at that position gets a different text appearance and a larger size, and compact shrinks
 * every size.
 */
package com.rallevel.autoui.ui.popup.view.aircon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.MarkTextBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.base.BaseRvAdapter;

public class ComAirTempWheelAdapter extends BaseRvAdapter<AirTempItem, MarkTextBinding> implements AirTempWheelView.SelectedPositionListener {

    private int lowTemp;
    private int highTemp;
    private boolean compact;

    public ComAirTempWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected MarkTextBinding createBinding(LayoutInflater inflater) {
        return MarkTextBinding.inflate(inflater);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<MarkTextBinding> holder, AirTempItem airTempItem, int position) {
        // Set only for text rows; the mark row skips the styling below because its text is hidden.
        boolean use = false;
        if (airTempItem.getValue() == -100000) {
            holder.binding.text.setVisibility(View.GONE);
            holder.binding.ivMark.setVisibility(View.VISIBLE);
        } else {
            if (airTempItem.getValue() == lowTemp) {
                holder.binding.ivMark.setVisibility(View.GONE);
                holder.binding.text.setVisibility(View.VISIBLE);
                holder.binding.text.setText("LOW");
            } else if (airTempItem.getValue() == highTemp) {
                holder.binding.ivMark.setVisibility(View.GONE);
                holder.binding.text.setVisibility(View.VISIBLE);
                holder.binding.text.setText("HIGH");
            } else {
                holder.binding.ivMark.setVisibility(View.GONE);
                holder.binding.text.setVisibility(View.VISIBLE);
                // Example: 225 becomes 22.5 and 180 becomes 18.0.
                holder.binding.text.setText(String.format("%.1f", (float) airTempItem.getValue() / 10.0f));
            }
            use = true;
        }

        if (use) {
            ContextHelper.init(context);
            if (position == centerPosition) {
                // Center sizes in sp are 45 for numbers and 35 for LOW/HIGH, or 40 and 30 when
                // compact. Off-center rows use 40, or 35 when compact.
                int sp = 45;
                if (compact) {
                    if (airTempItem.getValue() == lowTemp || airTempItem.getValue() == highTemp) {
                        sp = 30;
                    } else {
                        sp = 40;
                    }
                } else {
                    if (airTempItem.getValue() == lowTemp || airTempItem.getValue() == highTemp) {
                        sp = 35;
                    } else {
                        sp = 45;
                    }
                }
                holder.binding.text.setTextAppearance(2131755587);
                holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            } else {
                holder.binding.text.setTextAppearance(2131755585);
                holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, compact ? 35 : 40);
            }
        }

    }

    @Override
    public void setSelectedPosition(int position) {
        this.centerPosition = position;
    }

    /**
     * Starts at 1, so the second row is styled as centered until the wheel reports a real center.
     */
    private int centerPosition = 1;
}
