/*
 * Lists recent calls with a name, a call-type icon and a relative time. bindItem falls back to the
 * record's tag when no display name is known, picks the icon from the record's level, turns the
 * record's label, a timestamp string, into a time of day, yesterday or a weekday, and stores the
 * item in the row's tag. onClick reads that tag back and sends the record's tag string through
 * CarProtocolManager.sendCommand.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.btphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.IconTextItemBinding;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.phone.ControllerState;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.Date;

public class BtphoneRecordAdapter extends ListClickAdapter<BtphoneRecordAdapter.CallRecordItem, IconTextItemBinding> implements View.OnClickListener {
    public BtphoneRecordAdapter(Context context) {
        // The list click listener handed to the base class does nothing; sending the command is
        // left to onClick.
        super(context, new ItemClickListener<CallRecordItem>() {
            @Override
            public void onItemClick(CallRecordItem item, View v) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only views whose tag was set by bindItem pass this check.
        if (v.getTag() instanceof CallRecordItem) {
            CallRecordItem item = (CallRecordItem) v.getTag();
            CarProtocolManager.getInstance().sendCommand(item.state.getTag());
        }
    }

    @Override
    protected IconTextItemBinding createBinding(LayoutInflater inflater) {
        return IconTextItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<IconTextItemBinding> holder, CallRecordItem item, int position) {
        // An empty display name shows the raw record tag, the same string onClick sends.
        if (MiscUtils.isEmpty(item.displayName)) {
            holder.binding.name.setText(item.state.getTag());
        } else {
            holder.binding.name.setText(item.displayName);
        }

        // icon depends on the record's call type
        if (item.state.getLevel() == 1) {
            holder.binding.icon.setImageResource(R.drawable.call_record_missed_call);
        } else if (item.state.getLevel() == 3) {
            holder.binding.icon.setImageResource(R.drawable.call_record_incoming_call_h);
        }else if (item.state.getLevel() == 2) {
            holder.binding.icon.setImageResource(R.drawable.call_record_dial_h);
        }  else {
            // Other levels get a transparent colour so a recycled row does not keep the previous
            // record's icon.
            holder.binding.icon.setImageResource(R.color.transparent);
        }
        holder.binding.time.setText(formatTime(item.state.getLabel()));
        holder.itemView.setTag(item);
    }

    /**
     * Returns an empty string when the label does not parse with the given pattern; a call at
     * 14:05:09 today shows 14:05, one from the previous day shows the yesterday string, and
     * anything older shows its weekday name.
     */
    private String formatTime(String time) {
        Date date = DateUtils.parseDate(time, "yyyy/MM/dd HH:mm:ss");
        if (date == null) return "";

        if (DateUtils.isSameDay(date, new Date())) {
            return DateUtils.formatDate(date, "HH:mm");
        }

        // dayIndexToDate(-1) supplies the date compared against, by calendar day, for the
        // yesterday case.
        if (DateUtils.isSameDay(date, DateUtils.dayIndexToDate(-1))) {
            return StringResHelper.getString(R.string.yesterday);
        }
        return DateUtils.getWeekdayName(date);
    }

    /**
     * Pairs a call record with the resolved display name, which may be empty.
     */
    public static class CallRecordItem {
        ControllerState state;
        String displayName;

        public CallRecordItem(ControllerState state, String displayName) {
            this.state = state;
            this.displayName = displayName;
        }
    }
}
