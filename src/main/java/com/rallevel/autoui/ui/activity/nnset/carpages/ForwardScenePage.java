/*
 * Lets the user assign a forward-scene model to each of five fixed scene rows, for day and, when
 * the day/night option is on, for night. The constructor reads each row's stored assignment from
 * preferences and builds the candidate list from SceneHelper.scenesFor(mode), with a "none" entry
 * placed first. onBind builds the tabs, the scene list on the left and a two-column candidate
 * grid. Both adapters and the tab listener share selectedScene and secondTabSelected: the selected
 * row and tab decide which assignment the grid highlights and which one a grid click changes. A
 * grid click that changes an assignment writes it to preferences, posts a SettingEmptyI event and
 * refreshes both lists.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DayNightItemBinding;
import com.rallevel.autoui.binding.DialogMenuBinding;
import com.rallevel.autoui.binding.ItemRootBinding2;
import com.rallevel.autoui.binding.NameItemBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.SceneHelper;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyI;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForwardScenePage extends EventPanel<DialogMenuBinding> {

    /**
     * One scene row: its label, the preference key prefixes for day and night, and the models now
     * assigned, where null means no assignment. sceneId holds the day id and is what the click
     * handler checks for the warning rows.
     */
    public static class SceneItem {
        private final String name;
        private final String dayKey;
        private final int sceneId;
        private final String nightKey;
        private SFwdModel dayItem;
        private SFwdModel nightItem;

        public SceneItem(String name, int mode, String dayKey, int sceneId, String nightKey, int sceneId2) {
            this.name = name;
            this.dayKey = dayKey;
            this.sceneId = sceneId;
            this.nightKey = nightKey;
            // The stored code is read from the key prefix plus the mode, falling back to the code
            // SceneHelper derives from the default id. For example, the default row with mode 1
            // reads "SDATA_FWD_SCENE_DEFAULT_1" and falls back to sceneCode(1000, 1). sceneId2 is
            // used only for this fallback.
            int dayCode = PrefUtil.getInt(dayKey + mode, SceneHelper.sceneCode(sceneId, mode));
            this.dayItem = SceneHelper.findSceneItem(dayCode, mode);
            int nightCode = PrefUtil.getInt(nightKey + mode, SceneHelper.sceneCode(sceneId2, mode));
            this.nightItem = SceneHelper.findSceneItem(nightCode, mode);
        }
    }

    private final List<SceneItem> scenes;
    private final List<SFwdModel> items;
    /**
     * Read once in the constructor, so every key suffix and the candidate list stay fixed for the
     * life of the panel.
     */
    private final int mode;
    /**
     * When false, only the day tab exists, secondTabSelected stays false and the night line of
     * each row is hidden.
     */
    private final boolean useDnMode;
    /**
     * True while the tab tagged "2" (night) is selected. It picks which assignment the grid reads
     * and writes.
     */
    private boolean secondTabSelected = false;
    /**
     * Starts at the first row. Both adapters read it on every bind and click, so it must never be
     * null.
     */
    private SceneItem selectedScene;
    /**
     * Both adapters are created in onBind. The tab listener and the scene click handler call
     * itemAdapter, which is assigned later in the same onBind.
     */
    private ListClickAdapter<SceneItem, DayNightItemBinding> sceneAdapter = null;
    private ListClickAdapter<SFwdModel, ItemRootBinding2> itemAdapter = null;

    public ForwardScenePage() {
        super(12);
        setHorizontalMargin(100);
        useDnMode = PrefUtil.getBoolean("SDATA_FWD_USE_DN_MODE", false);
        mode = ControllerType.savedType();
        scenes = new ArrayList<>();
        items = new ArrayList<>();
        scenes.add(new SceneItem(StringResHelper.getString(R.string.uiset_fwd_default_scene), mode, "SDATA_FWD_SCENE_DEFAULT_", 1000, "SDATA_FWD_SCENE_DEFAULT_N_", 2000));
        scenes.add(new SceneItem(StringResHelper.getString(R.string.clzz_music), mode, "SDATA_FWD_SCENE_MUSIC_", 1001, "SDATA_FWD_SCENE_MUSIC_N_", 2001));
        scenes.add(new SceneItem(StringResHelper.getString(R.string.clzz_overspeed_warning), mode, "SDATA_FWD_SCENE_OVERSPEED_", 1003, "SDATA_FWD_SCENE_OVERSPEED_N_", 2003));
        scenes.add(new SceneItem(StringResHelper.getString(R.string.airset_open_warning), mode, "SDATA_FWD_SCENE_OPEN_DOOR_", 1002, "SDATA_FWD_SCENEOPEN_DOOR_N_", 2002));
        scenes.add(new SceneItem(StringResHelper.getString(R.string.clzz_back_car), mode, "SDATA_FWD_SCENE_BACK_CAR_", 1004, "SDATA_FWD_SCENE_BACK_CAR_N_", 2004));
        // The default row is selected when the panel opens.
        selectedScene = scenes.get(0);
        List<SFwdModel> fwdModels = SceneHelper.scenesFor(mode);
        items.addAll(fwdModels);
        // type -99999 marks the "none" entry at the top of the list
        SFwdModel empty = new SFwdModel();
        empty.setType(-99999);
        empty.setName(StringResHelper.getString(R.string.clzz_empty_item));
        // Adding at index 0 shifts the real models down by one, so grid positions do not match the
        // order scenesFor returns.
        items.add(0, empty);
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Clearing first keeps a repeated bind from stacking duplicate tabs.
        binding.topMenu.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(AppEx.getInstance());
        TabLayout.Tab dayTab = binding.topMenu.newTab();
        NameItemBinding menuItem = NameItemBinding.inflate(inflater);
        menuItem.nameText.setText(R.string.uiset_fwd_day_tab);
        dayTab.setCustomView(menuItem.getRoot());
        // The tag, not the tab position, is what the listener compares. Only "2" counts as the
        // night tab.
        dayTab.setTag("1");
        binding.topMenu.addTab(dayTab);
        if (useDnMode) {
            TabLayout.Tab nightTab = binding.topMenu.newTab();
            NameItemBinding menuItem2 = NameItemBinding.inflate(inflater);
            menuItem2.nameText.setText(R.string.uiset_fwd_night_tab);
            nightTab.setCustomView(menuItem2.getRoot());
            nightTab.setTag("2");
            binding.topMenu.addTab(nightTab);
        }
        binding.topMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The grid highlight depends on the tab, so the grid is rebound after every
                // switch.
                secondTabSelected = MiscUtils.equalsSafe("2", tab.getTag());
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        sceneAdapter = new ListClickAdapter<SceneItem, DayNightItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<SceneItem>() {
            @Override
            public void onItemClick(SceneItem data, View v) {
                // The rows whose day ids are 1002 and 1004 show a warning dialog on their first
                // click. The per-id flag is cleared before the dialog opens, so every later click
                // selects directly.
                if (1002 == data.sceneId || 1004 == data.sceneId) {
                    if (SettingsCache.getBoolean("ZDATA_FWD_SCENE_SHOW_WARN" + data.sceneId, true)) {
                        SettingsCache.putBoolean("ZDATA_FWD_SCENE_SHOW_WARN" + data.sceneId, false);
                        ButtonDialog dialog = new ButtonDialog(3);
                        dialog.setTitle(StringResHelper.getString(R.string.uiset_fwd_warning));
                        dialog.setBottomTextRes(R.string.right);
                        dialog.setLeftTextRes(R.string.close);
                        // In this handler the row is selected only from the left button. If the
                        // dialog closes another way, the row stays unselected until the next
                        // click, which no longer warns.
                        dialog.setLeftClickListener(d -> {
                            d.dismiss();
                            selectedScene = data;
                            sceneAdapter.notifyDataSetChanged();
                            itemAdapter.notifyDataSetChanged();
                        });
                        dialog.show();
                        return;
                    }
                }
                selectedScene = data;
                sceneAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
            }
        }) {
            @Override
            protected DayNightItemBinding createBinding(LayoutInflater inflater) {
                return DayNightItemBinding.inflate(inflater);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<DayNightItemBinding> holder, SceneItem item, int i) {
                holder.binding.name.setText(item.name);
                // A null assignment shows the "empty item" label after the prefix instead of a
                // model name.
                if (item.dayItem != null) {
                    holder.binding.day.setText(StringResHelper.getString(R.string.uiset_fwd_day) + ":" + item.dayItem.getName());
                } else {
                    holder.binding.day.setText(StringResHelper.getString(R.string.uiset_fwd_day) + ":" + StringResHelper.getString(R.string.clzz_empty_item));
                }
                if (useDnMode) {
                    if (item.nightItem != null) {
                        holder.binding.night.setText(StringResHelper.getString(R.string.uiset_fwd_night) + ":" + item.nightItem.getName());
                    } else {
                        holder.binding.night.setText(StringResHelper.getString(R.string.uiset_fwd_night) + ":" + StringResHelper.getString(R.string.clzz_empty_item));
                    }
                } else {
                    // Without day/night mode the night line is removed and the row is shortened to
                    // 65dp to fit the single line. useDnMode never changes, so recycled rows stay
                    // consistent.
                    holder.binding.night.setVisibility(View.GONE);
                    holder.binding.itemRoot.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), 65.0f);
                }
                // SceneItem does not override equals, so this matches only the very row object
                // held in selectedScene.
                if (MiscUtils.equalsSafe(selectedScene, item)) {
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.base_text_ripple_bg);
                } else {
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.base_item_rect_bg);
                }
            }
        };
        sceneAdapter.getItems().addAll(scenes);
        binding.menu.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.menu.setAdapter(sceneAdapter);
        binding.list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 2));

        itemAdapter = new ListClickAdapter<SFwdModel, ItemRootBinding2>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<SFwdModel>() {
            @Override
            public void onItemClick(SFwdModel data, View v) {
                // Each branch has three outcomes. Picking "none" while a model is assigned clears
                // it and stores -1. Picking a different model stores its mark. Any other click, on
                // the current model or on "none" while already empty, returns before anything is
                // saved or posted.
                if (secondTabSelected) {
                    // 夜间
                    if (data.getType() == -99999 && selectedScene.nightItem != null) {
                        selectedScene.nightItem = null;
                        PrefUtil.putInt(selectedScene.nightKey + mode, -1);
                    } else if (data.getType() != -99999 && MiscUtils.notEquals(selectedScene.nightItem, data)) {
                        selectedScene.nightItem = data;
                        PrefUtil.putInt(selectedScene.nightKey + mode, data.getMark());
                    } else {
                        return;
                    }
                } else {
                    // 白天
                    if (data.getType() == -99999 && selectedScene.dayItem != null) {
                        selectedScene.dayItem = null;
                        PrefUtil.putInt(selectedScene.dayKey + mode, -1);
                    } else if (data.getType() != -99999 && MiscUtils.notEquals(selectedScene.dayItem, data)) {
                        selectedScene.dayItem = data;
                        PrefUtil.putInt(selectedScene.dayKey + mode, data.getMark());
                    } else {
                        return;
                    }
                }
                // Reached only when a preference was just written, so listeners are told only
                // about real changes.
                EventBus.getDefault().post(new SettingEmptyI());
                sceneAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
            }
        }) {
            @Override
            protected ItemRootBinding2 createBinding(LayoutInflater inflater) {
                return ItemRootBinding2.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<ItemRootBinding2> holder, SFwdModel item, int i) {
                holder.binding.nameText.setText(item.getName());
                // ss is true when the item is the active tab's current assignment, or when it is
                // the "none" entry and nothing is assigned. This way exactly one cell is at full
                // opacity whenever the assignment is in the list.
                boolean ss = false;
                if (secondTabSelected) {
                    if (selectedScene.nightItem != null) {
                        ss = MiscUtils.equalsSafe(selectedScene.nightItem, item);
                    } else if (item.getType() == -99999) {
                        ss = true;
                    }
                } else {
                    if (selectedScene.dayItem != null) {
                        ss = MiscUtils.equalsSafe(selectedScene.dayItem, item);
                    } else if (item.getType() == -99999) {
                        ss = true;
                    }
                }
                // The "none" entry has no scene type to look up, so it gets a fixed icon. Real
                // models get the icon from their ptype and type.
                if (item.getType() == -99999) {
                    holder.binding.iconView.setImageResource(R.drawable.aaa_icon_missing);
                } else {
                    holder.binding.iconView.setImageResource(SceneHelper.sceneIcon(item.getPtype(), item.getType()));
                }
                // Cells that are not selected are dimmed to half opacity instead of being marked.
                holder.binding.itemRootLayout.setAlpha(ss ? 1f : 0.5f);
            }
        };
        itemAdapter.getItems().addAll(items);
        binding.list.setAdapter(itemAdapter);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    protected DialogMenuBinding createBinding(LayoutInflater inflater) {
        return DialogMenuBinding.inflate(inflater);
    }
}
