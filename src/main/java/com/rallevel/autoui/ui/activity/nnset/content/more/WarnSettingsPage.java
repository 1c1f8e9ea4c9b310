/*
 * Shows the stored warning entries from the database in a RecyclerView and lets the user add, edit
 * and delete them. loadWarnings reads every WarnEntity on a worker thread and fills defaults
 * through WarnRules.applyDefaults, then swaps the adapter's items on the main thread. It is the
 * callback handed to the edit pages and is posted again after bulk inserts. WarnAdapter turns each
 * entity into a name line and an optional summary built from its warn type, sound interval, sound
 * type and custom string. The add button offers bulk-adding defaults, adding one missing option,
 * or deleting all, while item clicks offer edit or delete. The adapter field is set in
 * onViewsInitialized before loadWarnings first runs, and every list change goes through it.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddListBinding;
import com.rallevel.autoui.binding.ItemSummaryBinding;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.warn.SoundEffect;
import com.rallevel.autoui.manage.warn.WarnOption;
import com.rallevel.autoui.manage.warn.WarnRules;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.WarnEntityDao;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.WarnSettingPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class WarnSettingsPage  extends NTitledView<AddListBinding> implements View.OnClickListener {

    /**
     * Created in onViewsInitialized; loadWarnings and every delete path read it, so none of them
     * may run before that.
     */
    private WarnAdapter adapter;

    /**
     * Renders one WarnEntity per row; the entity's id is used as its WarnOption code for the name,
     * warn types, labels and alert checks.
     */
    static class WarnAdapter extends ListClickAdapter<WarnEntity, ItemSummaryBinding> {
        @Override
        @SuppressLint({"SetTextI18n"})
         protected void bindItem(BaseRvAdapter.RvViewHolder<ItemSummaryBinding> rvViewHolder, WarnEntity warnEntity, int i) {
            // For example, a two-type option with warn type 2 and sound interval 5 gets the name
            // "Name[typeName]", and details become prefix + "5" + suffix.
            int id = warnEntity.id();
            String details = "";
            String name = WarnOption.fromCode(id).getName();
            int[] warnTypes = WarnRules.getWarnTypes(id);
            // Only options with more than one warn type get the type appended in brackets and an
            // interval note. Single-type options leave details empty.
            if (warnTypes.length > 1) {
                name = name + "[" + WarnRules.getWarnTypeName(warnEntity.getWarnType()) + "]";
                if (warnEntity.getSoundInterval().intValue() > 0) {
                    details = StringResHelper.getString(2131689859) + warnEntity.getSoundInterval() + StringResHelper.getString(2131689858);
                } else {
                    details = details + StringResHelper.getString(2131689860);
                }
            }
            rvViewHolder.binding.name.setText(name);
            // Summary rules: warn type 1 always hides it. So does a multi-type option whose warn
            // type is neither 2 nor 3, and so does a missing sound type. Otherwise the sound type
            // decides the text.
            if (MiscUtils.equalsSafe(warnEntity.getWarnType(), 1)) {
                rvViewHolder.binding.summary.setVisibility(View.GONE);
            } else if ((warnTypes.length > 1 && !MiscUtils.equalsSafe(warnEntity.getWarnType(), 3) && !MiscUtils.equalsSafe(warnEntity.getWarnType(), 2)) || warnEntity.getSoundType() == null) {
                rvViewHolder.binding.summary.setVisibility(View.GONE);
            } else {
                // Sound types 1, 3 and 2 (the last only for alertable options) each build prefix +
                // custom string without its "n:" tag + "]" + details. Any other value, including 2
                // on a non-alertable option, hides the summary.
                int intValue = warnEntity.getSoundType().intValue();
                String label = WarnRules.getLabel(id, intValue);
                // The label part is added only when WarnRules gives a label. Custom int 1 equal to
                // 1 picks one of two strings, and anything else, including null, picks the other.
                if (MiscUtils.isNotEmpty(label)) {
                    details = details + "，" + label + "：" + StringResHelper.getString(MiscUtils.equalsSafe(warnEntity.getCustomInt1(), 1) ? 2131693017 : 2131693016);
                }
                String customString = warnEntity.getCustomString();
                if (intValue == 2 && WarnRules.isAlertable(id)) {
                    rvViewHolder.binding.summary.setVisibility(View.VISIBLE);
                    // Result is prefix + value + "]" + details, so the interval and label text from
                    // above trail the bracketed value.
                    rvViewHolder.binding.summary.setText(StringResHelper.getString(2131689861) + customString.replaceFirst("2:", "") + "]" + details);
                } else if (intValue == 1) {
                    rvViewHolder.binding.summary.setVisibility(View.VISIBLE);
                    // Fallback effect id when parsing fails; for example "1:7" parses to 7, while
                    // a tag with no number falls back to 100 and prints the stack trace.
                    int effectId = 100;
                    try {
                        effectId = Integer.parseInt(customString.replaceFirst("1:", ""));
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    rvViewHolder.binding.summary.setText(StringResHelper.getString(2131691078) + SoundEffect.fromId(effectId).getName() + "]" + details);
                } else if (intValue == 3) {
                    rvViewHolder.binding.summary.setVisibility(View.VISIBLE);
                    rvViewHolder.binding.summary.setText(StringResHelper.getString(2131693821) + customString.replaceFirst("3:", "") + "]" + details);
                } else {
                    rvViewHolder.binding.summary.setVisibility(View.GONE);
                }
            }
        }

        public WarnAdapter(Context context, ListClickAdapter.ItemClickListener<WarnEntity> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
         protected ItemSummaryBinding createBinding(LayoutInflater layoutInflater) {
            return ItemSummaryBinding.inflate(layoutInflater);
        }
    }

    public WarnSettingsPage(NContentActivity viewContainer) {
        super(viewContainer);
    }

    public void loadWarnings() {
        // Reads the database off the main thread; applyDefaults changes each entity in place
        // before the list is handed to the adapter.
        ThreadManager.getInstance().execute(() -> {
            showPage(StringResHelper.getString(2131690363));
            List<WarnEntity> all = DbManage.self().getAll(WarnEntity.class);
            for (WarnEntity warnEntity : all) {
                WarnRules.applyDefaults(warnEntity);
            }

            // The data swap and redraw are posted to the main thread because RecyclerView must be updated there.
            ThreadManager.getInstance().postToMain(() -> {
                this.adapter.setItems(all);
                this.adapter.notifyDataSetChanged();
            });
            // Runs right after the post on the worker thread, so it does not wait for the list
            // swap to finish.
            initViews();

        });
    }



    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693531);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // A click opens a two-entry menu where id 1 edits and id 2 deletes after confirmation;
        // editing opens only for alertable options, and others get a toast.
        this.adapter = new WarnAdapter(getActivity(), new ListClickAdapter.ItemClickListener<WarnEntity>() {
            @Override
            public void onItemClick(WarnEntity warnEntity, View view) {
                ArrayList menuItems = new ArrayList();
                menuItems.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131690596), 1));
                menuItems.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131690411), 2));
                new OptionListPage(StringResHelper.getString(2131693530), menuItems, dialogItem -> {
                    int itemId = dialogItem.getId();
                    if (itemId == 1) {
                        if (WarnRules.isAlertable(warnEntity.id())) {
                            // Here the code argument is 0 and the entity is supplied through
                            // withEntity, whereas adding passes a real option code. loadWarnings
                            // is the callback used to reload the list.
                            WarnSettingPage settingPage = new WarnSettingPage(0, WarnSettingsPage.this::loadWarnings);
                            settingPage.withEntity(warnEntity);
                            settingPage.show();
                        } else {
                            ToastManager.getInstance().showResource(2131693496);
                        }
                    } else if (itemId == 2) {
                        ButtonDialog confirm = new ButtonDialog(3);
                        confirm.setTitle(StringResHelper.getString(2131693911));
                        confirm.setMessage(StringResHelper.getString(2131691523));
                        confirm.setBottomText(StringResHelper.getString(2131690465));
                        confirm.setLeftText(StringResHelper.getString(2131690466));
                        confirm.setLeftClickListener(dlg -> {
                            dlg.dismiss();
                            // Deletes by a new entity carrying only the id, then removes the shown
                            // object from the adapter's list on the main thread instead of
                            // reloading from the database.
                            DbManage.self().delete(new WarnEntity().setId(warnEntity.getId()));
                            ThreadManager.getInstance().postToMain(() -> {
                                WarnSettingsPage.this.adapter.getItems().remove(warnEntity);
                                WarnSettingsPage.this.adapter.notifyDataSetChanged();
                            });
                        });
                        confirm.show();
                    }
                }).show();
            }

            @Override
            public void onItemLongClick(WarnEntity warnEntity, View view) {
                // A long press skips the menu and goes straight to the same delete confirmation
                // and steps as menu entry 2.
                ButtonDialog confirm = new ButtonDialog(3);
                confirm.setTitle(StringResHelper.getString(2131693911));
                confirm.setMessage(StringResHelper.getString(2131691523));
                confirm.setBottomText(StringResHelper.getString(2131690465));
                confirm.setLeftText(StringResHelper.getString(2131690466));
                confirm.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    DbManage.self().delete(new WarnEntity().setId(warnEntity.getId()));
                    ThreadManager.getInstance().postToMain(() -> {
                        WarnSettingsPage.this.adapter.getItems().remove(warnEntity);
                        WarnSettingsPage.this.adapter.notifyDataSetChanged();
                    });
                });
                confirm.show();
            }
        });
        this.binding.listView.setAdapter(this.adapter);
        // Non-CJK languages get a single-column list. Others get a two-column grid, where items at
        // even adapter positions (0, 2, 4, the left column) get a right offset of 20 dp converted
        // to pixels.
        if (LanguageManager.isNonCjk()) {
            this.binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            this.binding.listView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            int spacing = DensityUtils.dpToPx(getContext(), 20.0f);
            this.binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    // Gap between the two grid columns
                    if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
                        rect.right = spacing;
                    }
                }
            });
        }
        this.binding.addButtonImage.setOnClickListener(this);
        // First load, after the adapter and layout manager are attached so the posted item swap
        // has a target.
        loadWarnings();
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, this.binding.addButtonImage)) {
            // Entries 101 and 102 appear only in the normal region, while 103 and 104 are always
            // offered; the ids select the branch below.
            ArrayList menuItems = new ArrayList();
            if (RegionManager.isNormalRegion()) {
                menuItems.add(new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690394), 101));
                menuItems.add(new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690396), 102));
            }
            menuItems.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131689524), 103));
            menuItems.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131693860),104));
            new OptionListPage(StringResHelper.getString(2131693531), menuItems, dialogItem -> {
                if(dialogItem.getId() == 101){
                    ButtonDialog confirm = new ButtonDialog(3);
                    confirm.setTitle(StringResHelper.getString(2131693911));
                    confirm.setMessage(StringResHelper.getString(2131691508));
                    confirm.setBottomText(StringResHelper.getString(2131690465));
                    confirm.setLeftText(StringResHelper.getString(2131690466));
                    confirm.setLeftClickListener(dlg -> {
                        dlg.dismiss();
                        ThreadManager.getInstance().execute(() -> {
                            // Add every option outside the excluded codes that is not stored yet
                            for(WarnOption warnOption : WarnOption.forCurrentCar()){
                                // Every option is checked against the database one by one, so
                                // rerunning adds nothing twice. The 17 listed codes are never
                                // bulk-added, even when missing, and each remaining one is stored
                                // as WarnRules.createDefault builds it.
                                if (warnOption.getCode() != 109
                                        && warnOption.getCode() != 110
                                        && warnOption.getCode() != 111
                                        && warnOption.getCode() != 112
                                        && warnOption.getCode() != 116
                                        && warnOption.getCode() != 119
                                        && warnOption.getCode() != 117
                                        && warnOption.getCode() != 120
                                        && warnOption.getCode() != 118
                                        && warnOption.getCode() != 121
                                        && warnOption.getCode() != 123
                                        && warnOption.getCode() != 122
                                        && warnOption.getCode() != 125
                                        && warnOption.getCode() != 124
                                        && warnOption.getCode() != 129
                                        && warnOption.getCode() != 128
                                        && warnOption.getCode() != 127
                                        && !DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(warnOption.getCode()))) {
                                    DbManage.self().insert(WarnRules.createDefault(warnOption.getCode()));
                                }
                            }
                            // Reload is posted to the main thread; loadWarnings then moves the
                            // database read back onto a worker.
                            ThreadManager.getInstance().postToMain(this::loadWarnings);
                        });
                    });
                    confirm.show();
                } else if(dialogItem.getId() == 102){
                    ButtonDialog confirm = new ButtonDialog(3);
                    confirm.setTitle(StringResHelper.getString(2131693911));
                    confirm.setMessage(StringResHelper.getString(2131691508));
                    confirm.setBottomText(StringResHelper.getString(2131690465));
                    confirm.setLeftText(StringResHelper.getString(2131690466));
                    confirm.setLeftClickListener(dlg -> {
                        dlg.dismiss();
                        ThreadManager.getInstance().execute(() -> {
                            for(WarnOption warnOption : WarnOption.forCurrentCar()){
                                // Same exclusion list and existence check as entry 101; only the
                                // inserted entity differs, built by WarnRules.buildWarn with true.
                                if (warnOption.getCode() != 109
                                        && warnOption.getCode() != 110
                                        && warnOption.getCode() != 111
                                        && warnOption.getCode() != 112
                                        && warnOption.getCode() != 116
                                        && warnOption.getCode() != 119
                                        && warnOption.getCode() != 117
                                        && warnOption.getCode() != 120
                                        && warnOption.getCode() != 118
                                        && warnOption.getCode() != 121
                                        && warnOption.getCode() != 123
                                        && warnOption.getCode() != 122
                                        && warnOption.getCode() != 125
                                        && warnOption.getCode() != 124
                                        && warnOption.getCode() != 129
                                        && warnOption.getCode() != 128
                                        && warnOption.getCode() != 127
                                        && !DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(warnOption.getCode()))){
                                    DbManage.self().insert(WarnRules.buildWarn(warnOption.getCode(), true));
                                }
                            }
                            ThreadManager.getInstance().postToMain(this::loadWarnings);
                        });
                    });
                    confirm.show();
                } else if(dialogItem.getId() == 103){
                    // Finds the first option, in forCurrentCar order, with no stored entity and
                    // opens the edit page for its code. Unlike the bulk paths this applies no
                    // excluded-code filter, so those codes can be added here one at a time. If
                    // every option is stored, it shows a toast.
                    List<WarnOption> optionList = WarnOption.forCurrentCar();
                    WarnOption warnAlert = null;
                    for(WarnOption warnOption : optionList){
                        if(!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(warnOption.getCode()))){
                            warnAlert = warnOption;
                            break;
                        }
                    }
                    if(warnAlert != null){
                        new WarnSettingPage(warnAlert.getCode(), this::loadWarnings).show();
                    } else {
                        ToastManager.getInstance().showResource(2131689966);
                    }
                } else if(dialogItem.getId() == 104){
                    ButtonDialog confirm = new ButtonDialog(3);
                    confirm.setTitle(StringResHelper.getString(2131693911));
                    confirm.setMessage(StringResHelper.getString(2131691512));
                    confirm.setBottomText(StringResHelper.getString(2131690465));
                    confirm.setLeftText(StringResHelper.getString(2131690466));
                    confirm.setLeftClickListener(dlg -> {
                        dlg.dismiss();
                        // Removes every stored entry and empties the adapter's list on the main
                        // thread without reloading, so the view matches the now-empty table.
                        DbManage.self().deleteAll(WarnEntity.class);
                        ThreadManager.getInstance().postToMain(() -> {
                            adapter.getItems().clear();
                            adapter.notifyDataSetChanged();
                        });
                    });
                    confirm.show();
                }

            }).show();
        }

    }

    @Override
     protected AddListBinding inflateContent(LayoutInflater layoutInflater) {
        return AddListBinding.inflate(layoutInflater);
    }
}
