/*
 * Shows a panel for mapping the keys of the current controller type to actions. It has a key list,
 * a two-column grid of actions grouped by type, and tabs that choose between the short mapping
 * (saved under the key's keyCode) and the long mapping (saved under its value). The constructor
 * loads the keys and the saved UserFangkongAction rows into actionMap, and onBind builds both
 * adapters, the tabs and a reset button. Clicking an action replaces the saved row in the database
 * and in actionMap. refresh then recomputes the selected key's two action ids and redraws.
 * selectedKey and shortTab are shared by both adapters, the tab listener and refresh, so they must
 * be set before refresh runs.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ActionItemBinding;
import com.rallevel.autoui.binding.BaseBinding;
import com.rallevel.autoui.binding.DialogMenuBinding;
import com.rallevel.autoui.binding.NameItemBinding;
import com.rallevel.autoui.binding.SettingsItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.remote.ControlParams;
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.fangkong.action.ActionItem;
import com.rallevel.autoui.manage.fangkong.action.FangkongActionManager;
import com.rallevel.autoui.manage.fangkong.action.KeyMapTables;
import com.rallevel.autoui.manage.ble.gatt.FangkongGattDevice;
import com.rallevel.autoui.manage.key.receiver.AdayoKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.C3HardKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.KeyChangedReceiver;
import com.rallevel.autoui.manage.key.receiver.KeyClickReceiver;
import com.rallevel.autoui.manage.key.receiver.McuKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.NwdKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.SpdKeyReceiver;
import com.rallevel.autoui.manage.keyfunction.DirectionKeyFunction;
import com.rallevel.autoui.manage.keyfunction.EmptyKeyFunction;
import com.rallevel.autoui.manage.keyfunction.KeyEventFunction;
import com.rallevel.autoui.manage.keyfunction.LogcatKeyFunction;
import com.rallevel.autoui.manage.keyfunction.MediaKeyFunction;
import com.rallevel.autoui.manage.keyfunction.TelephoneKeyFunction;
import com.rallevel.autoui.manage.keyfunction.VoiceKeyFunction;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every action shown for a code is resolved the same way: a saved entry in actionMap, else a
 * nonzero entry of keyMapTable, else action id 100.
 */
public class KeyMapFragment extends EventPanel<DialogMenuBinding> {

    /**
     * Actions the user picked, keyed by the code they were saved under: a key's keyCode for the
     * short mapping or its value for the long one. It is filled in the constructor, updated on
     * each action click and emptied by the reset button.
     */
    private final Map<Integer, ActionItem> actionMap;
    private final ControllerType controllerType;
    private final List<FkKeyModel> fkKeys;
    /**
     * Default action per code for this controller type, where a lookup result of 0 means no
     * default; every read checks it for null.
     */
    private final SparseIntArray keyMapTable;

    private ListClickAdapter<FkKeyModel, ActionItemBinding> fkAdapter = null;
    private ListClickAdapter<ItemModel2, BaseBinding> itemAdapter = null;

    /**
     * Key whose mappings the grid edits; null when the controller type produced no keys, in which
     * case grid clicks do nothing.
     */
    private FkKeyModel selectedKey;
    /**
     * True while the tab tagged "1" is active; picks keyCode and shortActionId over value and
     * longActionId for clicks, highlights and scrolling.
     */
    private boolean shortTab = true;

    public KeyMapFragment() {
        super(12);
        setHorizontalMargin(80);
        controllerType = ControllerType.getCurrent();
        actionMap = new HashMap<>();

        List<ControlParams> keys = new ArrayList<>();
        // Picks where the keys come from by controller type id; an id outside 1 to 15 leaves the
        // list empty and selectedKey null.
        switch (controllerType.getTypeId()) {
            case 1 -> keys.addAll(FangkongGattDevice.buildParams());
            case 2 -> keys.addAll(SpdKeyReceiver.createKeyItems());
            case 3 -> keys.addAll(McuKeyReceiver.createKeyItems());
            case 4 -> keys.addAll(KeyChangedReceiver.createKeyItems());
            case 5 -> keys.addAll(C3HardKeyReceiver.createKeyItems());
            case 6 -> keys.addAll(KeyClickReceiver.createKeyItems());
            case 7 -> keys.addAll(NwdKeyReceiver.createKeyItems());
            case 8 -> keys.addAll(AdayoKeyReceiver.createKeyItems());
            case 9 -> keys.addAll(KeyEventFunction.getFunctions());
            case 10 -> keys.addAll(TelephoneKeyFunction.getFunctions());
            case 11 -> keys.addAll(LogcatKeyFunction.getFunctions());
            case 12 -> keys.addAll(VoiceKeyFunction.getFunctions());
            case 13 -> keys.addAll(DirectionKeyFunction.getFunctions());
            case 14 -> keys.addAll(MediaKeyFunction.getFunctions());
            case 15 -> keys.addAll(EmptyKeyFunction.getFunctions());
        }
        fkKeys = new ArrayList<>();
        for (ControlParams p : keys) {
            fkKeys.add(new FkKeyModel(p));
        }
        // The first key starts selected so the tabs and grid have something to show on first draw.
        if (!fkKeys.isEmpty()) {
            selectedKey = fkKeys.get(0);
        }
        keyMapTable = KeyMapTables.getTable(controllerType.getTypeId());
        // Only rows of the current controller type are loaded; if two rows share a key code, the
        // later one in the query result wins because put replaces.
        for (UserFangkongAction item : DbManage.self().getAll(UserFangkongAction.class, UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getTypeId()))) {
            ActionItem action = ActionItem.fromId(item.getAction());
            actionMap.put(item.getKeyCode(), action);
        }
    }

    /**
     * Rebuilds the tab strip for the selected key. Tab "1" (short mapping) is always added. Tab
     * "2" (long mapping) is added only when the type is settable, the key code is nonzero and the
     * key is not repeatable, the same test the key list and refresh use for long actions.
     */
    private void refreshTabs() {
        if (selectedKey != null) {
            // Reset to the short mapping because the rebuilt strip starts on tab "1", and a key
            // with no long tab must not keep editing a long mapping.
            shortTab = true;
            binding.topMenu.removeAllTabs();
            LayoutInflater from = LayoutInflater.from(AppEx.getInstance());
            TabLayout.Tab tabAt = binding.topMenu.newTab();
            NameItemBinding nameItemBinding = NameItemBinding.inflate(from);
            nameItemBinding.nameText.setText(2131692989);
            tabAt.setCustomView(nameItemBinding.getRoot());
            tabAt.setTag("1");
            binding.topMenu.addTab(tabAt);
            if (controllerType.isSettable() && selectedKey.key.keyCode != 0 && !selectedKey.key.repeatable) {
                TabLayout.Tab tabAt2 = binding.topMenu.newTab();
                NameItemBinding nameItemBinding2 = NameItemBinding.inflate(from);
                nameItemBinding2.nameText.setText(2131691441);
                tabAt2.setCustomView(nameItemBinding2.getRoot());
                tabAt2.setTag("2");
                binding.topMenu.addTab(tabAt2);
            }
        }
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // The manager's action map is reloaded once, when the panel closes, not after each action
        // click.
        FangkongActionManager.getInstance().reloadActionMap();
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Clicking a key selects it, rebuilds the tabs for it and redraws both lists, scrolling
        // the grid to its current action.
        fkAdapter = new ListClickAdapter<FkKeyModel, ActionItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<FkKeyModel>() {
            @Override
            public void onItemClick(FkKeyModel fkKeyModel, View v) {
                selectedKey = fkKeyModel;
                refreshTabs();
                refresh(true, false);
            }
        }) {
            @Override
            protected ActionItemBinding createBinding(LayoutInflater inflater) {
                return ActionItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<ActionItemBinding> holder, FkKeyModel item, int position) {
                // Both action labels start with a placeholder and are overwritten below while
                // actionMap is set.
                holder.binding.name.setText(item.key.name);
                holder.binding.action.setText(StringResHelper.getString(2131692992));
                holder.binding.laction.setText(StringResHelper.getString(2131692992));
                if (actionMap != null) {
                    // Short action lookup: for a key with keyCode 24 and no saved row, a nonzero
                    // keyMapTable entry for 24 supplies the action; with neither, id 100 is shown.
                    ActionItem actionItem = actionMap.get(item.key.keyCode);
                    if (actionItem == null && keyMapTable != null) {
                        int action = keyMapTable.get(item.key.keyCode, 0);
                        if (action != 0) {
                            actionItem = ActionItem.fromId(action);
                        }
                    }
                    if (actionItem == null) {
                        actionItem = ActionItem.fromId(100);
                    }
                    holder.binding.action.setText(String.format(StringResHelper.getString(2131692991), actionItem.getName()));
                    // The long action is looked up under item.key.value, not keyCode, and only for
                    // keys that can have a long mapping.
                    if (controllerType.isSettable() && !item.key.repeatable && item.key.keyCode != 0) {
                        ActionItem actionItem2 = actionMap.get(item.key.value);
                        if (actionItem2 == null && keyMapTable != null) {
                            int action2 = keyMapTable.get(item.key.value, 0);
                            if (action2 != 0) {
                                actionItem2 = ActionItem.fromId(action2);
                            }
                        }
                        if (actionItem2 == null) {
                            actionItem2 = ActionItem.fromId(100);
                        }
                        holder.binding.laction.setText(String.format(StringResHelper.getString(2131691446), actionItem2.getName()));
                    }
                }
                // The long label is hidden for exactly the keys that get no long tab.
                if (!controllerType.isSettable() || item.key.keyCode == 0) {
                    holder.binding.laction.setVisibility(View.GONE);
                } else {
                    holder.binding.laction.setVisibility(item.key.repeatable ? View.GONE : View.VISIBLE);
                }
                // The selected key gets a different background so the user sees which key the grid
                // edits.
                if (MiscUtils.equalsSafe(selectedKey, item)) {
                    holder.binding.itemRoot.setBackgroundResource(2131232036);
                } else {
                    holder.binding.itemRoot.setBackgroundResource(2131232038);
                }
            }
        };
        // The adapter holds the same FkKeyModel objects as fkKeys, so ids written through
        // selectedKey or by reset show up when rows are rebound.
        fkAdapter.getItems().addAll(fkKeys);
        binding.menu.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.menu.setAdapter(fkAdapter);

        // Two columns, which the filler padding below is built around.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppEx.getInstance(), 2);
        // group titles span the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A null item falls back to a single column.
                ItemModel2 item = itemAdapter.getItems().get(position);
                if (item == null) {
                    return 1;
                }
                if (item.type == 11) {
                    return 2;
                }
                return 1;
            }
        });
        binding.list.setLayoutManager(gridLayoutManager);
        itemAdapter = new ListClickAdapter<ItemModel2, BaseBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<ItemModel2>() {
            @Override
            public void onItemClick(ItemModel2 model2, View view) {
                // Only action cells (type 10) react; titles and fillers are ignored, as is any
                // click with no selected key.
                if (model2.type == 10 && selectedKey != null) {
                    if (shortTab) {
                        // Deleting before inserting keeps one saved row per code and controller
                        // type, as far as rows written here go.
                        DbManage.self().delete(UserFangkongAction.class, UserFangkongActionDao.Properties.KeyCode.eq(selectedKey.key.keyCode), UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getTypeId()));
                        DbManage.self().insert(new UserFangkongAction()
                                .setAction(model2.getId())
                                .setFangkongType(controllerType.getTypeId())
                                .setKeyCode(selectedKey.key.keyCode));
                        // The id and actionMap are updated in memory too, so the redraw shows the
                        // choice without reading the database again.
                        selectedKey.shortActionId = model2.id;
                        actionMap.put(selectedKey.key.keyCode, ActionItem.fromId(model2.id));
                    } else {
                        // Long tab: same replace step, but keyed by the key's value instead of its
                        // keyCode.
                        DbManage.self().delete(UserFangkongAction.class, UserFangkongActionDao.Properties.KeyCode.eq(selectedKey.key.value), UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getTypeId()));
                        DbManage.self().insert(new UserFangkongAction()
                                .setAction(model2.getId())
                                .setFangkongType(controllerType.getTypeId())
                                .setKeyCode(selectedKey.key.value));
                        selectedKey.longActionId = model2.id;
                        actionMap.put(selectedKey.key.value, ActionItem.fromId(model2.id));
                    }
                    // Redraws both lists without scrolling, since the clicked cell is already on
                    // screen.
                    refresh(false, false);
                }
            }
        }) {
            @Override
            protected BaseBinding createBinding(LayoutInflater inflater) {
                return BaseBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<BaseBinding> holder, ItemModel2 item, int position) {
                ContextHelper.init(AppEx.getInstance());
                LayoutInflater from = LayoutInflater.from(AppEx.getInstance());
                // Holders are reused across item types, so old content is removed before this
                // item's view is added.
                holder.binding.baseLayout.removeAllViews();
                if (item.type == 11) {
                    // The title at position 0 uses a different layout from later titles.
                    View inflate = from.inflate(position == 0 ? 2131493245 : 2131493244, holder.binding.baseLayout, false);
                    holder.binding.baseLayout.addView(inflate, -1, -2);
                    ((TextView) inflate.findViewById(2131296729)).setText(item.name);
                } else if (item.type == 12) {
                    // Fillers get an empty view that only takes up a grid cell.
                    DnSkinView dnSkinView = new DnSkinView(context);
                    holder.binding.baseLayout.addView(dnSkinView, -1, -2);
                } else {
                    SettingsItemBinding inflate2 = SettingsItemBinding.inflate(from);
                    holder.binding.baseLayout.addView(inflate2.getRoot(), -1, -2);
                    inflate2.name.setText(item.name);
                    inflate2.summary.setText(item.about);
                    // A cell counts as selected when its id matches the selected key's action id
                    // for the active tab; selected cells are drawn opaque with their own
                    // background, others at half alpha.
                    boolean selected = selectedKey != null && (shortTab ? MiscUtils.equalsSafe(selectedKey.shortActionId, item.id) : MiscUtils.equalsSafe(selectedKey.longActionId, item.id));
                    inflate2.rootLayout.setBackgroundResource(selected ? 2131232050 : 2131232036);
                    inflate2.rootLayout.setAlpha(selected ? 1.0f : 0.5f);
                }
            }
        };
        List<ActionItem> actions = ActionItem.buildAll();
        // Controller types 9 and 10 get one extra action, id 9999, placed first before sorting.
        if (controllerType.getTypeId() == 10 || controllerType.getTypeId() == 9) {
            actions.add(0, ActionItem.fromId(9999));
        }
        // Sorting by type value makes each type one contiguous run; Collections.sort is stable, so
        // the order from buildAll is kept within a type.
        Collections.sort(actions, (o1, o2) -> o1.getType().getValue() - o2.getType().getValue());
        ActionItem actionItem = null;
        List<ItemModel2> items2 = new ArrayList<>();
        for (ActionItem actionItem2 : actions) {
            // A title goes before the first action and wherever the type changes, e.g. types A, A,
            // B give title A, a1, a2, title B, b1.
            if (actionItem == null || !MiscUtils.equalsSafe(actionItem.getType(), actionItem2.getType())) {
                items2.add(new ItemModel2(actionItem2.getType().getName()));
            }
            items2.add(new ItemModel2(actionItem2.getId(), actionItem2.getName(), actionItem2.getSubtitle()));
            actionItem = actionItem2;
        }

        // fill up the last row of each group with empty cells
        List<ItemModel2> items3 = new ArrayList<>();
        // Number of action cells in the current group so far, reset to 1 at each title so the
        // group's first action counts as 1.
        int typeCont = 1;
        for (int i = 0; i < items2.size(); i++) {
            ItemModel2 item = items2.get(i);
            if (item.type == 11) {
                items3.add(item);
                typeCont = 1;
            } else {
                items3.add(item);
                // An action followed by another action grows the count; the last action of a
                // group, followed by a title or the end of the list, triggers padding.
                if (i + 1 < items2.size() && items2.get(i + 1).type != 11) {
                    typeCont++;
                } else {
                    // With two columns an odd count leaves half a row, so exactly one filler is
                    // added: for title, x, y, z the count is 3 at z, and one filler makes two full
                    // rows before the next title.
                    if (typeCont % 2 != 0) {
                        for (int i2 = 0; i2 < 2 - (typeCont % 2); i2++) {
                            items3.add(new ItemModel2());
                        }
                    }
                }
            }
        }
        itemAdapter.getItems().addAll(items3);

        binding.list.setAdapter(itemAdapter);

        // Switching tabs only changes which mapping is edited, so the key list is not redrawn, but
        // the grid scrolls to that mapping's action.
        binding.topMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                shortTab = MiscUtils.equalsSafe("1", tab.getTag());
                refresh(true, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tabs and the first draw come after both adapters are set, because refresh notifies both.
        refreshTabs();
        refresh(true, false);

        binding.rightIcon.setImageResource(2131231937);
        // The right icon opens a confirmation dialog whose left button resets every mapping of
        // this controller type.
        binding.rightIcon.setOnClickListener(v -> {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(2131693911));
            buttonDialog.setTitle(StringResHelper.getString(2131692520));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setLeftClickListener(panel -> {
                panel.dismiss();
                // Deletes only rows of this controller type; mappings of other types stay in the
                // database.
                DbManage.self().delete(UserFangkongAction.class, UserFangkongActionDao.Properties.FangkongType.eq(controllerType.getTypeId()));
                for (FkKeyModel fkKeyModel : fkKeys) {
                    fkKeyModel.shortActionId = 0;
                    fkKeyModel.longActionId = 0;
                }
                actionMap.clear();
                // After the clear, refresh recomputes the selected key's ids from keyMapTable
                // defaults or id 100, and other keys show their defaults when rebound.
                refresh(false, false);
            });
            buttonDialog.show();
        });
        binding.rightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    /**
     * scrollToSelected scrolls the action grid to the selected key's current action. keepKeyList skips redrawing the key
     * list, which a tab switch does not change. Both ids are recomputed for the selected key only.
     */
    private void refresh(boolean scrollToSelected, boolean keepKeyList) {
        // Both ids are resolved in the same order as the key list: actionMap, then a nonzero
        // keyMapTable entry, then 100.
        FkKeyModel fkKeyModel = selectedKey;
        if (fkKeyModel != null) {
            if (actionMap != null) {
                ActionItem actionItem = actionMap.get(fkKeyModel.key.keyCode);
                if (actionItem == null && keyMapTable != null) {
                    int action = keyMapTable.get(selectedKey.key.keyCode, 0);
                    if (action != 0) {
                        actionItem = ActionItem.fromId(action);
                    }
                }
                if (actionItem != null) {
                    selectedKey.shortActionId = actionItem.getId();
                } else {
                    selectedKey.shortActionId = 100;
                }
                // Keys with no long tab get longActionId 100, matching the hidden long label.
                if (!controllerType.isSettable() || fkKeyModel.key.repeatable || fkKeyModel.key.keyCode == 0) {
                    selectedKey.longActionId = 100;
                } else {
                    ActionItem actionItem2 = actionMap.get(fkKeyModel.key.value);
                    if (actionItem2 == null && keyMapTable != null) {
                        int action2 = keyMapTable.get(selectedKey.key.value, 0);
                        if (action2 != 0) {
                            actionItem2 = ActionItem.fromId(action2);
                        }
                    }
                    if (actionItem2 != null) {
                        selectedKey.longActionId = actionItem2.getId();
                    } else {
                        selectedKey.longActionId = 100;
                    }
                }
            }
        }
        if (!keepKeyList) {
            fkAdapter.notifyDataSetChanged();
        }
        itemAdapter.notifyDataSetChanged();
        if (scrollToSelected && selectedKey != null) {
            int foundIndex = -1;
            int index = 0;
            int actionId = shortTab ? selectedKey.shortActionId : selectedKey.longActionId;
            // Id 100 is never searched for, so the fallback action is not scrolled to; otherwise
            // the first cell whose id equals actionId is the target.
            if (actionId != 100) {
                Iterator<ItemModel2> it = itemAdapter.getItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (actionId == it.next().id) {
                        foundIndex = index;
                        break;
                    }
                    index++;
                }
                if (foundIndex >= 0) {
                    // jump to the end first so the selected item is scrolled into view from below
                    binding.list.scrollToPosition(itemAdapter.getItems().size() - 1);
                    int position = foundIndex;
                    // The second scroll is posted to the main thread so it runs after the jump to
                    // the end has been handled.
                    ThreadManager.getInstance().postToMain(() -> binding.list.scrollToPosition(position));
                }
            }
        }
    }

    @Override
    protected DialogMenuBinding createBinding(LayoutInflater layoutInflater) {
        return DialogMenuBinding.inflate(layoutInflater);
    }

    /**
     * Pairs a key with the action ids last resolved for it. refresh writes them for the selected
     * key, action clicks overwrite one of them, reset zeroes them, and the grid reads them to
     * highlight the current action.
     */
    public static class FkKeyModel {
        public final ControlParams key;
        public int shortActionId;
        public int longActionId;

        public FkKeyModel(ControlParams p) {
            key = p;
        }

        @Override
        public String toString() {
            return "FkKeyModel{fkKey=" + key.keyCode + " " + key.value + " " + key.name + ", shortActionId=" + shortActionId + ", longActionId=" + longActionId + "}";
        }
    }

    /**
     * One cell of the action grid, typed by the constructor used: 10 for an action, 11 for a group
     * title, 12 for an empty filler. Titles and fillers have id 0, and only actions carry an
     * ActionItem id.
     */
    public static class ItemModel2 {
        private final int id;
        private final String name;
        private final String about;
        private final int type;

        /**
         * Filler cell for padding a group's last row; it has empty name and about.
         */
        public ItemModel2() {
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

        public int getId() {
            return id;
        }

        /**
         * Group title cell; name is the action type's name, and it spans both columns.
         */
        public ItemModel2(String name) {
            this.id = 0;
            this.name = name;
            this.about = "";
            this.type = 11;
        }

        /**
         * Action cell carrying the ActionItem id that a click saves for the selected key.
         */
        public ItemModel2(int id2, String name, String about) {
            this.id = id2;
            this.name = name;
            this.about = about;
            this.type = 10;
        }
    }
}
