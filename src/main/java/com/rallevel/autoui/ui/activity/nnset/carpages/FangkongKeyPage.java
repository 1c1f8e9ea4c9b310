/*
 * Lets the user assign a menu action to each button of the saved controller, with a separate
 * long-press action for some buttons, and stores each choice in the database for that controller
 * type. The constructor loads the key list, an optional default-action table and the saved
 * assignments into keyActions. onBind builds a key list (menu), a two-column grid of grouped
 * actions (list) and tabs that switch between short-press and long-press assignment. Clicking a
 * key sets selectedKey, rebuilds the tabs and calls refresh, which resolves the key's current
 * action ids and redraws both lists. Clicking an action writes it to the database and to
 * keyActions.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ActionItemBinding;
import com.rallevel.autoui.binding.BaseBinding;
import com.rallevel.autoui.binding.DialogMenuBinding;
import com.rallevel.autoui.binding.NameItemBinding;
import com.rallevel.autoui.binding.SettingsItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.menu2.ControllerType;
import com.rallevel.autoui.manage.fangkong.action.KeyMapTables;
import com.rallevel.autoui.manage.menu.item.KeyActionMapper;
import com.rallevel.autoui.manage.menu.MenuItem;
import com.rallevel.autoui.manage.menu.ble.BleKeyController;
import com.rallevel.autoui.manage.remote.ControlParams;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.UserFangkongActionDao;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FangkongKeyPage extends EventPanel<DialogMenuBinding> {

    /**
     * Controller loaded from saved settings; its code decides which keys are listed and whether
     * defaults apply, and it scopes every database read, write and delete on this page.
     */
    private final ControllerType controllerType;
    /**
     * Default action id per key code, used when no saved assignment exists; null unless the
     * controller code equals ControllerType.BLE_KEY_CODE. A lookup that returns 0 means there is
     * no default for that code.
     */
    private final SparseIntArray defaultActions;
    /**
     * Saved assignments keyed by the code they were stored under: a key's keyCode for its short
     * press and its value for its long press. It is updated in place on each pick and cleared on
     * reset, so it follows the database rows for this controller type.
     */
    private final Map<Integer, MenuItem> keyActions;
    private final List<KeyModel> keyModels;
    private ListClickAdapter<KeyModel, ActionItemBinding> keyAdapter = null;
    private ListClickAdapter<ItemModel, BaseBinding> itemAdapter = null;

    /**
     * True while the short-press tab (tag "1") is active; decides which of selectedKey's ids the
     * grid highlights and which code a click is saved under.
     */
    private boolean shortSelected = true;
    /**
     * Key being edited; it stays null when the controller yields no keys, and refresh and the
     * click handlers then skip all key work.
     */
    private KeyModel selectedKey;

    public FangkongKeyPage() {
        super(12);
        setHorizontalMargin(80);

        controllerType = ControllerType.loadController();
        keyActions = new HashMap<>();

        List<ControlParams> keys = new ArrayList<>();

        // Only code 10001 gets a key list; any other controller leaves keyModels empty and
        // selectedKey null.
        if (controllerType.getCode() == 10001) {
            keys.addAll(BleKeyController.getKeyParams());
        }

        keyModels = new ArrayList<>();
        for (ControlParams key : keys) {
            keyModels.add(new KeyModel(key));
        }

        // Preselects the first key so the tabs and the action grid have something to show on the
        // first bind.
        if (keyModels.size() > 0) {
            selectedKey = keyModels.get(0);
        }

        defaultActions = controllerType.getCode() == ControllerType.BLE_KEY_CODE ? KeyMapTables.getTable(1) : null;

        // Loads only rows for this controller type; if two rows share a key code, the later one
        // replaces the earlier one in the map.
        List<UserFangkongAction> fkActions = DbManage.self().getAll(
                UserFangkongAction.class,
                UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getCode()));

        MenuItem fmi;
        for (UserFangkongAction action : fkActions) {
            fmi = MenuItem.forId(action.getAction());
            keyActions.put(action.getKeyCode(), fmi);
        }
    }

    /**
     * Rebuilds the tab strip for selectedKey: a short-press tab tagged "1" is always added, and a
     * long-press tab tagged "2" only for a key with a nonzero keyCode that is not repeatable.
     * shortSelected is reset because the new first tab is the short one.
     */
    private void refreshTabs() {
        if (selectedKey == null) {
            return;
        }

        shortSelected = true;
        viewBinding.topMenu.removeAllTabs();

        LayoutInflater ctx = LayoutInflater.from(AppEx.getInstance());
        TabLayout.Tab tab = viewBinding.topMenu.newTab();
        NameItemBinding binding = NameItemBinding.inflate(ctx);
        binding.nameText.setText(2131692989);

        tab.setCustomView(binding.getRoot());
        tab.setTag("1");
        viewBinding.topMenu.addTab(tab);

        // Same long-press condition as in the key rows and in refresh; the three checks must stay
        // in step.
        if (selectedKey.key.keyCode != 0 && !selectedKey.key.repeatable) {
            tab = viewBinding.topMenu.newTab();
            binding = NameItemBinding.inflate(ctx);
            binding.nameText.setText(2131691441);

            tab.setCustomView(binding.getRoot());
            tab.setTag("2");
            viewBinding.topMenu.addTab(tab);
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        KeyActionMapper.getInstance().reloadActions();
    }

    @Override
    protected DialogMenuBinding createBinding(LayoutInflater inflater) {
        return DialogMenuBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Choosing a key rebuilds the tabs before refresh, so shortSelected is back to true when
        // the action ids are resolved and the grid is scrolled.
        keyAdapter = new ListClickAdapter<KeyModel, ActionItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<KeyModel>() {
            @Override
            public void onItemClick(KeyModel item, View view) {
                selectedKey = item;
                refreshTabs();
                refresh(true, false);
            }
        }) {
            @Override
            protected ActionItemBinding createBinding(LayoutInflater inflater) {
                return ActionItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<ActionItemBinding> holder, KeyModel item, int position) {
                holder.binding.name.setText(item.key.name);
                holder.binding.action.setText(StringResHelper.getString(2131692992));
                holder.binding.laction.setText(StringResHelper.getString(2131692992));

                if (keyActions != null) {
                    MenuItem a = keyActions.get(item.key.keyCode);

                    if (a == null && defaultActions != null) {
                        int aid = defaultActions.get(item.key.keyCode, 0);
                        if (aid != 0) {
                            a = MenuItem.forId(aid);
                        }
                    }
                    if (a == null) {
                        a = MenuItem.forId(100);
                    }

                    holder.binding.action.setText(String.format(StringResHelper.getString(2131692991), a.getName()));

                    // The long-press action is looked up under key.value rather than keyCode,
                    // matching where the long tab saves it.
                    if (!item.key.repeatable && item.key.keyCode != 0) {
                        a = keyActions.get(item.key.value);

                        if (a == null && defaultActions != null) {
                            int aid = defaultActions.get(item.key.value, 0);
                            if (aid != 0) {
                                a = MenuItem.forId(aid);
                            }
                        }
                        if (a == null) {
                            a = MenuItem.forId(100);
                        }

                        holder.binding.laction.setText(String.format(StringResHelper.getString(2131691446), a.getName()));
                    }
                }

                // Hides the long label for keyCode 0 or for repeatable keys, the same keys that
                // get no long-press tab.
                if (item.key.keyCode == 0) {
                    holder.binding.laction.setVisibility(View.GONE);
                } else {
                    holder.binding.laction.setVisibility(item.key.repeatable ? View.GONE : View.VISIBLE);
                }

                if (MiscUtils.equalsSafe(selectedKey, item)) {
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.setting_selected_item_bg);
                } else {
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.setting_item_bg);
                }
            }
        };

        keyAdapter.getItems().addAll(keyModels);

        viewBinding.menu.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        viewBinding.menu.setAdapter(keyAdapter);

        // Two columns; getSpanSize gives headers (type 11) both columns so each group starts on a
        // new row. The lookup reads itemAdapter only when queried, and that happens after the
        // adapter below is assigned and set.
        GridLayoutManager layoutManager = new GridLayoutManager(AppEx.getInstance(), 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                ItemModel item = itemAdapter.getItems().get(i);

                if (item != null && item.type == 11) {
                    return 2;
                }
                return 1;
            }
        });

        viewBinding.list.setLayoutManager(layoutManager);

        itemAdapter = new ListClickAdapter<ItemModel, BaseBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<ItemModel>() {
            @Override
            public void onItemClick(ItemModel item, View view) {
                // Only real actions (type 10) react; headers and filler cells are ignored. The old
                // row for this code and controller type is deleted before the insert, so repeated
                // picks leave one row per code.
                if (item.type == 10 && selectedKey != null) {
                    if (shortSelected) {
                        DbManage.self().delete(UserFangkongAction.class,
                                        UserFangkongActionDao.Properties.KeyCode.eq(selectedKey.key.keyCode),
                                        UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getCode()))
                        ;

                        DbManage.self().insert(new UserFangkongAction()
                                .setAction(item.getId())
                                .setFangkongType(controllerType.getCode())
                                .setKeyCode(selectedKey.key.keyCode));

                        // Updates the model and the map directly, so the following refresh sees
                        // the new choice without reading the database again.
                        selectedKey.shortActionId = item.id;
                        keyActions.put(selectedKey.key.keyCode, MenuItem.forId(item.id));
                    } else {
                        DbManage.self().delete(UserFangkongAction.class,
                                        UserFangkongActionDao.Properties.KeyCode.eq(selectedKey.key.value),
                                        UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getCode()))
                        ;

                        DbManage.self().insert(new UserFangkongAction()
                                .setAction(item.getId())
                                .setFangkongType(controllerType.getCode())
                                .setKeyCode(selectedKey.key.value));

                        selectedKey.longActionId = item.id;
                        keyActions.put(selectedKey.key.value, MenuItem.forId(item.id));
                    }

                    // No autoscroll here, so the grid stays where the user clicked.
                    refresh(false, false);
                }
            }
        }) {
            @Override
            protected BaseBinding createBinding(LayoutInflater inflater) {
                return BaseBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<BaseBinding> holder, ItemModel item, int position) {
                // Holders are reused across cell types, so the container is emptied and its child
                // rebuilt on every bind: a header layout (the header at position 0 uses its own
                // layout), a DnSkinView for filler cells, or a settings row for an action.
                int id;
                ContextHelper.init(AppEx.getInstance());
                LayoutInflater layoutInflater = LayoutInflater.from(AppEx.getInstance());
                holder.binding.baseLayout.removeAllViews();

                if (item.type == 11) {
                    id = position == 0 ? R.layout.setting_item_header : R.layout.setting_item_header2;
                    View v = layoutInflater.inflate(id, holder.binding.baseLayout, false);
                    holder.binding.baseLayout.addView(v, -1, -2);
                    ((TextView) v.findViewById(R.id.headerText)).setText(item.name);
                } else if (item.type == 12) {
                    View v = new DnSkinView(context);
                    holder.binding.baseLayout.addView(v, -1, -2);
                } else {
                    SettingsItemBinding itemBinding = SettingsItemBinding.inflate(layoutInflater);
                    holder.binding.baseLayout.addView(itemBinding.getRoot(), -1, -2);

                    itemBinding.name.setText(item.name);
                    itemBinding.summary.setText(item.about);

                    // The highlight follows the active tab: only the action whose id equals the
                    // short or long id gets the button background and full opacity, and every
                    // other action is dimmed to half alpha.
                    boolean selected;
                    if (selectedKey == null) {
                        selected = false;
                    } else if (shortSelected) {
                        selected = MiscUtils.equalsSafe(selectedKey.shortActionId, item.id);
                    } else {
                        selected = MiscUtils.equalsSafe(selectedKey.longActionId, item.id);
                    }

                    itemBinding.rootLayout.setBackgroundResource(selected ? R.drawable.setting_button :
                            R.drawable.setting_selected_item_bg);
                    itemBinding.rootLayout.setAlpha(selected ? 1f : .5f);
                }
            }
        };

        // Sorting by group id makes each group's items contiguous, so a header is added only when
        // the group differs from the previous item; e.g. groups A, A, B give header A, two items,
        // header B, one item.
        List<MenuItem> ms = MenuItem.getItemId2();

        Collections.sort(ms, (lhs, rhs) ->
                lhs.getGroup().getItemId() - rhs.getGroup().getItemId());

        List<ItemModel> is = new ArrayList<>();
        MenuItem lm = null;
        for (MenuItem mi : ms) {
            if (lm == null || !MiscUtils.equalsSafe(lm.getGroup(), mi.getGroup())) {
                is.add(new ItemModel(mi.getGroup().getName()));
            }
            is.add(new ItemModel(mi.getItemId(), mi.getName(), mi.getSubtitle()));
            lm = mi;
        }

        // fill up the last row of each category with empty cells
        List<ItemModel> iss = new ArrayList<>();
        // v counts the actions seen so far in the current group and is reset to 1 at each header.
        // At a group's last action (the next item is a header or the list ends), filler cells pad
        // the group to an even count. For three actions v goes 1, 2, 3, which gives one filler.
        int v = 1;
        for (int i = 0; i < is.size(); i++) {
            ItemModel im = is.get(i);
            if (im.type == 11) {
                iss.add(im);
                v = 1;
            } else {
                iss.add(im);
                boolean isSpan = true;
                if (i + 1 >= is.size()) {
                    isSpan = false;
                } else if (is.get(i + 1).type == 11) {
                    isSpan = false;
                }

                if (isSpan) {
                    v ++;
                    continue;
                }
                // E.g. 5 actions give 5 % 2 = 1, so 1 filler cell is added; 6 actions add none.
                int m = v % 2;
                if (m != 0) {
                    int k = 2 - m;
                    for (int j = 0; j < k; j++) {
                        iss.add(new ItemModel());
                    }
                }
            }
        }
        itemAdapter.getItems().addAll(iss);

        viewBinding.list.setAdapter(itemAdapter);

        // Tag "1" means short press and any other tag means long press; only the grid is refreshed
        // because the key rows do not depend on the tab.
        viewBinding.topMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                shortSelected = MiscUtils.equalsSafe("1", tab.getTag());
                refresh(true, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Tabs are built after the listener is registered, so adding the first tab, which
        // TabLayout selects when the strip is empty, also runs onTabSelected.
        refreshTabs();
        refresh(true, false);

        viewBinding.rightIcon.setImageResource(R.drawable.ic_icon_reset);
        // The left button deletes every saved row for this controller type, zeroes all model ids
        // and clears keyActions. refresh then resolves the selected key from the default table
        // again, and the key rows fall back to defaults when they rebind.
        viewBinding.rightIcon.setOnClickListener(view -> {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131692520));
            dialog.setBottomText(StringResHelper.getString(2131690465));
            dialog.setLeftText(StringResHelper.getString(2131690466));
            dialog.setLeftClickListener(panel -> {
                panel.dismiss();
                DbManage.self().delete(UserFangkongAction.class,
                        UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getCode()));

                for (KeyModel km : keyModels) {
                    km.shortActionId = 0;
                    km.longActionId = 0;
                }

                keyActions.clear();

                refresh(false, false);
            });
            dialog.show();
        });
        viewBinding.rightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected View getContentView() {
        return viewBinding.dialog;
    }

    /**
     * Recomputes selectedKey's short and long ids from keyActions, then defaultActions, and uses
     * 9999 when neither has one. Keys with keyCode 0 and repeatable keys always get a long id of
     * 9999. It then redraws the grid, redraws the key list unless onlyItem is set, and with
     * autoScroll scrolls the grid to the active tab's action.
     */
    private void refresh(boolean autoScroll, boolean onlyItem) {
        if (selectedKey != null && keyActions != null) {
            MenuItem a = keyActions.get(selectedKey.key.keyCode);

            if (a == null && defaultActions != null) {
                int aid = defaultActions.get(selectedKey.key.keyCode, 0);
                if (aid != 0) {
                    a = MenuItem.forId(aid);
                }
            }

            if (a != null) {
                selectedKey.shortActionId = a.getItemId();
            } else {
                selectedKey.shortActionId = 9999;
            }

            if (!selectedKey.key.repeatable && selectedKey.key.keyCode != 0) {
                a = keyActions.get(selectedKey.key.value);

                if (a == null && defaultActions != null) {
                    int aid = defaultActions.get(selectedKey.key.value, 0);
                    if (aid != 0) {
                        a = MenuItem.forId(aid);
                    }
                }

                if (a != null) {
                    selectedKey.longActionId = a.getItemId();
                } else {
                    selectedKey.longActionId = 9999;
                }
            } else {
                selectedKey.longActionId = 9999;
            }
        }

        if (!onlyItem) {
            keyAdapter.notifyDataSetChanged();
        }

        itemAdapter.notifyDataSetChanged();

        // Scrolls to the end first and then, in a later main-thread post, to the target; because
        // scrollToPosition moves only as far as needed, coming from below leaves the target near
        // the top. Nothing scrolls when the id is 9999 or no cell matches (i reaches the size).
        if (autoScroll && selectedKey != null) {
            int i = 0;
            int selId = shortSelected ? selectedKey.shortActionId : selectedKey.longActionId;

            if (selId != 9999) {
                for (ItemModel item : itemAdapter.getItems()) {
                    if (selId == item.id) {
                        break;
                    }
                    i++;
                }

                if (i < itemAdapter.getItems().size()) {
                    viewBinding.list.scrollToPosition(itemAdapter.getItems().size() - 1);

                    final int ii = i;
                    ThreadManager.getInstance().postToMain(() -> {
                        viewBinding.list.scrollToPosition(ii);
                    });
                }
            }
        }
    }

    /**
     * Pairs a controller key with the action ids shown for its two tabs; refresh fills them only
     * for the selected key, and reset sets them to 0.
     */
    public static class KeyModel {
        public final ControlParams key;
        public int shortActionId;
        public int longActionId;

        public KeyModel(ControlParams key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return "FkKeyModel{" +
                    "fkKey=" + key.keyCode + " " + key.value + " " + key.name +
                    ", shortActionId=" + shortActionId +
                    ", longActionId=" + longActionId +
                    '}';
        }
    }

    /**
     * One grid cell, typed by the constructor used: 10 is a selectable action carrying its
     * MenuItem id, 11 is a group header with only a name, and 12 is an empty filler cell with id
     * 0.
     */
    public static class ItemModel {
        public ItemModel() {
            this.id = 0;
            this.name = "";
            this.about = "";
            this.type = 12;
        }

        @Override
        public String toString() {
            return "ItemModel{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", about='" + about + '\'' +
                    ", type=" + type +
                    '}';
        }

        public ItemModel(String name) {
            this.id = 0;
            this.name = name;
            this.about = "";
            this.type = 11;
        }

        public ItemModel(int id, String name, String about) {
            this.id = id;
            this.name = name;
            this.about = about;
            this.type = 10;
        }

        public int getId() {
            return id;
        }

        private final int type;
        private final String name;
        private final int id;
        private final String about;
    }

}
