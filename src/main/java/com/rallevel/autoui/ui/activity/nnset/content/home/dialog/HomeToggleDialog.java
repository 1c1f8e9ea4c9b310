/*
 * Bottom-sheet page for turning launcher prompt items on or off and reordering them by dragging in
 * a three-column grid. buildItems assembles a device-dependent item list, reads each item's
 * checked state from that item's own preference key, and sorts the list by the order saved under
 * SDATA_TARY_ITEM_SORT. Check changes only mark the in-memory ToggleItem, and nothing is stored
 * until OK is pressed. OK dismisses the page and hands a task to ThreadManager that writes the
 * changed flags and the new order, then posts ColorEvent and SettingIntE 98.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.Gravity;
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
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.events.ColorEvent;
import com.rallevel.autoui.ui.activity.launcher.prompt.PromptViewType;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialog itself is the CheckChangeListener for every grid cell. onCheckChanged gets each
 * cell's toggle and finds the matching item through the view's tag.
 */
public class HomeToggleDialog extends TitledPage<DialogButtonsBinding> implements CheckChangeListener {
    public HomeToggleDialog() {
        super(12, StringResHelper.getString(R.string.title_tary_item));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Bottom sheet: the card sits at the bottom of the screen (Gravity.BOTTOM).
        ((android.widget.FrameLayout.LayoutParams) getContentView().getLayoutParams()).gravity = Gravity.BOTTOM;
        getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        // The adapter's item list holds the live order. Drags reorder it in place, and the OK
        // handler walks it to build the saved order.
        BaseRvAdapter<ToggleItem, NDSetCheck3Binding> adapter = new BaseRvAdapter<ToggleItem, NDSetCheck3Binding>(AppEx.getInstance()) {
            @Override
            protected NDSetCheck3Binding createBinding(LayoutInflater inflater) {
                return NDSetCheck3Binding.inflate(inflater);
            }

            @Override
            protected void bindItem(RvViewHolder<NDSetCheck3Binding> holder, ToggleItem item, int position) {
                holder.binding.checkButton.setTitle(item.title);
                holder.binding.checkButton.setSummary2(item.summary);
                holder.binding.checkButton.setIcon(iconFor(item.key));
                holder.binding.checkButton.setCheck(item.checked);
                // The tag links the cell back to its ToggleItem for onCheckChanged. Because cells
                // are recycled, the tag is reset on every bind along with the check state.
                holder.binding.checkButton.setTag(item);
                holder.binding.checkButton.setOnCheckChangeListener(HomeToggleDialog.this);
            }
        };
        adapter.getItems().addAll(buildItems());
        getContent().list.setAdapter(adapter);

        ItemTouchHelper.Callback mCallback = new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Adjacent swaps shift every item between the two positions by one slot, which
                // matches a single notifyItemMoved. For example, in [a,b,c,d,e] a move from 1 to 4
                // swaps 1-2, 2-3 and 3-4, giving [a,c,d,e,b].
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    //向下拖动
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                    }
                } else {
                    //向上拖动
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true tells ItemTouchHelper the move was applied, so it continues the
                // drag from the new position.
                return true;
            }

            // Swipe flags are 0 in getMovementFlags, so ItemTouchHelper has no swipe to report
            // here.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // dragging in all four directions, no swipe
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        0);
            }

        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(getContent().list);
        getContent().okButton.setOnClickListener(v -> {
            // The page closes first. The preference writes and events follow in the task handed to
            // ThreadManager.execute.
            dismiss();
            ThreadManager.getInstance().execute(() -> {
                Map<Integer, Integer> map = new HashMap<>();
                int index = 0;
                for (ToggleItem item : adapter.getItems()) {
                    // Only toggled items are written, so an item the user never touched keeps its
                    // stored value or is still read with its default. changed is never cleared, so
                    // an item toggled on and back off is written too.
                    if (item.changed) {
                        PrefUtil.putBoolean(item.prefKey, item.checked);
                    }
                    // Each item's PromptViewType code maps to its current list index; if the
                    // second cell holds W_SD, its code maps to 1. The whole map is replaced, so
                    // items not listed on this device lose any saved position.
                    map.put(item.key.code, index);
                    index++;
                }
                // The order is stored as Gson JSON, which buildItems reads back into an
                // IntegerHashMap.
                PrefUtil.putString("SDATA_TARY_ITEM_SORT", JsonUtils.getGson().toJson(map));

                // Both events are posted only after all writes, so listeners that re-read
                // preferences see the new values.
                EventBus.getDefault().post(new ColorEvent());
                EventBus.getDefault().post(new SettingIntE(98));
            });
        });

    }

    @Override
    protected DialogButtonsBinding createContent(LayoutInflater inflater) {
        return DialogButtonsBinding.inflate(inflater);
    }

    /**
     * Items are added in a fixed default order, and several of them depend on the device or on the
     * minim lock. The list is then re-sorted by the saved positions.
     */
    private List<ToggleItem> buildItems() {
        // With the minim lock enabled, the W_SD, P_FK, P_HUD, P_LED, P_FWD, P_INCAR and WS items
        // are left out.
        boolean simple = DeviceConfig.isMinimLockEnabled();
        List<ToggleItem> items = new ArrayList<>();
        items.add(new ToggleItem(PromptViewType.W_TEMP_IN, StringResHelper.getString(R.string.set_incar_temp), "SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW", false, StringResHelper.getString(R.string.set_minim_temp_t)));
        if (!simple) {
            items.add(new ToggleItem(PromptViewType.W_SD, StringResHelper.getString(R.string.set_home_sd), "SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW", false, StringResHelper.getString(R.string.set_minim_temp_t)));
        }
        ToggleItem yi = new ToggleItem(PromptViewType.W_YL, StringResHelper.getString(R.string.set_home_yl), "SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW", false, DeviceConfig.isTypeTwo() ? StringResHelper.getString(R.string.set_minim_temp_t3) : StringResHelper.getString(R.string.set_minim_temp_t2));
        items.add(yi);
        items.add(new ToggleItem(PromptViewType.W_SW, StringResHelper.getString(R.string.set_home_sw), "SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW", false, StringResHelper.getString(R.string.set_minim_temp_t2)));
        items.add(new ToggleItem(PromptViewType.W_DY, StringResHelper.getString(R.string.set_home_dy), "SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW", false, StringResHelper.getString(R.string.set_minim_temp_t1)));
        items.add(new ToggleItem(PromptViewType.W_WEATHER, StringResHelper.getString(R.string.set_home_weather), "SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", false));

        // W_TEMP_OUT is added with the set_minim_temp_t5 summary on type two devices, which also
        // get W_DL and CAR_DVR. Minim models get it with no summary, and the type zero family gets
        // it with set_out_temp_tip. Other devices don't get it.
        if (DeviceConfig.isTypeTwo()) {
            items.add(new ToggleItem(PromptViewType.W_DL, StringResHelper.getString(R.string.set_home_dl), "SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW", false));
            items.add(new ToggleItem(PromptViewType.CAR_DVR, StringResHelper.getString(R.string.set_home_car_dvr), "SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW", true));
            items.add(new ToggleItem(PromptViewType.W_TEMP_OUT, StringResHelper.getString(R.string.set_home_out_temp), "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false, StringResHelper.getString(R.string.set_minim_temp_t5)));
        } else if (DeviceConfig.isMinimModel()) {
            items.add(new ToggleItem(PromptViewType.W_TEMP_OUT, StringResHelper.getString(R.string.set_home_out_temp), "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false));
        } else if (DeviceConfig.isTypeZeroFamily()) {
            items.add(new ToggleItem(PromptViewType.W_TEMP_OUT, StringResHelper.getString(R.string.set_home_out_temp), "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false, StringResHelper.getString(R.string.set_out_temp_tip)));
        }
        items.add(new ToggleItem(PromptViewType.SJ, StringResHelper.getString(R.string.set_home_sj), "SDATA_LAUNCHER_PROMPT_SHOW_SJ", true));
        items.add(new ToggleItem(PromptViewType.NIO, StringResHelper.getString(R.string.set_home_nio), "SDATA_LAUNCHER_PROMPT_SHOW_NIO", true));
        items.add(new ToggleItem(PromptViewType.WIFI, StringResHelper.getString(R.string.set_home_wifi), "SDATA_LAUNCHER_PROMPT_SHOW_WIFI", true));
        items.add(new ToggleItem(PromptViewType.LOCATION, StringResHelper.getString(R.string.set_home_pos), "SDATA_LAUNCHER_PROMPT_SHOW_LOCATION", true));
        if (!simple) {
            items.add(new ToggleItem(PromptViewType.P_FK, StringResHelper.getString(R.string.set_home_xuanfu), "SDATA_LAUNCHER_PROMPT_SHOW_FK", true));
            items.add(new ToggleItem(PromptViewType.P_HUD, StringResHelper.getString(R.string.set_home_hud), "SDATA_LAUNCHER_PROMPT_SHOW_HUD", true));
            items.add(new ToggleItem(PromptViewType.P_LED, StringResHelper.getString(R.string.set_home_led), "SDATA_LAUNCHER_PROMPT_SHOW_LED_VIEW", true));
        }
        items.add(new ToggleItem(PromptViewType.P_OBD, StringResHelper.getString(R.string.set_home_obd), "SDATA_LAUNCHER_PROMPT_SHOW_OBD", true));
        items.add(new ToggleItem(PromptViewType.P_TY, StringResHelper.getString(R.string.set_home_tianya), "SDATA_LAUNCHER_PROMPT_SHOW_TY", true));
        if (!DeviceConfig.isTypeThirteenOrSixteen()) {
            items.add(new ToggleItem(PromptViewType.P_DVR, StringResHelper.getString(R.string.set_home_dvr), "SDATA_LAUNCHER_PROMPT_SHOW_DVR", true));
        }
        if (!simple) {
            items.add(new ToggleItem(PromptViewType.P_FWD, StringResHelper.getString(R.string.set_home_fwd), "SDATA_LAUNCHER_PROMPT_SHOW_FWD", true));
            items.add(new ToggleItem(PromptViewType.P_INCAR, StringResHelper.getString(R.string.set_home_incar), "SDATA_LAUNCHER_PROMPT_SHOW_INCAR", true));
        }
        items.add(new ToggleItem(PromptViewType.AP, StringResHelper.getString(R.string.set_home_ap), "SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW", false));

        if (!simple) {
            items.add(new ToggleItem(PromptViewType.WS, StringResHelper.getString(R.string.set_home_weishi), "SDATA_PROMPT_WS_GROUP", false));
        }

        if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
            items.add(new ToggleItem(PromptViewType.BT_PHONE, StringResHelper.getString(R.string.set_home_bt_phone), "SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW", false));
        }
        if (DeviceConfig.isTypeThree()) {
            items.add(new ToggleItem(PromptViewType.BT_GPS, StringResHelper.getString(R.string.set_home_bt_gps), "SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW", true));
        }
        // P_FK2 appears only when SDATA_OPEN_FK2 is true and the device isn't DuduOS.
        if (!DeviceConfig.isDuduOsDevice() && PrefUtil.getBoolean("SDATA_OPEN_FK2", false)) {
            items.add(new ToggleItem(PromptViewType.P_FK2, StringResHelper.getString(R.string.set_home_xuanfu2), "SDATA_LAUNCHER_PROMPT_SHOW_FK2_VIEW", true));
        }

        IntegerHashMap sortMap = null;
        // Gson returns null for null or empty text and throws on malformed text. Either case ends
        // with an empty map below.
        try {
            sortMap = JsonUtils.getGson().fromJson(PrefUtil.getString("SDATA_TARY_ITEM_SORT"), IntegerHashMap.class);
        } catch (Exception e) {
            // an unreadable stored order falls back to the default order
        }
        if (sortMap == null) {
            sortMap = new IntegerHashMap();
        }
        for (ToggleItem item : items) {
            Integer order = sortMap.get(item.key.code);
            // An item with no saved position keeps sortOrder 0, since that field is only assigned
            // on the next line. If the saved order is {A:0, B:1}, a new item C also gets 0 and
            // sorts next to A, ahead of B.
            if (order == null) {
                order = item.sortOrder;
            }
            item.sortOrder = order;
        }
        // Collections.sort is stable, so items with equal orders keep the order they were added
        // in. The subtraction compares correctly because the stored orders are small list indexes
        // written by the OK handler.
        Collections.sort(items, (left, right) -> left.sortOrder - right.sortOrder);
        return items;
    }

    @Override
    public void onCheckChanged(CheckableView view, boolean checked) {
        // Only NDSetCheck3View cells tagged with a ToggleItem are handled. Nothing is written
        // here; the OK handler stores the change later.
        if (view instanceof NDSetCheck3View) {
            Object tag = ((NDSetCheck3View) view).getTag();
            if (tag instanceof ToggleItem) {
                ToggleItem item = (ToggleItem) tag;
                item.checked = checked;
                item.changed = true;
            }
        }
    }

    /**
     * Maps each prompt type to its grid icon. P_FK2 reuses the P_FK drawable, and any type not
     * listed falls back to rv_bg_set_app.
     */
    private int iconFor(PromptViewType key) {
        switch (key) {
            case W_TEMP_IN:
                return R.drawable.bg_temp_in;
            case W_TEMP_OUT:
                return R.drawable.bg_temp_out;
            case W_SD:
                return R.drawable.bg_sd;
            case W_YL:
                return R.drawable.bg_yl;
            case W_DL:
                return R.drawable.bg_dl;
            case W_SW:
                return R.drawable.bg_sw;
            case W_DY:
                return R.drawable.bg_dy;
            case W_WEATHER:
                return R.drawable.bg_weather;
            case BT_GPS:
                return R.drawable.bg_bt_gps;
            case P_FK:
                return R.drawable.bg_fk;
            case P_OBD:
                return R.drawable.bg_obd;
            case P_LED:
                return R.drawable.bg_led;
            case P_HUD:
                return R.drawable.bg_hud;
            case P_DVR:
                return R.drawable.bg_dvr;
            case P_TY:
                return R.drawable.bg_ty;
            case P_FWD:
                return R.drawable.bg_fwd;
            case P_INCAR:
                return R.drawable.bg_incar;
            case CAR_DVR:
                return R.drawable.bg_car_dvr;
            case P_FK2:
                return R.drawable.bg_fk;
            case NIO:
                return R.drawable.bg_nio;
            case SJ:
                return R.drawable.bg_sj;
            case WIFI:
                return R.drawable.bg_wifi;
            case WS:
                return R.drawable.bg_ws;
            case AP:
                return R.drawable.bg_ap;
            case LOCATION:
                return R.drawable.bg_location;
            case BT_PHONE:
                return R.drawable.bg_bt_phone;
            default:
                return R.drawable.rv_bg_set_app;
        }
    }

    /**
     * Row model for one prompt item. The key, title, summary and preference key are fixed, while
     * checked, sortOrder and changed are edited in memory by the dialog.
     */
    private static class ToggleItem {
        final PromptViewType key;
        final String title;
        final String summary;
        final String prefKey;
        boolean checked;
        int sortOrder;
        boolean changed = false;

        public ToggleItem(PromptViewType key, String title, String prefKey, boolean defaultOn) {
            this.key = key;
            this.title = title;
            this.prefKey = prefKey;
            // The starting state is read once from the item's own key, falling back to defaultOn.
            // Later flips change only this field until OK writes it.
            this.checked = PrefUtil.getBoolean(prefKey, defaultOn);
            this.summary = null;
        }

        public ToggleItem(PromptViewType key, String title, String prefKey, boolean defaultOn, String summary) {
            this.key = key;
            this.title = title;
            this.prefKey = prefKey;
            this.checked = PrefUtil.getBoolean(prefKey, defaultOn);
            this.summary = summary;
        }
    }
}
