/*
 * Lets the user choose which tray prompt items are shown and in what order. loadItems builds a
 * device-dependent item list, reads each item's checked state from PrefStore, and orders the items
 * by a saved JSON map of code to position. The items appear in a three-column grid that can be
 * reordered by dragging. Check changes mark an item as edited through onCheckChanged. On OK the
 * page closes, and a background task saves the edited visibility flags and the full order, then
 * posts SettingIntE(98).
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.binding.NDSetCheck3Binding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.generictype.IntegerHashMap;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptType;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NavItemSortDialog extends TitledPage<DialogButtonsBinding> implements CheckChangeListener {

    public NavItemSortDialog() {
        super(12, StringResHelper.getString(R.string.home_set_sort_nav_item));
        // The current widthDp is kept and only the vertical margin is set to 80.
        this.setWidthAndVerticalMargin(widthDp, 80);
    }

    /**
     * The candidate list depends on the device type. For example, W_TEMP_OUT gets a summary on
     * type-two and type-zero-family devices but none on minim models. BT_PHONE appears only on
     * DuduOS or type-two devices.
     */
    private List<SortItem> loadItems() {
        List<SortItem> list = new ArrayList<>();
        list.add(new SortItem(UnPromptType.NET, StringResHelper.getString(R.string.weather_net_state), true));
        list.add(new SortItem(UnPromptType.W_WEATHER, StringResHelper.getString(R.string.weather_phone), true));
        if (DeviceConfig.isTypeTwo()) {
            list.add(new SortItem(UnPromptType.CAR_DVR, StringResHelper.getString(R.string.remote_item_carrecord), false));
            list.add(new SortItem(UnPromptType.W_TEMP_OUT, StringResHelper.getString(R.string.temp_title_near), false, StringResHelper.getString(R.string.near_temp_summary)));
        } else if (DeviceConfig.isMinimModel()) {
            list.add(new SortItem(UnPromptType.W_TEMP_OUT, StringResHelper.getString(R.string.temp_title_near), false));
        } else if (DeviceConfig.isTypeZeroFamily()) {
            list.add(new SortItem(UnPromptType.W_TEMP_OUT, StringResHelper.getString(R.string.temp_title_near), false, StringResHelper.getString(R.string.temp_about_summury_yzt)));
        }
        list.add(new SortItem(UnPromptType.NIO, StringResHelper.getString(R.string.detector_title_nio), true));
        list.add(new SortItem(UnPromptType.LOCATION, StringResHelper.getString(R.string.blue_loc_status_title), true));
        list.add(new SortItem(UnPromptType.AP, StringResHelper.getString(R.string.send_info_round_connect_title), false));
        list.add(new SortItem(UnPromptType.WS, StringResHelper.getString(R.string.temp_title_weather), false));
        if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
            list.add(new SortItem(UnPromptType.BT_PHONE, StringResHelper.getString(R.string.detector_sub_title_phone), false));
        }
        // A parse exception or a null result from Gson leaves sortMap empty, so every item keeps
        // its default order.
        IntegerHashMap sortMap = null;
        try {
            String json = PrefStore.getString3("SDATA_UN_TARY_ITEM_SORT");
            sortMap = JsonUtils.getGson().fromJson(json, IntegerHashMap.class);
        } catch (Exception e) {
            // ignore
        }
        if (sortMap == null) sortMap = new IntegerHashMap();
        // Items missing from the saved map keep sortOrder, which is 0 because the constructors
        // never set it.
        for (SortItem item : list) {
            Integer pos = sortMap.get(item.type.code);
            if (pos == null) pos = item.sortOrder;
            item.sortOrder = pos;
        }
        // Collections.sort is stable, so items with equal order keep their insertion order.
        // Example: with NET→1 saved and nothing else, NET, W_WEATHER, X become W_WEATHER, X, NET.
        Collections.sort(list, (o1, o2) -> o1.sortOrder - o2.sortOrder);
        return list;
    }

    @Override
    protected void onBind() {
        super.onBind();
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        BaseRvAdapter<SortItem, NDSetCheck3Binding> adapter = new BaseRvAdapter<SortItem, NDSetCheck3Binding>(AppEx.getInstance()) {
            @Override
            protected NDSetCheck3Binding createBinding(LayoutInflater inflater) {
                return NDSetCheck3Binding.inflate(inflater);
            }

            @Override
            protected void bindItem(RvViewHolder<NDSetCheck3Binding> holder, SortItem item, int position) {
                holder.binding.checkButton.setTitle(item.title);
                holder.binding.checkButton.setSummary2(item.summary);
                // The icon is looked up from the item type, with a generic fallback for types not
                // listed in iconResOf.
                holder.binding.checkButton.setIcon(iconResOf(item.type));
                holder.binding.checkButton.setCheck(item.checked);
                // The item is stored as the view tag so the shared onCheckChanged can find which
                // SortItem to update.
                holder.binding.checkButton.setTag(item);
                holder.binding.checkButton.setOnCheckChangeListener(NavItemSortDialog.this);
            }
        };
        // 添加到列表
        adapter.getItems().addAll(loadItems());
        getContent().list.setAdapter(adapter);

        // 编辑拖动排序处理
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Not implemented.
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                // The dragged item moves one step per adjacent swap. Example: moving from 1 to 4
                // swaps (1,2), (2,3) and (3,4), and items 2 to 4 shift back by one.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                // The adapter list is changed before notifyItemMoved, so the RecyclerView
                // animation matches the data.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // drag up, down, left and right; no swipe
                final int dragFlags = 15;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
            }
        });
        helper.attachToRecyclerView(getContent().list);

        // 确定按钮
        getContent().okButton.setOnClickListener(view -> {
            // The page closes first, and saving runs on a ThreadManager worker.
            dismiss();
            ThreadManager.getInstance().execute(() -> {
                // 保存选中结果和次序
                Map sortMap = new HashMap<>();
                int pos = 0;
                for (SortItem item: adapter.getItems()) {
                    // Only items toggled in this session write their visibility, so untouched
                    // items keep their stored or default value. Every item, shown or not, gets its
                    // current grid position.
                    if (item.edited)
                        PrefStore.putBoolean2("SDATA_UN_PROMPT_SHOW_" + item.type.code, item.checked);
                    sortMap.put(item.type.code, pos++);
                }
                // The order is saved as JSON mapping type code to zero-based position, the same
                // form loadItems reads back.
                PrefStore.putString2("SDATA_UN_TARY_ITEM_SORT", JsonUtils.getGson().toJson(sortMap));

                // The event is posted only after both preference writes finish, so subscribers
                // read the new values.
                EventBus.getDefault().post(new SettingIntE(98));
            });
        });
    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    @Override
    public void onCheckChanged(CheckableView checkable, boolean checked) {
        // Views that are not NDSetCheck3View, or whose tag is not a SortItem, are ignored.
        if (checkable instanceof NDSetCheck3View) {
            NDSetCheck3View view = (NDSetCheck3View) checkable;
            if (view.getTag() instanceof SortItem) {
                SortItem item = (SortItem) view.getTag();
                item.checked = checked;
                // The edited flag lets the OK handler persist only the items the user actually
                // toggled.
                item.edited = true;
            }
        }
    }

    // 调整无边界托盘项目
    private static class SortItem {

        final UnPromptType type;
        final String title;
        final String summary;
        boolean checked;
        /**
         * Set by onCheckChanged and read by the save loop. It stays false for items the user never
         * touched.
         */
        boolean edited = false;
        /**
         * Starts at 0 and is replaced in loadItems by the saved position when one exists.
         */
        int sortOrder;

        public SortItem(UnPromptType type, String title, boolean checked) {
            this.type = type;
            this.title = title;
            // The checked argument is only the fallback; a stored SDATA_UN_PROMPT_SHOW_<code>
            // value takes precedence.
            this.checked = PrefStore.getBoolean2("SDATA_UN_PROMPT_SHOW_" + type.code, checked);
            this.summary = null;
        }

        public SortItem(UnPromptType type, String title, boolean checked, String summary) {
            this.type = type;
            this.title = title;
            this.checked = PrefStore.getBoolean2("SDATA_UN_PROMPT_SHOW_" + type.code, checked);
            this.summary = summary;
        }
    }

    private int iconResOf(UnPromptType type) {
        switch (type) {
            case NET:
                return R.drawable.nd_icon_net_status;
            case W_WEATHER:
                return R.drawable.nd_icon_w_today;
            case W_TEMP_OUT:
                return R.drawable.nd_icon_w_temp_out;
            case NIO:
                return R.drawable.nd_icon_nio;
            case LOCATION:
                return R.drawable.nd_icon_loc_info;
            case CAR_DVR:
                return R.drawable.nd_icon_cardvr;
            case BT_PHONE:
                return R.drawable.nd_icon_gmap_phone;
            case AP:
                return R.drawable.nd_icon_hotspot;
            case WS:
                return R.drawable.nd_icon_w_warning;
            default:
                break;
        }
        // Types not named in the switch fall through to this generic icon.
        return R.drawable.nd_icon_unprompt_about;
    }
}
