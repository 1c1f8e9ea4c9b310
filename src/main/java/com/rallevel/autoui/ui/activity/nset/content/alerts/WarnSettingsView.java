/*
 * Shows the warn rules stored in the database as a list and lets the user add, edit, delete, clear
 * or bulk-add them. refreshList loads every WarnEntity on a worker thread, fills defaults through
 * WarnRules.applyDefaults, and hands the list to WarnAdapter on the main thread; the adapter turns
 * each rule into a title and a sound description. Edits go through WarnEditDialog with refreshList
 * as the callback. Deletes remove the database row, then drop the entity from the adapter's list
 * on the main thread without reloading. onClick dispatches the floating menu buttons and closes
 * the menu after each action; the two bulk-add buttons work only in the default region.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ContentTitleBinding2;
import com.rallevel.autoui.binding.FabMenuBinding;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.warn.SoundEffect;
import com.rallevel.autoui.manage.warn.WarnOption;
import com.rallevel.autoui.manage.warn.WarnRules;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.WarnEntityDao;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;
import com.rallevel.autoui.ui.activity.nset.dialogs.WarnEditDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.util.List;

@SuppressLint("ViewConstructor")
public class WarnSettingsView extends BaseContentView<FabMenuBinding> implements View.OnClickListener {

    public WarnSettingsView(Activity context) {
        super(context);
    }

    /**
     * Set in onViewsInitialized; refreshList and every delete callback use it, so refreshList must
     * not run before views are initialized.
     */
    private WarnAdapter adapter;

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // A tap opens an option dialog with two choices: id 1 edits the rule and id 2 deletes it
        // after a confirmation.
        adapter = new WarnAdapter(getActivity(), new ListClickAdapter.ItemClickListener<WarnEntity>() {
            @Override
            public void onItemClick(final WarnEntity entity, View view) {
                OptionDialog.OptionItem[] items = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(R.drawable.ic_info, StringResHelper.getString(2131690596), 1, false),
                        new OptionDialog.OptionItem(R.drawable.ic_delete_white, StringResHelper.getString(2131690411), 2, false),

                };

                OptionDialog optionDialog = new OptionDialog(getActivity());
                optionDialog.setItems(items);
                optionDialog.setOnOptionClickListener((dialog, item) -> {
                    switch (item.getId()) {
                        case 1: {
                            // Rules whose id WarnRules.isAlertable rejects cannot be edited; a
                            // toast is shown and the dialog returns without opening the editor.
                            if (!WarnRules.isAlertable(entity.id())) {
                                ToastManager.getInstance().showResource(2131693496);
                                return;
                            }
                            // A code of 0 is passed and the entity is attached with withEntity, so
                            // the dialog edits this stored rule. refreshList reloads the list once
                            // it finishes.
                            WarnEditDialog warnEditDialog = new WarnEditDialog(getActivity(), 0, WarnSettingsView.this::refreshList);
                            warnEditDialog.withEntity(entity);
                            warnEditDialog.show();
                            break;
                        }
                        case 2: {
                            MessageDialog dialog2 = new MessageDialog(getActivity(), 3);
                            dialog2.setMessage(StringResHelper.getString(2131693911));
                            dialog2.setTitle(StringResHelper.getString(2131691523));
                            dialog2.setCancelText(StringResHelper.getString(2131690465));
                            dialog2.setPositiveText(StringResHelper.getString(2131690466));
                            dialog2.setPositiveListener(dialog3 -> {
                                dialog3.dismissWithAnimation();

                                // The row is deleted through a new WarnEntity that carries only
                                // the id. The original object is then removed from the adapter's
                                // list; List.remove matches by equals, so the entity must match
                                // the instance that refreshList put there.
                                DbManage.self().delete(new WarnEntity().setId(entity.getId()));

                                ThreadManager.getInstance().postToMain(() -> {
                                    adapter.getItems().remove(entity);
                                    adapter.notifyDataSetChanged();
                                });
                            });
                            dialog2.show();
                            break;
                        }
                    }

                });
                optionDialog.setTitle(StringResHelper.getString(2131693530));
                optionDialog.show();
            }

            @Override
            public void onItemLongClick(final WarnEntity entity, View view) {
                MessageDialog dialog = new MessageDialog(getActivity(), 3);
                dialog.setMessage(StringResHelper.getString(2131693911));
                dialog.setTitle(StringResHelper.getString(2131691523));
                dialog.setCancelText(StringResHelper.getString(2131690465));
                dialog.setPositiveText(StringResHelper.getString(2131690466));
                dialog.setPositiveListener(dialog1 -> {
                    dialog1.dismissWithAnimation();

                    DbManage.self().delete(new WarnEntity().setId(entity.getId()));

                    ThreadManager.getInstance().postToMain(() -> {
                        adapter.getItems().remove(entity);
                        adapter.notifyDataSetChanged();
                    });
                });
                dialog.show();
            }
        });

        getViewBinding().warnList.setAdapter(adapter);
        getViewBinding().warnList.setLayoutManager(new LinearLayoutManager(getActivity()));

        getViewBinding().addButton.setOnClickListener(this);
        getViewBinding().clearButton.setOnClickListener(this);
        // Outside the default region the bulk-add buttons are hidden and get no listener, so
        // onClick never sees them.
        if (RegionManager.isDefaultRegion()) {
            getViewBinding().addAllButton.setOnClickListener(this);
            getViewBinding().addAllLoopButton.setOnClickListener(this);
        } else {
            getViewBinding().addAllButton.setVisibility(View.GONE);
            getViewBinding().addAllLoopButton.setVisibility(View.GONE);
        }

        refreshList();
    }

    /**
     * Renders each rule as a title line plus an optional content line that describes its sound.
     */
    static class WarnAdapter extends ListClickAdapter<WarnEntity, ContentTitleBinding2> {
        public WarnAdapter(Context context, ItemClickListener<WarnEntity> clickListener) {
            super(context, clickListener);
        }

        @Override
        protected ContentTitleBinding2 createBinding(LayoutInflater inflater) {
            return ContentTitleBinding2.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<ContentTitleBinding2> holder, WarnEntity entity, int position) {
            // The title is the WarnOption name. When the rule's id has more than one warn type,
            // the current type name is appended in brackets and desc starts with the alternation:
            // a soundInterval of 30 gives the alternate_interval text, then "30", then the seconds
            // text. A value of 0 or less gives no_alternation. Single-type rules start with an
            // empty desc.
            int warnId = entity.id();

            String text = WarnOption.fromCode(warnId).getName();
            int[] warnTypes = WarnRules.getWarnTypes(warnId);

            String desc;
            if (warnTypes.length > 1) {
                text += "[" + WarnRules.getWarnTypeName(entity.getWarnType()) + "]";

                if (entity.getSoundInterval() > 0) {
                    desc = StringResHelper.getString(R.string.alternate_interval) + entity.getSoundInterval() + StringResHelper.getString(R.string.seconds);
                } else {
                    desc = "" + StringResHelper.getString(R.string.no_alternation);
                }
            } else {
                desc = "";
            }
            holder.binding.title.setText(text);

            // Warn type 1 never shows a content line. Otherwise the line is built only for
            // single-type rules or types 2 and 3, and only when soundType is set.
            if (MiscUtils.equalsSafe(entity.getWarnType(), 1)) {
                holder.binding.content.setVisibility(View.GONE);
            } else if ((warnTypes.length <= 1 || MiscUtils.equalsSafe(entity.getWarnType(), 3) || MiscUtils.equalsSafe(entity.getWarnType(), 2)) && entity.getSoundType() != null) {
                int soundType = entity.getSoundType();

                String label = WarnRules.getLabel(warnId, soundType);
                if (MiscUtils.isNotEmpty(label)) {
                    // The label is followed by loop when customInt1 equals 1 and by single in
                    // every other case, including null.
                    desc += "，" + label + "：" + StringResHelper.getString(MiscUtils.equalsSafe(entity.getCustomInt1(), 1) ? R.string.loop : R.string.single);
                }

                String customString = entity.getCustomString();


                // customString holds a "type:value" form, and the matching prefix is stripped:
                // "2:hello" shows "hello". Type 2 shows only when the id is alertable; a type 2
                // rule that is not alertable falls through to the last branch and hides the line.
                if (soundType == 2 && WarnRules.isAlertable(warnId)) {
                    holder.binding.content.setVisibility(View.VISIBLE);
                    holder.binding.content.setText(StringResHelper.getString(R.string.voice_underline_text) + customString.replaceFirst("2:", "") + "]" + desc);
                } else if (soundType == 1) {
                    holder.binding.content.setVisibility(View.VISIBLE);
                    // The sound effect id defaults to 100 when the text after "1:" is not a
                    // number. For example, "1:5" parses to 5 and looks up SoundEffect.fromId(5),
                    // while "1:x" uses 100.
                    int id = 100;
                    try {
                        id = Integer.parseInt(customString.replaceFirst("1:", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.binding.content.setText(StringResHelper.getString(2131691078) + SoundEffect.fromId(id).getName() + "]" + desc);
                } else if (soundType == 3) {
                    holder.binding.content.setVisibility(View.VISIBLE);
                    holder.binding.content.setText(StringResHelper.getString(2131693821) + customString.replaceFirst("3:", "") + "]" + desc);
                } else {
                    holder.binding.content.setVisibility(View.GONE);
                }
            } else {
                holder.binding.content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads every stored warn on a worker thread. It posts setting the list and the notify to
     * the main thread, then calls initViews from that worker.
     */
    public void refreshList() {
        // The title is reset on every reload. Defaults are applied to each loaded entity before
        // display, so the adapter always sees completed rows.
        setTitle(StringResHelper.getString(2131690363));

        ThreadManager.getInstance().execute(() -> {
            List<WarnEntity> data = DbManage.self().getAll(WarnEntity.class);
            for (WarnEntity entity : data) {
                WarnRules.applyDefaults(entity);
            }

            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(data);
                adapter.notifyDataSetChanged();
            });

            initViews();
        });
    }

    @Override
    public void onClick(View v) {
        // Add picks the first option for the current car that has no stored row, in the order
        // forCurrentCar returns them, and opens the editor for that code. If every option is
        // already stored, a toast is shown instead.
        if (MiscUtils.equalsSafe(v, getViewBinding().addButton)) {
            List<WarnOption> options = WarnOption.forCurrentCar();

            WarnOption find = null;
            for (WarnOption option : options) {
                if (!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(option.getCode()))) {
                    find = option;
                    break;
                }
            }

            if (null != find) {
                new WarnEditDialog(getActivity(), find.getCode(), this::refreshList).show();
            } else {
                ToastManager.getInstance().showResource(2131689966);
            }

            getViewBinding().fabMenu.close(true);
            return;
        }

        // Clear deletes every WarnEntity row, then empties the adapter's list on the main thread
        // without reloading.
        if (MiscUtils.equalsSafe(v, getViewBinding().clearButton)) {
            MessageDialog dialog = new MessageDialog(getActivity(), 3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131691512));
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.setPositiveText(StringResHelper.getString(2131690466));
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismissWithAnimation();

                DbManage.self().deleteAll(WarnEntity.class);

                ThreadManager.getInstance().postToMain(() -> {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                });
            });
            dialog.show();

            getViewBinding().fabMenu.close(true);
            return;
        }

        // Bulk add runs on a worker thread. It inserts WarnRules.createDefault for each
        // current-car option that is not already stored; existing rows are left untouched. The
        // skip list below is repeated in the loop variant, and changing one does not change the
        // other.
        if (MiscUtils.equalsSafe(v, getViewBinding().addAllButton)) {
            MessageDialog dialog = new MessageDialog(getActivity(), 3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131691508));
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.setPositiveText(StringResHelper.getString(2131690466));
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismissWithAnimation();

                ThreadManager.getInstance().execute(() -> {
                    List<WarnOption> allAlert = WarnOption.forCurrentCar();
                    for (WarnOption option : allAlert) {
                        // these warn ids are never added in bulk
                        if (option.getCode() == 109) {
                            continue;
                        } else if (option.getCode() == 110) {
                            continue;
                        } else if (option.getCode() == 111) {
                            continue;
                        } else if (option.getCode() == 112) {
                            continue;
                        } else if (option.getCode() == 116) {
                            continue;
                        } else if (option.getCode() == 119) {
                            continue;
                        } else if (option.getCode() == 117) {
                            continue;
                        } else if (option.getCode() == 120) {
                            continue;
                        } else if (option.getCode() == 118) {
                            continue;
                        } else if (option.getCode() == 121) {
                            continue;
                        } else if (option.getCode() == 123) {
                            continue;
                        } else if (option.getCode() == 122) {
                            continue;
                        } else if (option.getCode() == 125) {
                            continue;
                        } else if (option.getCode() == 124) {
                            continue;
                        }

                        // The exist check keeps bulk add from creating a second row for an id that
                        // is already stored.
                        if (!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(option.getCode()))) {
                            DbManage.self().insert(WarnRules.createDefault(option.getCode()));
                        }
                    }

                    // Inside the lambda, this still refers to the view, so refreshList runs on the
                    // main thread and then reloads on a worker.
                    ThreadManager.getInstance().postToMain(this::refreshList);
                });
            });
            dialog.show();

            getViewBinding().fabMenu.close(true);
            return;
        }

        // Works like the add-all branch above, with the same skipped ids, but each new row comes
        // from WarnRules.buildWarn(code, true) instead of createDefault.
        if (MiscUtils.equalsSafe(v, getViewBinding().addAllLoopButton)) {
            MessageDialog dialog = new MessageDialog(getActivity(), 3);
            dialog.setMessage(StringResHelper.getString(2131693911));
            dialog.setTitle(StringResHelper.getString(2131691508));
            dialog.setCancelText(StringResHelper.getString(2131690465));
            dialog.setPositiveText(StringResHelper.getString(2131690466));
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismissWithAnimation();

                ThreadManager.getInstance().execute(() -> {
                    List<WarnOption> allAlert = WarnOption.forCurrentCar();

                    for (WarnOption option : allAlert) {
                        // these warn ids are never added in bulk
                        if (option.getCode() == 109) {
                            continue;
                        } else if (option.getCode() == 110) {
                            continue;
                        } else if (option.getCode() == 111) {
                            continue;
                        } else if (option.getCode() == 112) {
                            continue;
                        } else if (option.getCode() == 116) {
                            continue;
                        } else if (option.getCode() == 119) {
                            continue;
                        } else if (option.getCode() == 117) {
                            continue;
                        } else if (option.getCode() == 120) {
                            continue;
                        } else if (option.getCode() == 118) {
                            continue;
                        } else if (option.getCode() == 121) {
                            continue;
                        } else if (option.getCode() == 123) {
                            continue;
                        } else if (option.getCode() == 122) {
                            continue;
                        } else if (option.getCode() == 125) {
                            continue;
                        } else if (option.getCode() == 124) {
                            continue;
                        }

                        if (!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(option.getCode()))) {
                            DbManage.self().insert(WarnRules.buildWarn(option.getCode(), true));
                        }
                    }

                    // As in the add-all branch, the reload is posted to the main thread after
                    // every insert, so the list shows the new rows.
                    ThreadManager.getInstance().postToMain(this::refreshList);
                });
            });
            dialog.show();

            getViewBinding().fabMenu.close(true);
            return;
        }
    }

    @Override
    protected FabMenuBinding createBinding(LayoutInflater inflater) {
        return FabMenuBinding.inflate(inflater);
    }
}
