/*
 * A settings page that lists the keys of the chosen controller type as a two-column grid and lets
 * the user bind an action to each key, stored as UserFangkongAction rows in the database.
 * onViewsInitialized loads the saved type and wires the type selector; both paths call
 * reloadItems, which builds the ControlParams list, inflates one tagged view per item and then
 * calls refreshLabels. refreshLabels reads the user bindings on a worker thread, falls back to the
 * KeyMapTables defaults, and writes the labels on the main thread. onClick offers bind and clear
 * options; binding goes through chooseAction, clearing deletes the row, and both then refresh the
 * labels and reload FangkongActionManager's action map. The fields items, itemViews and
 * fangkongType are shared by all these methods and must be set up by onViewsInitialized before any
 * of them runs.
 */
package com.rallevel.autoui.ui.activity.nset.content.fangkong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ActionBinding;
import com.rallevel.autoui.binding.ActionNameBinding;
import com.rallevel.autoui.binding.SettingsItemBinding4;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.remote.ControlParams;
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.fangkong.action.ActionItem;
import com.rallevel.autoui.manage.fangkong.action.FangkongActionManager;
import com.rallevel.autoui.manage.fangkong.action.KeyMapTables;
import com.rallevel.autoui.manage.ble.gatt.FangkongGattDevice;
import com.rallevel.autoui.manage.keyfunction.DirectionKeyFunction;
import com.rallevel.autoui.manage.keyfunction.EmptyKeyFunction;
import com.rallevel.autoui.manage.keyfunction.KeyEventFunction;
import com.rallevel.autoui.manage.keyfunction.LogcatKeyFunction;
import com.rallevel.autoui.manage.keyfunction.MediaKeyFunction;
import com.rallevel.autoui.manage.keyfunction.TelephoneKeyFunction;
import com.rallevel.autoui.manage.keyfunction.VoiceKeyFunction;
import com.rallevel.autoui.manage.key.receiver.AdayoKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.C3HardKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.KeyChangedReceiver;
import com.rallevel.autoui.manage.key.receiver.KeyClickReceiver;
import com.rallevel.autoui.manage.key.receiver.McuKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.NwdKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.SpdKeyReceiver;
import com.rallevel.autoui.option.binding.NaviRefreshAction;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.UserFangkongActionDao;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.ItemGridDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class FangkongKeyContent
        extends BaseContentView<SettingsItemBinding4>
        implements View.OnClickListener {
    /**
     * Key items for the current fangkongType, rebuilt from scratch by each reloadItems call.
     */
    private List<ControlParams> items;
    /**
     * One inflated cell per entry of items, in the same order; refreshLabels only updates views
     * held in this list.
     */
    private List<View> itemViews;
    /**
     * Selected controller type id; it picks the item source in reloadItems and is the FangkongType
     * filter of every database query, so bindings of different types never overwrite each other.
     */
    private int fangkongType;

    public FangkongKeyContent(Activity activity) {
        super(activity);
    }

    /**
     * keyCode is either item.keyCode or item.value of a cell, so the second binding of a key is
     * stored as an ordinary row keyed by that value.
     */
    private void chooseAction(int keyCode) {
        List<ActionItem> items = ActionItem.buildAll();
        // Sorting by type value makes actions of one type adjacent, which the header logic below
        // relies on; unsorted input could give one type several headers.
        Collections.sort(items, (o1, o2) -> {
            int t1 = o1.getType().getValue();
            int t2 = o2.getType().getValue();
            return t1 - t2;
        });

        List<ItemGridDialog.ItemModel2> models = new ArrayList<>();
        ActionItem last = null;
        for (ActionItem item : items) {
            // group header whenever the action type changes
            if (last == null || !MiscUtils.equalsSafe(last.getType(), item.getType())) {
                // Example: sorted types A, A, B give header A, A1, A2, header B, B1.
                models.add(new ItemGridDialog.ItemModel2(item.getType().getName()));
            }
            models.add(new ItemGridDialog.ItemModel2(item.getId(), item.getName(), item.getSubtitle()));
            last = item;
        }
        ItemGridDialog dialog = new ItemGridDialog(getActivity(), StringResHelper.getString(2131692830), -1, true, models,
                picked -> {
                    // Deleting the row for this key and type before inserting makes a pick replace
                    // the old binding, leaving one row per key and type through this path.
                    DbManage.self()
                            .delete(UserFangkongAction.class, UserFangkongActionDao.Properties.KeyCode.eq(keyCode),
                                    UserFangkongActionDao.Properties.FangkongType.eq(fangkongType));
                    DbManage.self()
                            .insert(new UserFangkongAction().setAction(picked.getId())
                                    .setFangkongType(fangkongType).setKeyCode(keyCode));
                    // Labels are re-read from the database, and the manager's action map is
                    // reloaded so the new binding is used by the key handling it serves.
                    refreshLabels();
                    FangkongActionManager.getInstance().reloadActionMap();
                });
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void refreshLabels() {
        // The title is set at once; the slower label work continues off the main thread.
        setTitle(StringResHelper.getString(2131690363));
        ThreadManager.getInstance().execute(() -> {
            // Default key-to-action-id table for this type; it may be null, which the lookups
            // below check before use.
            SparseIntArray table = KeyMapTables.getTable(fangkongType);

            List<UserFangkongAction> allActions = DbManage.self().getAll(UserFangkongAction.class,
                    UserFangkongActionDao.Properties.FangkongType.eq(fangkongType));
            // Keyed by key code; if the database holds several rows for one key, the last one read
            // wins because put overwrites.
            Map<Integer, ActionItem> actionMap = new HashMap<>();
            for (UserFangkongAction action : allActions) {
                ActionItem temp = ActionItem.fromId(action.getAction());
                actionMap.put(action.getKeyCode(), temp);
            }

            ControllerType type = ControllerType.fromId(fangkongType);
            // View updates are posted to the main thread, using the map and table built above.
            ThreadManager.getInstance().postToMain(() -> {
                for (View view : itemViews) {
                    // Only cells tagged with ControlParams are labelled; the placeholder cells
                    // added in reloadItems carry no tag.
                    if (!(view.getTag() instanceof ControlParams)) {
                        continue;
                    }
                    ControlParams item = (ControlParams) view.getTag();
                    TextView tv1 = view.findViewById(2131298312);
                    TextView tv2 = view.findViewById(2131298440);

                    // Both labels are first reset to their unbound text, so a cleared binding does
                    // not leave a stale action name behind.
                    tv1.setText(StringResHelper.getString(2131692992));
                    if (tv2 != null) {
                        tv2.setText(StringResHelper.getString(2131691447));
                    }

                    // User binding first, then the default table; SparseIntArray.get returns the
                    // given 0 for a missing key, and 0 means no default. Example: no row for key
                    // 24 and a table entry 24 → 5 shows the name of action 5.
                    ActionItem action1 = actionMap.get(item.keyCode);
                    if (action1 == null && table != null) {
                        int id = table.get(item.keyCode, 0);
                        if (id != 0) {
                            action1 = ActionItem.fromId(id);
                        }
                    }
                    if (action1 != null) {
                        tv1.setText(String.format(StringResHelper.getString(2131692991), action1.getName()));
                    }

                    // The second label is filled only for settable types, non-repeatable items and
                    // a non-zero keyCode, the same test onClick uses to offer options 3 and 4;
                    // item.value is looked up as a key code.
                    if (tv2 != null && type.isSettable() && !item.repeatable && item.keyCode != 0) {
                        ActionItem action2 = actionMap.get(item.value);
                        if (action2 == null && table != null) {
                            int id = table.get(item.value, 0);
                            if (id != 0) {
                                action2 = ActionItem.fromId(id);
                            }
                        }
                        if (action2 != null) {
                            tv2.setText(String.format(StringResHelper.getString(2131691446), action2.getName()));
                        }
                    }

                    // tv2 may be missing from the inflated layout, hence the null checks; keys
                    // with code 0 or marked repeatable never show a second label.
                    if (tv2 != null && (item.keyCode == 0 || item.repeatable)) {
                        tv2.setText("");
                    }
                }
                initViews();
            });
        });
    }

    /**
     * Rebuilds the grid for fangkongType, placing items two per horizontal row, then refreshes the
     * labels.
     */
    private void reloadItems() {
        items.clear();
        itemViews.clear();
        // Each listed type id selects its own item source; any other id, including 0, leaves items
        // empty and the grid blank.
        switch (fangkongType) {
            case 1:
                items.addAll(FangkongGattDevice.buildParams());
                break;
            case 10:
                items.addAll(TelephoneKeyFunction.getFunctions());
                break;
            case 3:
                items.addAll(McuKeyReceiver.createKeyItems());
                break;
            case 7:
                items.addAll(NwdKeyReceiver.createKeyItems());
                break;
            case 5:
                items.addAll(C3HardKeyReceiver.createKeyItems());
                break;
            case 4:
                items.addAll(KeyChangedReceiver.createKeyItems());
                break;
            case 6:
                items.addAll(KeyClickReceiver.createKeyItems());
                break;
            case 9:
                items.addAll(KeyEventFunction.getFunctions());
                break;
            case 8:
                items.addAll(AdayoKeyReceiver.createKeyItems());
                break;
            case 2:
                items.addAll(SpdKeyReceiver.createKeyItems());
                break;
            case 11:
                items.addAll(LogcatKeyFunction.getFunctions());
                break;
            case 12:
                items.addAll(VoiceKeyFunction.getFunctions());
                break;
            case 14:
                items.addAll(MediaKeyFunction.getFunctions());
                break;
            case 15:
                items.addAll(EmptyKeyFunction.getFunctions());
                break;
            case 13:
                items.addAll(DirectionKeyFunction.getFunctions());
                break;
            default:
                break;
        }
        getViewBinding().llContent.removeAllViews();
        if (items.size() > 0) {
            ControllerType type = ControllerType.fromId(fangkongType);
            LinearLayout tw2 = null;
            for (int i = 0; i < items.size(); i++) {
                ControlParams item = items.get(i);

                // Each even index starts a new row; rows of settable types are 75dp tall, others
                // 65dp, matching the two cell layouts chosen below.
                if (i % 2 == 0) {
                    tw2 = new LinearLayout(getContext());
                    tw2.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams;
                    if (type.isSettable()) {
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                DensityUtils.dpToPx(getContext(), 75.0F));
                    } else {
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                DensityUtils.dpToPx(getContext(), 65.0F));
                    }
                    // The same dimension serves as the gap between rows and, below, as the gap
                    // between the two cells of a row.
                    layoutParams.bottomMargin = getActivity().getResources().getDimensionPixelSize(2131165682);

                    getViewBinding().llContent.addView(tw2, layoutParams);
                }

                View view;
                if (type.isSettable()) {
                    view = ActionBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                } else {
                    view = ActionNameBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                }
                // The tag carries the item's ControlParams; onClick and refreshLabels read it back
                // to know which key a cell stands for.
                view.setOnClickListener(FangkongKeyContent.this);
                view.setTag(item);
                itemViews.add(view);

                TextView tv = view.findViewById(2131298490);
                tv.setText(item.name);

                // Width 0 with weight 1 splits the row equally between its cells.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1f;
                // Only the left cell gets a right margin, which forms the gutter between the two
                // columns.
                if (i % 2 == 0) {
                    layoutParams.rightMargin = getActivity().getResources().getDimensionPixelSize(2131165682);
                    tw2.addView(view, layoutParams);
                } else {
                    tw2.addView(view, layoutParams);
                }
                // Example: 5 items start rows at indices 0, 2 and 4; index 4 is last and alone, so
                // a weighted placeholder takes the right half and the last cell keeps half the row
                // width.
                if (i % 2 == 0 && i == items.size() - 1) { // 还有一个空位
                    View ghostView = new View(getActivity()); // 仅占位, 不添加点击事件
                    tw2.addView(ghostView, layoutParams);
                }
            }
        }

        // Must run after itemViews is filled, since refreshLabels only labels the views in that
        // list.
        refreshLabels(); // 刷新状态
    }

    @Override
    protected void onViewsInitialized() {
        // The lists are created here rather than in the constructor; the other methods assume this
        // has already run.
        items = new ArrayList<>();
        itemViews = new ArrayList<>();
        fangkongType = ControllerType.loadSavedType();

        // The selector reads the current type through value(); apply stores the new type id, shows
        // its name and rebuilds the grid.
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(2131692840),
                new NaviRefreshAction() {
                    @Override
                    public ControllerType value() {
                        return ControllerType.fromId(fangkongType);
                    }

                    @Override
                    public boolean apply(ControllerType val) {
                        fangkongType = val.getTypeId();
                        getViewBinding().svType.setValue(val.getName());
                        reloadItems();
                        return true;
                    }
                }, getViewBinding().svType);

        getViewBinding().svType.setValue(ControllerType.fromId(fangkongType).getName());

        // With type 0 no grid is built until the user picks a type through the selector.
        if (fangkongType != 0) {
            reloadItems();
        }
    }

    /**
     * Options 1 and 2 bind or clear the item's keyCode; options 3 and 4 do the same for item.value
     * and appear only under the same test refreshLabels uses for the second label.
     */
    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof ControlParams)) {
            return;
        }
        ControlParams item = (ControlParams) v.getTag();
        ControllerType type = ControllerType.fromId(fangkongType);

        List<OptionDialog.OptionItem> optionList = new ArrayList<>();
        optionList.add(new OptionDialog.OptionItem(2131558581, StringResHelper.getString(2131692988), 1, false));
        optionList.add(new OptionDialog.OptionItem(2131558580, StringResHelper.getString(2131692990), 2, true));
        if (type.isSettable() && !item.repeatable && item.keyCode != 0) {
            optionList.add(new OptionDialog.OptionItem(2131558581, StringResHelper.getString(2131691441), 3, false));
            optionList.add(new OptionDialog.OptionItem(2131558580, StringResHelper.getString(2131691445), 4, true));
        }
        OptionDialog dialog = new OptionDialog(getActivity());
        dialog.setItems(optionList.toArray(new OptionDialog.OptionItem[0]));
        dialog.setTitle(String.format(StringResHelper.getString(2131693105), item.name));
        dialog.setOnOptionClickListener((function, opt) -> {
            // When the listener's first flag is true the click is ignored; only plain option
            // choices reach the switch.
            if (function) {
                return;
            }
            switch (opt.getId()) {
                case 1:
                    chooseAction(item.keyCode);
                    break;
                // After confirmation the row for this key and type is deleted on a worker thread,
                // then labels and the manager's action map are reloaded, as after a bind.
                case 2: {
                    final MessageDialog dialog2 = new MessageDialog(getActivity(), 3);
                    dialog2.setMessage(StringResHelper.getString(2131693914));
                    dialog2.setTitle(StringResHelper.getString(2131691523));
                    dialog2.setCancelText(StringResHelper.getString(2131690465));
                    dialog2.setPositiveText(StringResHelper.getString(2131690466));
                    dialog2.setPositiveListener(v1 -> {
                        v1.dismissWithAnimation();
                        ThreadManager.getInstance().execute(() -> {
                            DbManage.self()
                                    .delete(UserFangkongAction.class, UserFangkongActionDao.Properties.KeyCode.eq(item.keyCode),
                                            UserFangkongActionDao.Properties.FangkongType.eq(fangkongType));
                            refreshLabels();
                            FangkongActionManager.getInstance().reloadActionMap();
                        });
                    });
                    dialog2.show();
                    break;
                }
                // The second binding uses item.value as its key code in chooseAction.
                case 3:
                    chooseAction(item.value);
                    break;
                // Same confirm-and-delete flow as option 2, but for the row keyed by item.value.
                case 4: {
                    final MessageDialog dialog2 = new MessageDialog(getActivity(), 3);
                    dialog2.setMessage(StringResHelper.getString(2131693911));
                    dialog2.setTitle(StringResHelper.getString(2131691523));
                    dialog2.setCancelText(StringResHelper.getString(2131690465));
                    dialog2.setPositiveText(StringResHelper.getString(2131690466));
                    dialog2.setPositiveListener(v1 -> {
                        v1.dismissWithAnimation();
                        ThreadManager.getInstance().execute(() -> {
                            DbManage.self()
                                    .delete(UserFangkongAction.class, UserFangkongActionDao.Properties.KeyCode.eq(item.value),
                                            UserFangkongActionDao.Properties.FangkongType.eq(fangkongType));
                            refreshLabels();
                            FangkongActionManager.getInstance().reloadActionMap();
                        });
                    });
                    dialog2.show();
                    break;
                }
                default:
                    break;
            }
        });
        dialog.show();
    }

    @Override
    protected SettingsItemBinding4 createBinding(LayoutInflater inflater) {
        return SettingsItemBinding4.inflate(inflater);
    }

}
