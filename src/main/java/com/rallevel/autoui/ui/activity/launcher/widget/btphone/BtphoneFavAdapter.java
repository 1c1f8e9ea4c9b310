/*
 * Lists favourite phone contacts as rows with a name and a one-character badge, and on click sends
 * the contact's number to CarProtocolManager.sendCommand.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.btphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ItemFristCodeBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class BtphoneFavAdapter extends ListClickAdapter<Contact, ItemFristCodeBinding> {

    public BtphoneFavAdapter(Context context) {
        // The click listener is fixed here, so every row click sends that contact's number as a
        // command with no other handling.
        super(context, new ItemClickListener<Contact>() {
            @Override
            public void onItemClick(Contact contact, View v) {
                CarProtocolManager.getInstance().sendCommand(contact.getNumber());
            }
        });
    }

    @Override
    protected ItemFristCodeBinding createBinding(LayoutInflater inflater) {
        return ItemFristCodeBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<ItemFristCodeBinding> holder, Contact item, int position) {
        String firstCode;
        // The name is set on every bind so a recycled row never keeps an earlier contact's text.
        holder.binding.tvName.setText(item.getName());

        // In the special region the badge shows the nickname and is cleared when that is null.
        // Elsewhere it shows the uppercased first character of the name, or "*" for an empty name.
        if (MiscUtils.isSpecialRegion()) {
            if (item.getFirstCode() != null){
                holder.binding.tvFristCode.setText(item.getFirstCode());
            } else {
                // Clearing the badge explicitly keeps a recycled row from showing another
                // contact's code.
                holder.binding.tvFristCode.setText("");
            }
        }else {
            if (MiscUtils.isNotEmpty(item.getName())) {
                // substring takes the first char, so a name starting with zhang gives Z, while
                // characters without case are kept as they are.
                firstCode = item.getName().substring(0, 1).toUpperCase();
            } else {
                firstCode = "*";
            }
            holder.binding.tvFristCode.setText(firstCode);
        }
    }
}
