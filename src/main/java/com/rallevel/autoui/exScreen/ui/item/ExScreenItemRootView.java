/*
 * Root view for the item screen with no content of its own. It only reacts to RefreshEvent, by
 * reporting status 2 through the callback held by ExScreenManager.
 */
package com.rallevel.autoui.exScreen.ui.item;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ExScreenItemViewBinding;
import com.rallevel.autoui.exScreen.ExScreenManager;
import com.rallevel.autoui.exScreen.event.RefreshEvent;
import com.rallevel.autoui.exScreen.ui.view.ExScreenBaseRootView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExScreenItemRootView extends ExScreenBaseRootView<ExScreenItemViewBinding> {

    public ExScreenItemRootView(Context context) {
        super(context);
        setupContent();
    }

    @Override
    protected void setupContent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        try {
            // With no callback registered the call throws and is caught, so the status is simply
            // not sent.
            ExScreenManager.getInstance().getCallback().setStatus(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ExScreenItemViewBinding createBinding(LayoutInflater inflater) {
        return ExScreenItemViewBinding.inflate(inflater);
    }
}
