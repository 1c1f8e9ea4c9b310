/*
 * Launcher card with five direction icons that each send a mode command to CarProtocolManager. A
 * click that passes the guard first marks this card's state on the host, then schedules the
 * command 500 ms later.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.StatusItemBinding;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;

@SuppressLint("ViewConstructor")
public class Qj360ItemView extends BaseItem<StatusItemBinding> implements View.OnClickListener {


    public Qj360ItemView(Context context, CardHost cardHost) {
        super(context, cardHost);
        this.itemType = LauncherItem.QJ360;
    }

    /**
     * All five icons share this class as their listener, so onClick tells them apart by view id.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        getItemViewBinding().topIcon.setOnClickListener(this);
        getItemViewBinding().bottomIcon.setOnClickListener(this);
        getItemViewBinding().centerIcon.setOnClickListener(this);
        getItemViewBinding().rightIcon.setOnClickListener(this);
        getItemViewBinding().leftIcon.setOnClickListener(this);
    }

    /**
     * Clicks rejected by ClickGuard do nothing. The scheduled task picks the mode from the view
     * id: left 101, bottom 102, right 103, top 104, center 100. An id outside these still sets the
     * host card state but sends nothing.
     */
    @Override
    public void onClick(View v) {

        if (ClickGuard.allowClick()) {
            host.setCardState(itemType, true);
            ThreadManager.getInstance().schedule(() -> {
                if (v.getId() == R.id.ivLeft) {
                    CarProtocolManager.getInstance().setMode(101);
                } else if (v.getId() == R.id.ivBottom) {
                    CarProtocolManager.getInstance().setMode(102);
                } else if (v.getId() == R.id.ivTop) {
                    CarProtocolManager.getInstance().setMode(104);
                } else if (v.getId() == R.id.ivRight) {
                    CarProtocolManager.getInstance().setMode(103);
                } else if (v.getId() == R.id.ivCenter) {
                    CarProtocolManager.getInstance().setMode(100);
                }
            }, 500L);

        }
    }

    @Override
    protected StatusItemBinding createItemBinding(LayoutInflater inflater) {
        return StatusItemBinding.inflate(inflater);
    }
}
