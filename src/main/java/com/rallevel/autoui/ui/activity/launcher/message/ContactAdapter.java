/*
 * Binds each Contact into a ContactItemBinding row for a clickable list, showing its name, its
 * number and a one-character initial badge, and hiding the layout's status and time views.
 */
package com.rallevel.autoui.ui.activity.launcher.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ContactItemBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class ContactAdapter
        extends ListClickAdapter<Contact, ContactItemBinding>
        implements View.OnClickListener {

    public ContactAdapter(Context context, ItemClickListener<Contact> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ContactItemBinding createBinding(LayoutInflater inflater) {
        return ContactItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<ContactItemBinding> holder, Contact item, int position) {


        holder.binding.nameView.setText(item.getName());
        holder.binding.phonenumView.setText(item.getNumber());

        // The initial falls back to "*" when MiscUtils.isNotEmpty rejects the name. For example,
        // the name "alice" gives "A" and an empty name gives "*".
        String firstCodeChar = "*";

        // In the special region the contact's own first code is shown as is, instead of a letter
        // taken from the name.
        if (MiscUtils.isSpecialRegion()) {
            holder.binding.fristCodeView.setText(item.getFirstCode());

        } else {
            if (MiscUtils.isNotEmpty(item.getName())) {

                firstCodeChar = item.getName().substring(0, 1).toUpperCase();

            }

            holder.binding.fristCodeView.setText(firstCodeChar);
        }


        // RecordAdapter uses the same row layout, so contact rows set the text badge, the plain
        // text appearance and the hidden state and time views explicitly.
        holder.binding.fristCodeView.setVisibility(View.VISIBLE);
        holder.binding.fristCodeImgView.setVisibility(View.GONE);
        holder.binding.nameView.setTextAppearance(2131755306);
        holder.binding.phonenumView.setTextAppearance(2131755306);
        holder.binding.stateView.setVisibility(View.GONE);
        holder.binding.timeView.setVisibility(View.GONE);

    }
}
