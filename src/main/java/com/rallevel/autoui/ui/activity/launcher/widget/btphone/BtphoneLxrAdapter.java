/*
 * Shows a contact list in which letter header rows are mixed with contact rows in one flat list of
 * ContactItem entries. getItemViewType reads each entry's header flag, onCreateViewHolder inflates
 * a plain name layout for headers and a name-with-badge layout for contacts, and only contact
 * holders get this adapter as their click listener. Binding stores the entry in the row's tag, and
 * onClick reads it back to send the contact's number through CarProtocolManager.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.btphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.binding.ItemFristCodeBinding;
import com.rallevel.autoui.binding.NameTextBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.phone.Contact;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;

public class BtphoneLxrAdapter extends BaseDataRvAdapter<BtphoneLxrAdapter.ContactItem, BtphoneLxrAdapter.ContactViewHolder> implements View.OnClickListener {
    /**
     * View type codes; headers and contacts use different layouts, so a holder of one kind is
     * never recycled for the other.
     */
    private static final int TYPE_CONTACT = 0;
    private static final int TYPE_LETTER = 1;

    public BtphoneLxrAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        ContactItem item = items.get(position);
        if (item.isHeader) {
            return TYPE_LETTER;
        }
        return TYPE_CONTACT;
    }

    @Override
    public void onClick(View v) {
        // The instanceof check skips any view whose tag is not a ContactItem; header rows never
        // get this listener at all.
        if (v.getTag() instanceof ContactItem) {
            ContactItem item = (ContactItem) v.getTag();
            CarProtocolManager.getInstance().sendCommand(item.contact.getNumber());
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactItem item = items.get(position);
        // Header entries carry no contact, so only their title is bound.
        if (item.isHeader) {
            holder.nameView.setText(item.headerTitle);
        } else {
            holder.nameView.setText(item.contact.getName());
            // letterView is null only for header holders, which the view types keep out of this
            // branch.
            if (holder.letterView != null){
                if (MiscUtils.isSpecialRegion()){
                    holder.letterView.setText(item.contact.getFirstCode());
                }else {
                    String firstCode;
                    if (MiscUtils.isNotEmpty(item.contact.getName())) {
                        // A name starting with Li gives the badge L, and an empty name gives *.
                        firstCode = item.contact.getName().substring(0, 1).toUpperCase();
                    } else {
                        firstCode = "*";
                    }
                    holder.letterView.setText(firstCode);
                }

            }
        }

        // The tag is rewritten on every bind because a recycled holder would otherwise dial the
        // previous row's contact.
        holder.itemView.setTag(item);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LETTER) {
            // Header rows get no click listener, so tapping them does nothing.
            NameTextBinding binding = NameTextBinding.inflate(LayoutInflater.from(context));
            return new ContactViewHolder(binding);
        }
        ItemFristCodeBinding binding = ItemFristCodeBinding.inflate(LayoutInflater.from(context));
        ContactViewHolder holder = new ContactViewHolder(binding);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Holds the views a row needs; letterView stays null when built from the header layout.
     */
    static class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView letterView;
        public ContactViewHolder(ItemFristCodeBinding binding) {
            super(binding.getRoot());
            letterView = binding.tvFristCode;
            nameView = binding.tvName;
        }
        public ContactViewHolder(NameTextBinding binding) {
            super(binding.getRoot());
            nameView = binding.tvName;
        }

    }

    /**
     * One list entry: either a header with a title and no contact, or a contact with no title,
     * depending on which constructor built it.
     */
    public static class ContactItem {
        Contact contact;
        String headerTitle;
        boolean isHeader;

        public String getTitle() {
            return headerTitle;
        }

        public boolean isHeaderItem() {
            return isHeader;
        }

        public ContactItem(Contact contact) {
            this.contact = contact;
            this.isHeader = false;
        }

        public ContactItem(String headerTitle) {
            this.headerTitle = headerTitle;
            this.isHeader = true;
        }
    }
}
