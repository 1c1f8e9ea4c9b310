/*
 * Lists music sources as icon-and-label tiles and marks the selected one. The two setters store
 * the selection, and bindItem draws a matching tile at alpha 1 with one background and every other
 * tile at alpha 0.8 with another. MusicAppItem resolves its icon resource and label once, at
 * construction, from a MusicType and an optional id. For MusicType id 10 on a DuduOs device, a
 * match also needs the item's typeId, so several entries of that type can be told apart.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.picker;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AvatarItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class MusicAppAdapter extends ListClickAdapter<MusicAppAdapter.MusicAppItem, AvatarItemBinding> {

    /**
     * Compared with item.type.getId() in bindItem; it is 0 until set.
     */
    private int selectedTypeId;
    /**
     * Compared with item.typeId, but only for type id 10 on DuduOs devices.
     */
    private int selectedItemId;


    public MusicAppAdapter(Context context, ItemClickListener<MusicAppItem> listener) {
        super(context, listener);
    }

    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
    }

    public void setSelectedItemId(int selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    protected AvatarItemBinding createBinding(LayoutInflater inflater) {
        return AvatarItemBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<AvatarItemBinding> holder, MusicAppItem item, int position) {
        holder.binding.iconImage.setImageResource(item.iconRes);
        holder.binding.nameText.setText(item.label);

        // Example: with selectedTypeId 10 and selectedItemId 1002 on a DuduOs device, the item
        // built with id 1002 gets alpha 1 and the other type-10 items get 0.8. On any other device
        // every type-10 item would get alpha 1.
        if (item.type.getId() == selectedTypeId) {
            if (DeviceConfig.isDuduOsDevice() && item.type.getId() == 10) {
                if (item.typeId == selectedItemId) {
                    holder.binding.getRoot().setAlpha(1f);
                    holder.binding.iconBackground.setBackgroundResource(2131232509);
                } else {
                    holder.binding.getRoot().setAlpha(.8f);
                    holder.binding.iconBackground.setBackgroundResource(2131101048);
                }
            } else {
                holder.binding.getRoot().setAlpha(1f);
                holder.binding.iconBackground.setBackgroundResource(2131232509);
            }
        } else {
            holder.binding.getRoot().setAlpha(.8f);
            holder.binding.iconBackground.setBackgroundResource(2131101048);
        }
    }

    public static class MusicAppItem {
        public final int iconRes;
        public final String label;

        public final MusicType type;
        public final int typeId;

        /**
         * Uses id -1, which matches none of the special ids below, so a type-10 item on a DuduOs
         * device falls into the final else.
         */
        public MusicAppItem(MusicType musicType) {
            this(musicType, -1);
        }

        public MusicAppItem(MusicType musicType, int id) {
            this.type = musicType;
            this.typeId = id;

            // Every branch assigns each final field exactly once. The four special ids get fixed
            // icon and string resources; any other id keeps the type's icon with a shared label.
            if (DeviceConfig.isDuduOsDevice() && type.getId() == 10) {
                if (typeId == 1004) {
                    iconRes = 2131233630;
                    label = StringResHelper.getString(2131691389);
                } else if (typeId == 1002) {
                    iconRes = 2131233626;
                    label = StringResHelper.getString(2131689875);
                } else if (typeId == 1001) {
                    iconRes = 2131233627;
                    label = StringResHelper.getString(2131691391);
                } else if (typeId == 1003) {
                    iconRes = 2131233629;
                    label = StringResHelper.getString(2131692073);
                } else {
                    iconRes = musicType.getValue();
                    label = StringResHelper.getString(2131691582);

                }
            } else {
                // Type id 99 keeps the type's icon but takes its label from a string resource
                // instead of getName().
                if (musicType.getId() == 99) {
                    iconRes = musicType.getValue();
                    label = StringResHelper.getString(2131689746);
                } else {
                    iconRes = musicType.getValue();
                    label = musicType.getName();
                }
            }
        }
    }
}
