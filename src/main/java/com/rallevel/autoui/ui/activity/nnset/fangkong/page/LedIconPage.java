/*
 * Shows the LED scenes the device reports as a four-column grid and lets the user apply, rename or
 * re-icon each one. When the page is shown, a background task reads LedManager's scene list and
 * matches each code to a stored SLedModel for the current controller by its brightness value,
 * creating and saving any that are missing. It then refills the adapter and posts a redraw to the
 * main thread. Tapping a tile opens an option list whose three choices set the scene as current,
 * rename it, or pick an icon code from iconIds; edits are saved through SceneStore on a worker
 * thread. A SceneChangedEvent reloads the whole list, and detaching the page clears the current
 * scene.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddListBinding;
import com.rallevel.autoui.binding.SceneItemBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.LedSceneUtils;
import com.rallevel.autoui.manage.led.event.SceneChangedEvent;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SLedModel;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.PickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class LedIconPage extends NTitledView<AddListBinding> {
    /**
     * Set in onViewsInitialized and read by onViewShown and by the item click handlers.
     */
    private IconAdapter adapter;

    public LedIconPage(NContentActivity iSubPages) {
        super(iSubPages);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692663);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The page offers no add action, so the add button of the shared list binding stays
        // hidden.
        contentView.addButtonImage.setVisibility(View.GONE);
        adapter = new IconAdapter(getActivity(), new ListClickAdapter.ItemClickListener<IconEntry>() {
            @Override
            public void onItemClick(IconEntry data, View view) {
                // The third argument of each item (0, 1, 2) is the id the switch below dispatches
                // on.
                List<OptionListPage.ListDialogItem> list = new ArrayList<>();
                list.add(new OptionListPage.ListDialogItem(2131558552
                        , StringResHelper.getString(2131692438), 0));
                list.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131690598), 1));
                list.add(new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690328), 2));
                // The option list is titled with the scene's stored name, falling back to a
                // default string when the name is empty.
                new OptionListPage(MiscUtils.isNotEmpty(data.info.getName()) ? data.info.getName() : StringResHelper.getString(2131691984), list, (item) -> {
                    switch (item.getId()) {
                        case 0:
                            // Applying a scene builds a fresh SLedModel that carries only the
                            // tile's reported code in its brightness field; the stored name and
                            // color are not passed to LedManager.
                            LedManager manager = LedManager.getInstance();
                            SLedModel model = new SLedModel();
                            model.setBrightness(data.iconId);
                            manager.setCurrentScene(model);
                            break;
                        case 1:
                            new InputDialog(StringResHelper.getString(2131690598), data.info.getName(), StringResHelper.getString(2131691091), 260, s -> {
                                // Names longer than 10 characters are refused with a toast and a
                                // false return: an 11-character name is rejected, a 10-character
                                // one is accepted.
                                if (s.length() > 10) {
                                    ToastManager.getInstance().showResource(2131691790);
                                    return false;
                                }
                                // The new name is set and saved on ThreadManager's worker, while
                                // the redraw request is made straight away on the calling thread.
                                ThreadManager.getInstance().execute(() -> {
                                    data.info.setName(s);
                                    SceneStore.save(data.info);
                                });
                                adapter.notifyDataSetChanged();
                                return true;
                            }).show();
                            break;
                        case 2:
                            List<IconOption> options = new ArrayList<>();
                            // val stays -1 when the stored color matches no entry in iconIds;
                            // otherwise it is that entry's position, e.g. a color of 103 gives 2
                            // because 103 is the third code.
                            int val = -1;
                            int index = 0;
                            for (int i : iconIds) {
                                // Each option's image comes from getSceneNameRes for its code, and
                                // the same lookup draws the tile image in bindItem.
                                options.add(new IconOption(LedSceneUtils.getSceneNameRes(i), i));
                                if (i == data.info.getColor()) {
                                    val = index;
                                }
                                index++;
                            }
                            // The picker opens with index val preselected; the chosen option's
                            // value (the code itself, not imageRes) becomes the model's color and
                            // is saved on the worker.
                            new PickerDialog<>(StringResHelper.getString(2131690328), options, val, option -> {
                                ThreadManager.getInstance().execute(() -> {
                                    data.info.setColor(option.value);
                                    SceneStore.save(data.info);
                                });
                                adapter.notifyDataSetChanged();
                            }).show();
                            break;
                    }
                }).show();
            }
        });
        // Four tiles per row.
        contentView.listView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        contentView.listView.setAdapter(adapter);
    }

    @Override
    public void onViewShown() {
        // showPage runs before the background load; every path through the task below ends in
        // initViews.
        showPage(StringResHelper.getString(2131690363));
        ThreadManager.getInstance().execute(() -> {
            // The controller's id selects which stored scenes are matched and becomes the ptype of
            // any scene created here.
            LedController controller = LedController.loadCurrent();
            // When the LED is off, a dialog is shown and the task returns without touching the
            // adapter, so the grid keeps whatever it held before.
            if (!LedManager.getInstance().isOpen()) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131691279), 3);
                initViews();
                return;
            }
            // An empty scene list from the device ends the load in the same way as the closed
            // case.
            if (LedManager.getInstance().sceneList().isEmpty()) {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131691290), 3);
                initViews();
                return;
            }
            List<Integer> list = LedManager.getInstance().sceneList();
            List<SLedModel> models = LedSceneUtils.listScenesByController(controller.getId());
            // Stored scenes are keyed by brightness; if two share a value, the later one in the
            // list replaces the earlier.
            Map<Integer, SLedModel> map = new HashMap<>();
            for (SLedModel model : models) {
                map.put(model.getBrightness(), model);
            }
            List<IconEntry> lists = new ArrayList<>();
            // The grid follows the device's order, and stored scenes the device no longer reports
            // are left out.
            for (Integer ii : list) {
                SLedModel model = map.get(ii);
                // Scenes reported by the device without a stored entry get one created and saved
                if (model == null) {
                    model = new SLedModel();
                    model.setBrightness(ii);
                    model.setPtype(controller.getId());
                    SceneStore.save(model);
                }
                // iconId always equals the model's brightness here, because a model is either
                // found under that key or created with it.
                lists.add(new IconEntry(model, ii));
            }
            // The item list is replaced in place on the worker thread; only the change
            // notification is posted to the main thread.
            adapter.getItems().clear();
            adapter.getItems().addAll(lists);
            ThreadManager.getInstance().postToMain(() -> {
                adapter.notifyDataSetChanged();
            });

            initViews();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null clears the scene that case 0 of the tile menu may have set.
        LedManager.getInstance().setCurrentScene(null);
    }

    /**
     * Runs on the main thread and simply repeats the full reload, which does its work in the
     * background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SceneChangedEvent event) {
        onViewShown();
    }

    @Override
    protected AddListBinding inflateContent(LayoutInflater inflater) {
        return AddListBinding.inflate(inflater);
    }


    /**
     * Binds each IconEntry to a tile showing its name, its code in brackets and its icon.
     */
    static class IconAdapter extends ListClickAdapter<IconEntry, SceneItemBinding2> {

        public IconAdapter(Context context, ListClickAdapter.ItemClickListener<IconEntry> itemClickListener) {
            super(context, itemClickListener);
        }

        @Override
        protected SceneItemBinding2 createBinding(LayoutInflater inflater) {
            return SceneItemBinding2.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<SceneItemBinding2> holder, IconEntry data, int position) {
            // Scenes without a name show a default string resource instead of blank text.
            if (MiscUtils.isEmpty(data.info.getName())) {
                holder.binding.title.setText(2131691984);
            } else {
                holder.binding.title.setText(data.info.getName());
            }
            // The code is shown in brackets, e.g. a brightness of 118 gives "[118]".
            holder.binding.scene.setText("[" + data.info.getBrightness() + "]");
            holder.binding.image.setImageResource(LedSceneUtils.getSceneNameRes(data.info.getColor()));
        }

    }

    /**
     * Picker entry pairing the image resource for a code with the code itself.
     */
    static class IconOption implements CodeItem {
        public int imageRes;

        public int value;

        public IconOption(int iconRes, int value) {
            this.imageRes = iconRes;
            this.value = value;
        }

        /**
         * getValue reports the image resource, while value holds the code the pick callback stores
         * as color.
         */
        @Override
        public int getValue() {
            return imageRes;
        }
    }

    /**
     * Pairs a stored scene model with the code the device reported for it.
     */
    static class IconEntry {
        SLedModel info;

        Integer iconId;

        public IconEntry(SLedModel info, Integer iconId) {
            this.info = info;
            this.iconId = iconId;
        }
    }

    // Scene codes offered in the picker
    private static final int[] iconIds = new int[]{100, 137, 103, 118, 131, 127, 128, 132, 119, 104, 101, 102,
            105, 106, 124, 129, 107, 108, 109, 110, 111, 136, 122, 116, 117, 120, 112, 114, 115, 125, 134,
            135, 138, 121, 113, 123, 126, 130, 133};
}
