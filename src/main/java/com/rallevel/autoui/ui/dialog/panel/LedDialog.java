/*
 * Shows LED scenes in a four-column grid, with an extra first cell marked -99999 that works as the
 * on/off switch. Tapping a scene makes it current and turns the LED on if the stored state is off.
 * Tapping the switch flips the stored open state. Each tap resets lastInteractTime and rebinds
 * every cell. The TickEvent handler closes the dialog once more than 5 seconds pass with no tap,
 * counted from onShown or the last tap. The highlight comes from selected, which is filled lazily
 * from LedManager's current scene during binding and cleared on each scene tap so the next bind
 * reads it again.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.binding.SceneItemBinding2;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.led.LedSceneUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.model2.SLedModel;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * LED灯
 */
public class LedDialog extends TitledPage<ListBinding2> {

    private ListClickAdapter<SLedModel, SceneItemBinding2> adapter;

    /**
     * Null means the next scene bind fetches the current scene from LedManager again.
     */
    private SLedModel selected = null;

    /**
     * Stays -1 until onShown sets it. Every tap then pushes the auto-close deadline back.
     */
    private long lastInteractTime = -1L;

    public LedDialog() {
        super(11, StringResHelper.getString(2131691282));

        setWidth(700);
    }

    @Override
    protected void onBind() {
        super.onBind();

        adapter = new ListClickAdapter<SLedModel, SceneItemBinding2>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<SLedModel>() {
            @Override
            public void onItemClick(SLedModel ledModel, View v) {
                if (ledModel.getMark() != -99999) {
                    // Cleared so the rebind below reads the scene that was just made current and
                    // highlights it.
                    selected = null;
                    LedSceneUtils.setCurrentScene(ledModel);
                    // "ZDATA_LED_OPEN" is treated as true when unset, so an unset state does not
                    // force a setOpen call here.
                    boolean isOpen = SettingsCache.getBoolean("ZDATA_LED_OPEN", true);
                    if (!isOpen) {
                        LedManager.getInstance().setOpen(true);
                    }

                } else {
                    boolean isOpen = SettingsCache.getBoolean("ZDATA_LED_OPEN", true);
                    // Toggles the stored state. For example, stored true leads to setOpen(false),
                    // and unset also counts as true.
                    LedManager.getInstance().setOpen(!isOpen);
                }
                lastInteractTime = System.currentTimeMillis();
                // Rebinds every cell, so the switch icon and the scene highlight both change after
                // any tap.
                adapter.notifyDataSetChanged();
            }
        }) {
            @Override
            protected SceneItemBinding2 createBinding(LayoutInflater inflater) {
                return SceneItemBinding2.inflate(inflater);
            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void bindItem(BaseRvAdapter.RvViewHolder<SceneItemBinding2> holder, SLedModel bean, int pos) {

                if (MiscUtils.equalsSafe(bean.getMark(), -99999)) {
                    holder.binding.title.setText(2131691276);
                    boolean isOpen = SettingsCache.getBoolean("ZDATA_LED_OPEN", true);
                    // The switch icon reflects the stored open flag at bind time, again defaulting
                    // to true.
                    holder.binding.image.setImageResource(isOpen ? 2131558730 : 2131558713);
                    holder.binding.root2.setBackgroundResource(2131235984);
                } else {

                    if (selected == null) {
                        // The first scene cell bound after selected is cleared fetches the current
                        // scene, and the later cells reuse it.
                        selected = LedManager.getInstance().currentScene();
                    }

                    if (bean != null && !MiscUtils.isEmpty(bean.getName())) {
                        holder.binding.title.setText(bean.getName());
                    } else {
                        holder.binding.title.setText(2131691984);
                    }
                    holder.binding.image.setImageResource(LedSceneUtils.getSceneNameRes(bean.getColor()));
                    // Highlighting compares marks, not object identity, so a scene object from the
                    // list matches the current scene by mark alone.
                    boolean isSelected = (selected != null && MiscUtils.equalsSafe(selected.getMark(), bean.getMark()));
                    holder.binding.root2.setBackgroundResource(isSelected ? 2131231976 : 2131101048);
                }

                // The scene view is hidden for every cell, including the switch.
                holder.binding.scene.setVisibility(View.GONE);
            }
        };


        // The entry marked -99999 is the on/off switch shown first
        SLedModel def = new SLedModel();
        def.setMark(-99999);
        adapter.getItems().addAll(LedSceneUtils.listScenesByController(LedController.loadControllerId()));
        // Scenes are added first for the stored controller id, then the switch is inserted at
        // index 0 so it becomes the first cell.
        adapter.getItems().add(0, def);
        content.listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 4));
        content.listView.setAdapter(adapter);
    }


    @Override
    public void onShown() {
        super.onShown();
        // Starts the inactivity window when the dialog appears, replacing the initial -1.
        lastInteractTime = System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent event) {
        // The comparison is strict. With the last tap at time t, a tick at t+5001 ms closes the
        // dialog but a tick at exactly t+5000 ms does not.
        if (System.currentTimeMillis() - lastInteractTime > 5000L) {
            dismiss();
        }
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }


}
