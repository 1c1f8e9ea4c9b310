/*
 * Binds call log rows that pair a call record with an optional matched contact. With a contact the
 * row shows its name, number and first-character badge; without one it shows the record's tag, a
 * no-name string and a placeholder image. The record's level chooses the state icon and whether
 * the level 3 text style replaces the default one, and the record's timestamp becomes a time of
 * day in 12- or 24-hour form, yesterday, or a weekday. The listener given to the constructor is
 * passed straight to the base class.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.btphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FavItemBinding;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.manage.phone.ControllerState;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.Date;

public class CallLogAdapter extends ListClickAdapter<CallLogAdapter.CallLogItem, FavItemBinding> implements View.OnClickListener {

    public CallLogAdapter(Context context, ItemClickListener<CallLogItem> listener) {
        super(context, listener);
    }

    @Override
    protected FavItemBinding createBinding(LayoutInflater inflater) {
        return FavItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<FavItemBinding> holder, CallLogItem item, int position) {
        String firstCode;
        // A null contact marks a number with no matching contact.
        Contact contact = item.contact;
        if (contact != null) {
            holder.binding.name.setText(contact.getName());
            holder.binding.phoneNum.setText(contact.getNumber());

            if (MiscUtils.isSpecialRegion()){
                holder.binding.firstCode.setText(contact.getFirstCode());
            }else {
                if (MiscUtils.isNotEmpty(contact.getName())) {
                    firstCode = contact.getName().substring(0, 1).toUpperCase();
                } else {
                    firstCode = "*";
                }

                holder.binding.firstCode.setText(firstCode);
            }

            // Badge text and badge image are toggled both ways on every bind because a recycled
            // row may have shown the other kind.
            holder.binding.firstCode.setVisibility(View.VISIBLE);
            holder.binding.firstCodeImg.setVisibility(View.GONE);
        } else {
            holder.binding.name.setText(item.record.getTag());
            holder.binding.phoneNum.setText(StringResHelper.getString(R.string.record_no_name));
            holder.binding.firstCodeImg.setVisibility(View.VISIBLE);
            holder.binding.firstCode.setVisibility(View.GONE);
        }
        holder.binding.time.setText(formatDate(item.record.getLabel()));
        // Both text views are reset to the default style before the level check, so a row that
        // last showed level 3 does not keep that style.
        holder.binding.name.setTextAppearance( R.style.record_tv_style);
        holder.binding.phoneNum.setTextAppearance( R.style.record_tv_style);

        // state icon and text style depend on the record's call type
        if (item.record.getLevel() == 1) {
            holder.binding.stateIcon.setImageResource(R.drawable.missed__call);
        } else if (item.record.getLevel() == 2 || item.record.getLevel() == 3) {
            holder.binding.stateIcon.setImageResource(R.drawable.record_dial_call);

            if (item.record.getLevel() == 3){
                holder.binding.name.setTextAppearance( R.style.record_bt_tv_style);
                holder.binding.phoneNum.setTextAppearance( R.style.record_bt_tv_style);
            }

        }  else {
            // Unknown levels get a transparent icon so nothing from a recycled row remains.
            holder.binding.stateIcon.setImageResource(R.color.transparent);
        }
    }

    /**
     * Parses the record label as yyyy/MM/dd HH:mm:ss and returns an empty string if that fails.
     */
    private String formatDate(String time) {
        Date date = DateUtils.parseDate(time, "yyyy/MM/dd HH:mm:ss");
        if (date == null) return "";

        if (DateUtils.isSameDay(date, new Date())) {
            // In 12-hour mode the am/pm marker comes first, so a 14:05 call shows the PM marker
            // followed by 02:05; in 24-hour mode it shows 14:05.
            return DateUtils.formatDate(date, TimeFormatMode.is24Hour() ? "HH:mm" : "ahh:mm");
        }

        if (DateUtils.isSameDay(date, DateUtils.dayIndexToDate(-1))) {
            return StringResHelper.getString(R.string.yesterday);
        }
        return DateUtils.getWeekdayName(date);
    }

    /**
     * record is read on every bind, while contact may be null.
     */
    public static class CallLogItem {

        ControllerState record;
        Contact contact;

        public CallLogItem(ControllerState record, Contact contact) {
            this.record = record;
            this.contact = contact;
        }

        public ControllerState getRecord() {
            return record;
        }

    }
}
