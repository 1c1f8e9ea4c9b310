/*
 * Binds phone contacts into the same row layout the call log uses, showing name, number and a
 * first-character badge, hiding the call state icon and time, and showing a star on every row when
 * the adapter was created with showIcon.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.btphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FavItemBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class ContactAdapter extends ListClickAdapter<Contact, FavItemBinding> implements View.OnClickListener {

    /**
     * Set once in the constructor and applied to every row alike.
     */
    private boolean showIcon;

    public ContactAdapter(Context context, boolean showIcon, ItemClickListener<Contact> listener) {
        super(context, listener);
        this.showIcon = showIcon;
    }

    @Override
    protected FavItemBinding createBinding(LayoutInflater inflater) {
        return FavItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<FavItemBinding> holder, Contact item, int position) {
        String firstCode;
        holder.binding.name.setText(item.getName());
        holder.binding.phoneNum.setText(item.getNumber());

        // In the special region the badge takes the contact's first code as given; elsewhere it is
        // the uppercased first character of the name, or * when the name is empty.
        if (MiscUtils.isSpecialRegion()){
            holder.binding.firstCode.setText(item.getFirstCode());
        }else {
            if (MiscUtils.isNotEmpty(item.getName())) {
                firstCode = item.getName().substring(0, 1).toUpperCase();
            } else {
                firstCode = "*";
            }
            holder.binding.firstCode.setText(firstCode);
        }
        // Visibility and text style are set explicitly on each bind so a recycled row never keeps
        // an earlier state.
        holder.binding.firstCode.setVisibility(View.VISIBLE);
        holder.binding.firstCodeImg.setVisibility(View.GONE);
        holder.binding.name.setTextAppearance( R.style.record_tv_style);
        holder.binding.phoneNum.setTextAppearance( R.style.record_tv_style);

        if (showIcon) {
            holder.binding.favIcon.setVisibility(View.VISIBLE);
            holder.binding.favIcon.setImageResource(R.drawable.call_record_star);
        } else {
            holder.binding.favIcon.setVisibility(View.GONE);
        }

        // The layout also serves call log rows, so its state icon and time are hidden for plain
        // contacts.
        holder.binding.stateIcon.setVisibility(View.GONE);
        holder.binding.time.setVisibility(View.GONE);
    }
}
