/*
 * Binds record rows into the same ContactItemBinding layout that contacts use, pairing each
 * ControllerState with an optional Contact. Rows with a contact show its name, number and initial.
 * Rows without one show the record's tag and a fixed text beside an image badge. formatTime turns
 * the record's label into a short time text, and the record's level picks the state icon and the
 * text appearance.
 */
package com.rallevel.autoui.ui.activity.launcher.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ContactItemBinding;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.phone.ControllerState;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.Date;

public class RecordAdapter
        extends ListClickAdapter<RecordAdapter.RecordItem, ContactItemBinding>
        implements View.OnClickListener {

    public RecordAdapter(Context context, ItemClickListener<RecordItem> itemClickListener) {
        super(context, itemClickListener);
    }

    /**
     * Pairs a record with its contact. The contact may be null, and bindItem then takes the
     * tag-and-image branch.
     */
    public static class RecordItem {
        ControllerState callRecord;
        Contact contact;

        public RecordItem(ControllerState callRecord, Contact contact) {
            this.callRecord = callRecord;
            this.contact = contact;
        }

        public ControllerState getCallRecord() {
            return callRecord;
        }
    }

    @Override
    protected ContactItemBinding createBinding(LayoutInflater inflater) {
        return ContactItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<ContactItemBinding> holder, RecordItem item, int position) {

        Contact contact = item.contact;

        if (contact != null) {
            holder.binding.nameView.setText(contact.getName());

            holder.binding.phonenumView.setText(contact.getNumber());

            // Same initial rule as ContactAdapter: the first code in the special region, otherwise
            // the uppercased first character of the name, or "*" when the name is empty.
            String firstCodeChar = "*";

            if (MiscUtils.isSpecialRegion()) {

                holder.binding.fristCodeView.setText(contact.getFirstCode());
            } else {

                if (MiscUtils.isNotEmpty(contact.getName())) {

                    firstCodeChar = contact.getName().substring(0, 1).toUpperCase();

                }

                holder.binding.fristCodeView.setText(firstCodeChar);
            }
            holder.binding.fristCodeView.setVisibility(View.VISIBLE);
            holder.binding.fristCodeImgView.setVisibility(View.GONE);
        } else {
            // With no contact, the name line shows the record's tag, and the image badge replaces
            // the letter badge.
            holder.binding.nameView.setText(item.callRecord.getTag());
            holder.binding.phonenumView.setText(StringResHelper.getString(2131693672));
            holder.binding.fristCodeImgView.setVisibility(View.VISIBLE);
            holder.binding.fristCodeView.setVisibility(View.GONE);

        }

        // The label must be text in yyyy/MM/dd HH:mm:ss form. A label that parses to null leaves
        // the time view empty.
        holder.binding.timeView.setText(formatTime(item.callRecord.getLabel()));


        // The default appearance is reset on every bind because a recycled holder may still carry
        // the level-3 appearance from an earlier row.
        holder.binding.nameView.setTextAppearance(2131755306);
        holder.binding.phonenumView.setTextAppearance(2131755306);
        // Level 1 gets one icon and levels 2 and 3 share another. Any other level gets a third
        // resource, and only level 3 also switches the text appearance.
        if (item.callRecord.getLevel() == 1) {
            holder.binding.stateView.setImageResource(2131232151);
        } else if (item.callRecord.getLevel() == 2
                || item.callRecord.getLevel() == 3) {
            holder.binding.stateView.setImageResource(2131232153);
            if (item.callRecord.getLevel() == 3) {
                holder.binding.nameView.setTextAppearance(2131755305);
                holder.binding.phonenumView.setTextAppearance(2131755305);
            }
        } else {
            holder.binding.stateView.setImageResource(2131101048);
        }
    }

    private String formatTime(String label) {
        Date time = DateUtils.parseDate(label, "yyyy/MM/dd HH:mm:ss");
        if (time == null) {
            return "";
        }

        // The current moment, taken once per call, is the reference for the same-day test.
        Date day = new Date();

        // A time of 14:05 on the current day gives "14:05" when 24-hour mode is on; otherwise the
        // ahh:mm pattern is used.
        if (DateUtils.isSameDay(time, day)) {
            return DateUtils.formatDate(time, TimeFormatMode.is24Hour() ? "HH:mm" : "ahh:mm");
        } else if (DateUtils.isSameDay(time, DateUtils.dayIndexToDate(-1))) {
            // The day given by dayIndexToDate(-1) shows a fixed string instead of a clock time.
            return StringResHelper.getString(2131694037);
        }

        // Every other time shows only its weekday name, so two times exactly a week apart produce
        // the same text.
        return DateUtils.getWeekdayName(time);
    }
}
