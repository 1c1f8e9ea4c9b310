/*
 * Grid adapter for music source entries. Each GridItem resolves its icon and label from a
 * MusicType once, at construction. bindItem highlights the entry matching the selected type with
 * full opacity and the selected background, and dims the rest to 0.8. Under
 * DeviceConfig.isDuduOsDevice(), type id 10 also needs a matching itemId.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.music;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AvatarNameBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class GridMenuAdapter extends ListClickAdapter<GridMenuAdapter.GridItem, AvatarNameBinding> {

    /**
     * Compared against MusicType ids. The setters only store values, so rows change at their next
     * bind.
     */
    private int selectedType;
    private int selectedIndex;

    public GridMenuAdapter(Context context, ItemClickListener<GridItem> itemClickListener) {
        super(context, itemClickListener);
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected AvatarNameBinding createBinding(LayoutInflater inflater) {
        return AvatarNameBinding.inflate(inflater);
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<AvatarNameBinding> holder, GridItem model, int index) {
        holder.binding.avatar.setImageResource(model.iconRes);
        holder.binding.name.setText(model.label);
        // Under the device check, type id 10 can have several rows, so the row's itemId must also
        // equal selectedIndex. For example, selectedType 10 with selectedIndex 1002 highlights
        // only the 1002 row.
        if (model.info.getId() == selectedType) {
            if (DeviceConfig.isDuduOsDevice() && model.info.getId() == 10){
                if (model.itemId == selectedIndex){
                    holder.binding.getRoot().setAlpha(1.0f);
                    holder.binding.iconBg.setBackgroundResource(R.drawable.shape_bg_round_item_selected);
                }else {
                    holder.binding.getRoot().setAlpha(0.8f);
                    holder.binding.iconBg.setBackgroundResource(2131101048);
                }
            }else {
                holder.binding.getRoot().setAlpha(1.0f);
                holder.binding.iconBg.setBackgroundResource(R.drawable.shape_bg_round_item_selected);
            }
        } else {
            holder.binding.getRoot().setAlpha(0.8f);
            holder.binding.iconBg.setBackgroundResource(2131101048);
        }
        if (MinimalismLayoutConfig.useDefaultLayout) {
            holder.binding.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 20);
        }
    }

    public static class GridItem{
        public final MusicType info;
        public final int itemId;
        public final int iconRes;
        public final String label;

        /**
         * An itemId of -1 means no sub-item. For type 10 under the device check, it falls through
         * to the generic icon and label.
         */
        public GridItem(MusicType info) {
            this(info, -1);
        }

        public GridItem(MusicType info, int itemId) {
            this.info = info;
            this.itemId = itemId;
            // Item ids 1001 to 1004 each select their own icon and string. Any other itemId,
            // including -1, uses the type's value as the icon with a fixed label.
            if (DeviceConfig.isDuduOsDevice() && info.getId() == 10){
                if (this.itemId == 1004){
                    iconRes = R.drawable.icon_usb_default;
                    label = StringResHelper.getString(R.string.com_00001119);
                }else if (this.itemId == 1002){
                    iconRes = R.drawable.icon_bt_default;
                    label = StringResHelper.getString(R.string.bt_00000091);
                }else if (this.itemId == 1001){
                    iconRes = R.drawable.icon_internal_storage;
                    label = StringResHelper.getString(R.string.com_00001120);
                }else if (this.itemId == 1003){
                    iconRes = R.drawable.icon_sdcard_default;
                    label = StringResHelper.getString(R.string.com_00001328);
                }else {
                    iconRes = info.getValue();
                    label = StringResHelper.getString(R.string.music_00000068);
                }
            }else {
                // Id 99 gets a fixed string label instead of the type's name. Every other type
                // uses getValue() as the icon and getName() as the label.
                if (info.getId() == 99){
                    iconRes = info.getValue();
                    label = StringResHelper.getString(R.string.music_00000002);
                }else {
                    iconRes = info.getValue();
                    label = info.getName();
                }
            }
        }
    }

}
