/*
 * Lists the saved scene entries for the controller type read at construction and lets the user
 * add, edit or delete them. onAttached loads the entries on a worker thread through
 * SceneHelper.scenesFor and hands them to ItemAdapter on the main thread. ItemAdapter turns each
 * entry into an icon, a title, a controller-name line and up to eight detail lines. A tap opens an
 * option dialog for editing or deleting, and a long press goes straight to the delete
 * confirmation. Every add or edit dialog gets onAttached as its callback, so whenever a dialog
 * calls it the whole list is reloaded from SceneHelper.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FabListBinding2;
import com.rallevel.autoui.binding.MarkItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.SceneHelper;
import com.rallevel.autoui.manage.ble.mode.BreathMode;
import com.rallevel.autoui.manage.ble.mode.BydFwdColor;
import com.rallevel.autoui.manage.ble.command.SteerKeyMode;
import com.rallevel.autoui.manage.device.link.bt.mode.ModeOption;
import com.rallevel.autoui.manage.device.link.bt.option.ActionOption;
import com.rallevel.autoui.manage.device.link.bt.option.LevelOption;
import com.rallevel.autoui.manage.device.link.bt.option.StepOption;
import com.rallevel.autoui.ui.activity.nset.dialogs.NavSettingDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.SettingEditDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.SimpleSettingEditDialog;
import com.rallevel.autoui.ui.activity.nset.dialogs.TimedSettingDialog;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

@SuppressLint("ViewConstructor")
public class ItemListContentView extends BaseContentView<FabListBinding2> implements View.OnClickListener {

    /**
     * Assigned only in onViewsInitialized; onAttached and both delete callbacks dereference it, so
     * they depend on the views having been initialized first.
     */
    private ItemAdapter adapter;

    /**
     * Read once when the view is built, so a controller type saved later does not change this
     * instance. It picks both the entries onAttached loads and the dialog the add button opens.
     */
    private final int mode = ControllerType.savedType();

    public ItemListContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // Clicks land in onClick, which acts only when the clicked view's id is R.id.fbAdd.
        this.getViewBinding().addButton.setOnClickListener(this);
        adapter = new ItemAdapter(getActivity(), new ListClickAdapter.ItemClickListener<SFwdModel>() {
            @Override
            public void onItemClick(SFwdModel model, View view) {
                // A tap on an entry with a negative mark does nothing; bindItem marks these
                // entries by appending an extra string to their controller-name line.
                if (model.getMark() < 0) {
                    return;
                }
                // The listener below branches on each item's id (1 opens an editor, 2 deletes),
                // not on its position, so reordering these two entries changes nothing.
                OptionDialog.OptionItem[] items = new OptionDialog.OptionItem[]{
                        new OptionDialog.OptionItem(2131558578, StringResHelper.getString(2131690596), 1, false),
                        new OptionDialog.OptionItem(2131558595, StringResHelper.getString(2131690411), 2, true),
                };
                OptionDialog dialog = new OptionDialog(getActivity());
                dialog.setItems(items);
                dialog.setOnOptionClickListener((position, item) -> {
                    int id = item.getId();
                    if (id == 1) {
                        // The editor is chosen by the entry's own ptype, not by the view's mode. A
                        // ptype outside 1 to 4 makes the edit option close without opening
                        // anything.
                        int ptype = model.getPtype();
                        if (ptype == 1) {
                            // Passing onAttached as the callback means that when the dialog
                            // invokes it, the list is rebuilt from SceneHelper rather than patched
                            // in place.
                            SimpleSettingEditDialog dialog2 = new SimpleSettingEditDialog(getActivity(), ItemListContentView.this::onAttached);
                            dialog2.bindModel(model);
                            dialog2.show();
                        } else if (ptype == 2) {
                            TimedSettingDialog dialog2 = new TimedSettingDialog(getActivity(), ItemListContentView.this::onAttached);
                            // TimedSettingDialog and NavSettingDialog receive the entry through
                            // applyConfig, while the other two editors use bindModel.
                            dialog2.applyConfig(model);
                            dialog2.show();
                        } else if (ptype == 3) {
                            SettingEditDialog dialog2 = new SettingEditDialog(getActivity(), ItemListContentView.this::onAttached);
                            dialog2.bindModel(model);
                            dialog2.show();
                        } else if (ptype == 4) {
                            NavSettingDialog dialog2 = new NavSettingDialog(getActivity(), ItemListContentView.this::onAttached);
                            dialog2.applyConfig(model);
                            dialog2.show();
                        }
                    } else if (id == 2) {
                        SFwdModel fwdModel = model;
                        MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
                        messageDialog.setMessage(StringResHelper.getString(2131693911));
                        messageDialog.setTitle(StringResHelper.getString(2131693891));
                        messageDialog.setCancelText(StringResHelper.getString(2131690465));
                        messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                        // Order on confirm: close the dialog, persist the deletion through
                        // SceneHelper using the entry's mark, then drop the same model object from
                        // the adapter's list. The list is not reloaded, so this in-memory removal
                        // is what makes the row disappear.
                        messageDialog.setPositiveListener(confirmDialog -> {
                            confirmDialog.dismissWithAnimation();
                            SceneHelper.saveController(fwdModel.getMark());
                            // List.remove(Object) removes the first element equal to the model. If
                            // the model were no longer in the list, the call would simply return
                            // false and the refresh would still run.
                            adapter.getItems().remove(fwdModel);
                            // notifyDataSetChanged is posted to the main thread so the
                            // RecyclerView is only told of the change from the UI thread, whatever
                            // thread runs this listener.
                            ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                        });
                        messageDialog.show();
                    }
                });
                // The option dialog's title is the entry's name, so the user can see which entry
                // the edit or delete applies to.
                dialog.setTitle(model.getName());
                dialog.show();
            }

            @Override
            public void onItemLongClick(SFwdModel model, View view) {
                // Runs the same confirmation and delete sequence as option 2 of the tap dialog,
                // with no check on the entry's mark.
                SFwdModel fwdModel = model;
                MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
                messageDialog.setMessage(StringResHelper.getString(2131693911));
                messageDialog.setTitle(StringResHelper.getString(2131693891));
                messageDialog.setCancelText(StringResHelper.getString(2131690465));
                messageDialog.setPositiveText(StringResHelper.getString(2131690466));
                messageDialog.setPositiveListener(confirmDialog -> {
                    confirmDialog.dismissWithAnimation();
                    SceneHelper.saveController(fwdModel.getMark());
                    adapter.getItems().remove(fwdModel);
                    ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                });
                messageDialog.show();
            }
        });
        // A vertical linear layout manager, followed by the adapter, so rows stack in list order.
        this.getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.getViewBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Binds each SFwdModel to one MarkItemBinding row. The detail lines shown depend first on
     * ptype, then on type or on an ActionOption looked up from type.
     */
    static class ItemAdapter extends ListClickAdapter<SFwdModel, MarkItemBinding> {

        public ItemAdapter(Context context, ItemClickListener<SFwdModel> listener) {
            super(context, listener);
        }

        @Override
        protected MarkItemBinding createBinding(LayoutInflater inflater) {
            return MarkItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<MarkItemBinding> holder, SFwdModel data, int position) {
            // Rows are recycled, so all eight detail lines are hidden first. Without this, a row
            // could keep lines shown for a previously bound entry that this entry does not set.
            holder.binding.mark1.setVisibility(View.GONE);
            holder.binding.mark2.setVisibility(View.GONE);
            holder.binding.mark3.setVisibility(View.GONE);
            holder.binding.mark4.setVisibility(View.GONE);
            holder.binding.mark5.setVisibility(View.GONE);
            holder.binding.mark6.setVisibility(View.GONE);
            holder.binding.mark7.setVisibility(View.GONE);
            holder.binding.mark8.setVisibility(View.GONE);
            // ptype 4: the type picks the icon. Types 1 and 2 show a fixed label, a colour name
            // and brightness; type 3 shows the breath mode and brightness; type 4 shows one fixed
            // label; any other type shows only the icon.
            if (MiscUtils.equalsSafe(data.getPtype(), 4)) {
                if (MiscUtils.equalsSafe(data.getType(), 1)) {
                    holder.binding.icon.setImageResource(2131232319);
                    holder.binding.mark1.setText(StringResHelper.getString(2131690731));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                    // The stored colour is an id resolved through BydFwdColor, not an RGB value,
                    // so it is shown by name rather than in hex.
                    holder.binding.mark2.setText(String.format(StringResHelper.getString(2131690812), BydFwdColor.fromId(data.getCol()).getName()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                    holder.binding.mark3.setText(String.format(StringResHelper.getString(2131691353), data.getBri() + ""));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(data.getType(), 3)) {
                    holder.binding.icon.setImageResource(2131232285);
                    BreathMode breathMode = BreathMode.fromCode(data.getMod());
                    holder.binding.mark1.setText(String.format(StringResHelper.getString(2131690816), breathMode.getName() + ""));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                    holder.binding.mark3.setText(String.format(StringResHelper.getString(2131691353), data.getBri() + ""));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(data.getType(), 2)) {
                    holder.binding.icon.setImageResource(2131232295);
                    holder.binding.mark1.setText(StringResHelper.getString(2131690817));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                    holder.binding.mark2.setText(String.format(StringResHelper.getString(2131690812), BydFwdColor.fromId(data.getCol()).getName()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                    holder.binding.mark3.setText(String.format(StringResHelper.getString(2131691353), data.getBri() + ""));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(data.getType(), 4)) {
                    holder.binding.icon.setImageResource(2131232313);
                    holder.binding.mark1.setText(StringResHelper.getString(2131691757));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.icon.setImageResource(2131232289);
                }
            } else if (MiscUtils.equalsSafe(data.getPtype(), 2)) {
                if (MiscUtils.equalsSafe(data.getType(), 3)) {
                    holder.binding.icon.setImageResource(2131232287);
                    // The colour is masked to its low 24 bits and zero-padded to six hex digits.
                    // For example, col 0xFF12AB34 gives "12AB34", and col 255 gives "0000FF".
                    holder.binding.mark1.setText(String.format(StringResHelper.getString(2131690728), "" + String.format("%06X", (0xFFFFFF & data.getCol()))));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                    holder.binding.mark2.setText(String.format(StringResHelper.getString(2131691353), data.getBri() + ""));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(data.getType(), 1)) {
                    holder.binding.icon.setImageResource(2131232295);
                    // For ptype 2 the mod code is read as a ModeOption, while the ptype 1 branch
                    // reads the same field as a SteerKeyMode, so equal codes can show different
                    // names.
                    ModeOption modeOption = ModeOption.fromCode(data.getMod());
                    holder.binding.mark1.setText(String.format(StringResHelper.getString(2131690903), modeOption.getName() + ""));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                    holder.binding.mark2.setText(String.format(StringResHelper.getString(2131690905), data.getModSpeed() + ""));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                    holder.binding.mark3.setText(String.format(StringResHelper.getString(2131691353), data.getBri() + ""));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.icon.setImageResource(2131232313);
                    holder.binding.mark1.setText(StringResHelper.getString(2131691757));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                }
            } else if (MiscUtils.equalsSafe(data.getPtype(), 1)) {
                if (MiscUtils.equalsSafe(data.getType(), 3)) {
                    holder.binding.icon.setImageResource(2131232287);
                    holder.binding.mark1.setText(String.format(StringResHelper.getString(2131690728), "" + String.format("%06X", (0xFFFFFF & data.getCol()))));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(data.getType(), 1)) {
                    holder.binding.icon.setImageResource(2131232295);
                    SteerKeyMode modeOption = SteerKeyMode.fromCode(data.getMod());
                    holder.binding.mark1.setText(String.format(StringResHelper.getString(2131690903), modeOption.getName() + ""));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                    holder.binding.mark2.setText(String.format(StringResHelper.getString(2131690905), data.getModSpeed() + ""));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.icon.setImageResource(2131232313);
                    holder.binding.mark1.setText(StringResHelper.getString(2131691757));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                }
            } else if (MiscUtils.equalsSafe(data.getPtype(), 3)) {
                // ptype 3: the entry's type is looked up as an ActionOption, and that option's
                // value is used directly as the icon resource.
                ActionOption actionOption = ActionOption.fromCode(data.getType());
                holder.binding.icon.setImageResource(actionOption.getValue());
                holder.binding.mark1.setText(String.format(StringResHelper.getString(2131691669), actionOption.getName()));
                holder.binding.mark1.setVisibility(View.VISIBLE);
                holder.binding.mark2.setText(String.format(StringResHelper.getString(2131691670), data.getModSpeed()));
                holder.binding.mark2.setVisibility(View.VISIBLE);
                // Action codes 20, 5, 19 and 4 add the lvdong value on the third line.
                if (actionOption.getCode() == 20 ||
                        actionOption.getCode() == 5 ||
                        actionOption.getCode() == 19 ||
                        actionOption.getCode() == 4
                ) {
                    holder.binding.mark3.setText(String.format(StringResHelper.getString(2131692595), data.getLvdong()));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                }
                // Codes 2, 3, 13, 4 and 5 read mod as a LevelOption and code 51 reads it as a
                // StepOption. Codes 4 and 5 therefore show both the third and the fourth line.
                if (
                        actionOption.getCode() == 2 ||
                                actionOption.getCode() == 3 ||
                                actionOption.getCode() == 13 ||
                                actionOption.getCode() == 4 ||
                                actionOption.getCode() == 5
                ) {
                    LevelOption levelOption = LevelOption.fromCode(data.getMod());
                    holder.binding.mark4.setText(String.format(StringResHelper.getString(2131693114), levelOption.getName()));
                    holder.binding.mark4.setVisibility(View.VISIBLE);
                } else if (actionOption.getCode() == 51) {
                    StepOption levelOption = StepOption.fromCode(data.getMod());
                    holder.binding.mark4.setText(String.format(StringResHelper.getString(2131693114), levelOption.getName()));
                    holder.binding.mark4.setVisibility(View.VISIBLE);
                }
                // The first and second colours appear only when the action option reports that it
                // uses them, and each is formatted with the same 24-bit hex mask as above.
                if (actionOption.hasColor()) {
                    holder.binding.mark5.setText(String.format(StringResHelper.getString(2131691355), String.format("%06X", (0xFFFFFF & data.getCol()))));
                    holder.binding.mark5.setVisibility(View.VISIBLE);
                }
                if (actionOption.hasDualColor()) {
                    holder.binding.mark6.setText(String.format(StringResHelper.getString(2131691350), String.format("%06X", (0xFFFFFF & data.getCol2()))));
                    holder.binding.mark6.setVisibility(View.VISIBLE);
                }
                // Both brightness lines are shown for every ptype 3 entry, whatever its action.
                holder.binding.mark7.setText(String.format(StringResHelper.getString(2131691354), data.getBri()));
                holder.binding.mark7.setVisibility(View.VISIBLE);
                holder.binding.mark8.setText(String.format(StringResHelper.getString(2131691349), data.getBri2()));
                holder.binding.mark8.setVisibility(View.VISIBLE);
            } else {
                // A ptype outside 1 to 4 gets one fixed line and keeps whatever icon the recycled
                // row last displayed.
                holder.binding.mark1.setText(StringResHelper.getString(2131690643));
                holder.binding.mark1.setVisibility(View.VISIBLE);
            }
            holder.binding.title.setText(data.getName());
            // Entries with a negative mark, the same ones a tap ignores, get an extra string
            // appended after the controller name.
            String rm = data.getMark() < 0 ? StringResHelper.getString(2131693648) : "";
            holder.binding.pname.setText(ControllerType.fromId(data.getPtype()).getName() + rm);
        }
    }

    @Override
    protected void onAttached() {
        // Also used as the callback for every add and edit dialog, so each call replaces the
        // adapter's whole list with a fresh load.
        this.setTitle(StringResHelper.getString(2131690363));
        ThreadManager.getInstance().execute(() -> {
            // scenesFor runs on a worker thread and is filtered by the mode captured at
            // construction.
            final List<SFwdModel> items = SceneHelper.scenesFor(mode);
            ThreadManager.getInstance().postToMain(() -> {
                // initViews is called before the adapter is used, because the adapter field is
                // only assigned in onViewsInitialized.
                initViews();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    protected FabListBinding2 createBinding(LayoutInflater inflater) {
        return FabListBinding2.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        // The add dialog is chosen by the view's mode, not by an entry's ptype. No model is bound
        // to it, unlike the edit path.
        if (v.getId() == R.id.fbAdd) {
            switch (mode) {
                case 1: {
                    SimpleSettingEditDialog dialog = new SimpleSettingEditDialog(getActivity(), this::onAttached);
                    dialog.show();
                    break;
                }
                case 2: {
                    TimedSettingDialog dialog = new TimedSettingDialog(getActivity(), this::onAttached);
                    dialog.show();
                    break;
                }
                case 3: {
                    SettingEditDialog dialog = new SettingEditDialog(getActivity(), this::onAttached);
                    dialog.show();
                    break;
                }
                case 4: {
                    NavSettingDialog dialog = new NavSettingDialog(getActivity(), this::onAttached);
                    dialog.show();
                    break;
                }
                // A mode outside 1 to 4 shows a toast instead of opening a dialog.
                default:
                    ToastManager.getInstance().showResource(2131692804);
                    break;
            }
        }
    }

}
