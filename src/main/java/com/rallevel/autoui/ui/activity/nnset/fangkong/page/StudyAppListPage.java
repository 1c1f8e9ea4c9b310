/*
 * Lists the saved scenes (SFwdModel) for the current controller type and lets the user add, edit
 * or delete them. onViewShown loads the list on a worker thread through SceneHelper and hands it
 * to StudyAppListAdapter on the main thread. Add and edit open one of four config pages chosen by
 * a type value of 1 to 4, and each receives onViewShown as its callback so the list can reload
 * afterwards. Deleting goes through SceneHelper.saveController with the item's mark, then removes
 * the item from the adapter's list. Items with a negative mark are listed with a suffix but ignore
 * taps and long presses. The adapter fills up to eight text lines per row, according to the item's
 * ptype and type.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import static com.rallevel.autoui.StringResHelper.getString;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AddListBinding;
import com.rallevel.autoui.binding.MarkGridBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.SceneHelper;
import com.rallevel.autoui.manage.ble.mode.BreathMode;
import com.rallevel.autoui.manage.ble.mode.BydFwdColor;
import com.rallevel.autoui.manage.ble.command.SteerKeyMode;
import com.rallevel.autoui.manage.device.link.bt.mode.ModeOption;
import com.rallevel.autoui.manage.device.link.bt.option.ActionOption;
import com.rallevel.autoui.manage.device.link.bt.option.LevelOption;
import com.rallevel.autoui.manage.device.link.bt.option.StepOption;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.ui.activity.nnset.carpages.ExtendedConfigPage;
import com.rallevel.autoui.ui.activity.nnset.carpages.LightConfigPage;
import com.rallevel.autoui.ui.activity.nnset.carpages.ModeConfigPage;
import com.rallevel.autoui.ui.activity.nnset.carpages.TimerEditPage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class StudyAppListPage extends NTitledView<AddListBinding> implements View.OnClickListener {

    public StudyAppListPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.add_title);
    }

    /**
     * The adapter is created in onViewsInitialized. onViewShown and the delete handlers use it, so
     * the views must be initialized before the page is shown.
     */
    private StudyAppListAdapter adapter;

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        contentView.addButtonImage.setOnClickListener(this);

        adapter = new StudyAppListAdapter(getActivity(), new ListClickAdapter.ItemClickListener<SFwdModel>() {
            @Override
            public void onItemClick(SFwdModel item, View itemView) {
                // Only items with a mark of zero or more get the edit/delete menu. A negative mark
                // makes the tap do nothing; bindItem labels those rows with the study_in_app
                // suffix.
                if (item.getMark() >= 0) {
                    List<OptionListPage.ListDialogItem> options = new ArrayList<>();
                    // The ids 1 and 2 given here are what the callback below switches on: 1 edits,
                    // 2 deletes.
                    options.add(new OptionListPage.ListDialogItem(R.drawable.icon_033, getString(R.string.text_alter), 1));
                    options.add(new OptionListPage.ListDialogItem(R.drawable.icon_040, getString(R.string.text_delete), 2));

                    OptionListPage dialog = new OptionListPage(item.getName(), options, listDialogItem -> {
                        int id = listDialogItem.getId();

                        if (id == 1) {
                            int ptype = item.getPtype();

                            // The editor is chosen by the item's ptype, using the same 1 to 4
                            // mapping as the add button (which uses the saved type instead). Any
                            // other ptype opens nothing.
                            switch (ptype) {
                                case 1: {
                                    // TimerEditPage is filled through loadFrom, while the other
                                    // three pages use applyConfig.
                                    TimerEditPage page = new TimerEditPage(() -> StudyAppListPage.this.onViewShown());
                                    page.loadFrom(item);
                                    page.show();
                                }
                                break;
                                case 2: {
                                    LightConfigPage page = new LightConfigPage(() -> StudyAppListPage.this.onViewShown());
                                    page.applyConfig(item);
                                    page.show();
                                }
                                break;
                                case 3: {
                                    ExtendedConfigPage page = new ExtendedConfigPage(() -> StudyAppListPage.this.onViewShown());
                                    page.applyConfig(item);
                                    page.show();
                                }
                                break;
                                case 4: {
                                    ModeConfigPage page = new ModeConfigPage(() -> StudyAppListPage.this.onViewShown());
                                    page.applyConfig(item);
                                    page.show();
                                }
                                break;
                            }
                        } else if (id == 2) {
                            ButtonDialog dialog12 = new ButtonDialog(3);
                            dialog12.setMessage(getString(R.string.study_delete_mark));
                            dialog12.setTitle(getString(R.string.study_delete));
                            dialog12.setBottomText(getString(R.string.text_cancel));
                            dialog12.setLeftText(getString(R.string.text_sure));
                            dialog12.setLeftClickListener((dialog1) -> {
                                dialog1.dismiss();
                                // SceneHelper.saveController is handed the item's mark. The item
                                // is then removed from the adapter's own list, so the row
                                // disappears without reloading from SceneHelper.
                                SceneHelper.saveController(item.getMark());
                                adapter.getItems().remove(item);
                                // The refresh is posted to the main thread instead of being called
                                // inline.
                                ThreadManager.getInstance().postToMain(() -> {
                                    adapter.notifyDataSetChanged();
                                });
                            });
                            dialog12.show();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(SFwdModel item, View itemView) {
                // A long press skips the menu and goes straight to the same delete confirmation
                // and steps as the menu's delete option. Negative-mark items are again excluded.
                if (item.getMark() >= 0) {
                    ButtonDialog dialog = new ButtonDialog(3);
                    dialog.setMessage(getString(R.string.study_delete_mark));
                    dialog.setTitle(getString(R.string.study_delete));
                    dialog.setBottomText(getString(R.string.text_cancel));
                    dialog.setLeftText(getString(R.string.text_sure));
                    dialog.setLeftClickListener((dialog1) -> {
                        dialog1.dismiss();
                        SceneHelper.saveController(item.getMark());
                        adapter.getItems().remove(item);
                        ThreadManager.getInstance().postToMain(() -> {
                            adapter.notifyDataSetChanged();
                        });
                    });
                    dialog.show();
                }
            }
        });
        contentView.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentView.listView.setAdapter(adapter);
    }

    @Override
    public void onViewShown() {
        // The waiting tip is shown before the background load starts.
        showPage(getString(R.string.tip_waiting));
        ThreadManager.getInstance().execute(() -> {
            // The scene list is read for the saved controller type off the main thread. A type
            // change elsewhere therefore shows up on the next onViewShown.
            List<SFwdModel> scenes = SceneHelper.scenesFor(ControllerType.savedType());
            // The adapter update and refresh are posted to the main thread because this block
            // runs on a worker.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(scenes);
                adapter.notifyDataSetChanged();
            });
            // initViews runs on the worker thread right after the adapter update is queued, so it
            // may run before the new list reaches the adapter.
            initViews();
        });
    }


    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, contentView.addButtonImage)) {
            int savedType = ControllerType.savedType();
            // The saved controller type picks a blank config page using the 1 to 4 mapping of the
            // edit switch. Any other value, such as 0, shows a toast and opens nothing.
            switch (savedType) {
                case 1:
                    new TimerEditPage(this::onViewShown).show();
                    break;
                case 2:
                    new LightConfigPage(this::onViewShown).show();
                    break;
                case 3:
                    new ExtendedConfigPage(this::onViewShown).show();
                    break;
                case 4:
                    new ModeConfigPage(this::onViewShown).show();
                    break;
                default:
                    ToastManager.getInstance().showResource(R.string.study_keycode_too_long);
                    break;
            }
        }
    }

    /**
     * Rows are built from MarkGridBinding. Clicks reach the ItemClickListener supplied by the page
     * through ListClickAdapter.
     */
    static class StudyAppListAdapter extends ListClickAdapter<SFwdModel, MarkGridBinding> {
        public StudyAppListAdapter(Context context, ItemClickListener<SFwdModel> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected MarkGridBinding createBinding(LayoutInflater inflater) {
            return MarkGridBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<MarkGridBinding> holder, SFwdModel model, int pos) {
            // All eight mark lines are hidden first because holders are reused. A line shown for
            // an earlier item would otherwise stay visible on this one.
            holder.binding.mark1.setVisibility(View.GONE);
            holder.binding.mark2.setVisibility(View.GONE);
            holder.binding.mark3.setVisibility(View.GONE);
            holder.binding.mark4.setVisibility(View.GONE);
            holder.binding.mark5.setVisibility(View.GONE);
            holder.binding.mark6.setVisibility(View.GONE);
            holder.binding.mark7.setVisibility(View.GONE);
            holder.binding.mark8.setVisibility(View.GONE);

            // For ptype 4, type 1 and type 2 each show a fixed label, a color name and bri. Type 3
            // shows the breath mode and bri, and type 4 shows one fixed text. Any other type shows
            // only the icon.
            if (MiscUtils.equalsSafe(model.getPtype(), 4)) {
                if (MiscUtils.equalsSafe(model.getType(), 1)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                    holder.binding.mark1.setText(getString(R.string.dragkua_button_1));
                    holder.binding.mark1.setVisibility(View.VISIBLE);

                    // The color line shows the name of the color enum entry whose id equals col.
                    holder.binding.mark2.setText(String.format(getString(R.string.dragkua_button_9),
                            BydFwdColor.fromId(model.getCol()).getName()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);

                    // Here the key_timout line shows bri; under ptype 2 the same string is filled
                    // with modSpeed.
                    holder.binding.mark3.setText(String.format(getString(R.string.key_timout), "" + model.getBri()));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(model.getType(), 3)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                    BreathMode breathMode = BreathMode.fromCode(model.getMod());

                    holder.binding.mark1.setText(String.format(getString(R.string.dragkua_button_12),
                            "" + breathMode.getName()));
                    holder.binding.mark1.setVisibility(View.VISIBLE);

                    holder.binding.mark3.setText(String.format(getString(R.string.key_timout), "" + model.getBri()));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(model.getType(), 2)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                    holder.binding.mark1.setText(getString(R.string.dragkua_button_11));
                    holder.binding.mark1.setVisibility(View.VISIBLE);

                    holder.binding.mark2.setText(String.format(getString(R.string.dragkua_button_9),
                            BydFwdColor.fromId(model.getCol()).getName()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);

                    holder.binding.mark3.setText(String.format(getString(R.string.key_timout), "" + model.getBri()));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(model.getType(), 4)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                    holder.binding.mark1.setText(getString(R.string.study_action_9));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                } else {
                    // Unlisted types under ptype 4 set only the icon, so the row shows just its
                    // title and pname.
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));
                }
            } else if (MiscUtils.equalsSafe(model.getPtype(), 2)) {
                if (MiscUtils.equalsSafe(model.getType(), 1)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                    // For ptype 2, type 1 shows the mode name from ModeOption, bri, and modSpeed
                    // on three lines. Type 3 shows the color and modSpeed, and every other type
                    // shows a single fixed text.
                    ModeOption modeOption = ModeOption.fromCode(model.getMod());
                    holder.binding.mark1.setText(String.format(getString(R.string.dragkua_button_14),
                            "" + modeOption.getName()));
                    holder.binding.mark1.setVisibility(View.VISIBLE);

                    holder.binding.mark2.setText(String.format(getString(R.string.dragkua_button_15), "" + model.getBri()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);

                    holder.binding.mark3.setText(String.format(getString(R.string.key_timout), "" + model.getModSpeed()));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(model.getType(), 3)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                    // The mask keeps the low 24 bits, dropping the top byte, and %06X pads to six
                    // hex digits. For example, 0xFF3366CC gives "3366CC" and 0x0000FF gives
                    // "0000FF".
                    holder.binding.mark1.setText(String.format(getString(R.string.dragkua_button_13),
                            "" + String.format("%06X", model.getCol() & 0xFFFFFF)));
                    holder.binding.mark1.setVisibility(View.VISIBLE);

                    holder.binding.mark2.setText(String.format(getString(R.string.key_timout), "" + model.getModSpeed()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));
                    holder.binding.mark1.setText(getString(R.string.study_action_9));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                }
            } else if (MiscUtils.equalsSafe(model.getPtype(), 1)) {
                // ptype 1 shows the hex color for type 3, or the SteerKeyMode name and modSpeed
                // for type 1. Any other type gets the fixed text.
                if (MiscUtils.equalsSafe(model.getType(), 3)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));
                    holder.binding.mark1.setText(String.format(getString(R.string.dragkua_button_13),
                            "" + String.format("%06X", model.getCol() & 0xFFFFFF)));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                } else if (MiscUtils.equalsSafe(model.getType(), 1)) {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));
                    SteerKeyMode steerKeyMode = SteerKeyMode.fromCode(model.getMod());
                    holder.binding.mark1.setText(String.format(getString(R.string.dragkua_button_14),
                            "" + steerKeyMode.getName()));
                    holder.binding.mark1.setVisibility(View.VISIBLE);

                    holder.binding.mark2.setText(String.format(getString(R.string.dragkua_button_15), "" + model.getModSpeed()));
                    holder.binding.mark2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));
                    holder.binding.mark1.setText(getString(R.string.study_action_9));
                    holder.binding.mark1.setVisibility(View.VISIBLE);
                }
            } else if (MiscUtils.equalsSafe(model.getPtype(), 3)) {
                // For ptype 3 the type field is decoded as an ActionOption, and its code decides
                // which of the extra lines appear below.
                ActionOption actionOption = ActionOption.fromCode(model.getType());

                holder.binding.ivIcon.setImageResource(SceneHelper.sceneIcon(model.getPtype(), model.getType()));

                holder.binding.mark1.setText(String.format(getString(R.string.dragkua_button_16), actionOption.getName()));
                holder.binding.mark1.setVisibility(View.VISIBLE);

                holder.binding.mark2.setText(String.format(getString(R.string.dragkua_button_18), model.getModSpeed()));
                holder.binding.mark2.setVisibility(View.VISIBLE);


                // Only these four action codes show lvdong on mark3. mark8 below shows lvdong for
                // every ptype 3 item, so these codes show it twice.
                if (actionOption.getCode() == 20 || actionOption.getCode() == 5 ||
                        actionOption.getCode() == 19 || actionOption.getCode() == 4) {
                    holder.binding.mark3.setText(String.format(getString(R.string.dragkua_button_20), model.getLvdong()));
                    holder.binding.mark3.setVisibility(View.VISIBLE);
                }

                // mod is read as a LevelOption for code 13 and as a StepOption for code 51, and
                // both write mark4 with the same format. Other codes leave mark4 hidden.
                if (actionOption.getCode() == 13) {
                    LevelOption levelOption = LevelOption.fromCode(model.getMod());
                    holder.binding.mark4.setText(String.format(getString(R.string.dragkua_button_19), levelOption.getName()));
                    holder.binding.mark4.setVisibility(View.VISIBLE);
                } else if (actionOption.getCode() == 51) {
                    StepOption stepOption = StepOption.fromCode(model.getMod());
                    holder.binding.mark4.setText(String.format(getString(R.string.dragkua_button_19), stepOption.getName()));
                    holder.binding.mark4.setVisibility(View.VISIBLE);
                }

                // The first color line comes from col and the second from col2, each masked to 24
                // bits as above. Each appears only when the action reports it uses that color.
                if (actionOption.hasColor()) {
                    holder.binding.mark5.setText(String.format(getString(R.string.key_default_color),
                            String.format("%06X", model.getCol() & 0xFFFFFF)));
                    holder.binding.mark5.setVisibility(View.VISIBLE);
                }
                if (actionOption.hasDualColor()) {
                    holder.binding.mark6.setText(String.format(getString(R.string.key_default_color_out),
                            String.format("%06X", model.getCol2() & 0xFFFFFF)));
                    holder.binding.mark6.setVisibility(View.VISIBLE);
                }

                // mark7 (bri) and mark8 (lvdong) are shown for every ptype 3 item, whatever its
                // action code.
                holder.binding.mark7.setText(String.format(getString(R.string.key_delay), model.getBri()));
                holder.binding.mark7.setVisibility(View.VISIBLE);
                holder.binding.mark8.setText(String.format(getString(R.string.key_click), model.getLvdong()));
                holder.binding.mark8.setVisibility(View.VISIBLE);
            } else {
                // A ptype outside 1 to 4 shows only the empty-data text. The icon is not set in
                // this branch, so the recycled holder keeps whatever icon it last had.
                holder.binding.mark1.setText(getString(R.string.empty_data));
                holder.binding.mark1.setVisibility(View.VISIBLE);
            }
            holder.binding.title.setText(model.getName());

            // A negative mark adds the study_in_app suffix: a mark of -1 gives the controller name
            // plus the suffix, while 0 gives the name alone. These are the same items that ignore
            // taps.
            String tips = model.getMark() >= 0 ? "" : getString(R.string.study_in_app);
            // The subtitle is the name of the ControllerType whose id matches the item's ptype.
            holder.binding.pname.setText(ControllerType.fromId(model.getPtype()).getName() + tips);
        }
    }

    @Override
    protected AddListBinding inflateContent(LayoutInflater inflater) {
        return AddListBinding.inflate(inflater);
    }

}
