/*
 * Shows either the login screen or the user-info screen as its only child, chosen by whether AppEx
 * holds a local user when the views are initialized. The loggedIn field records which child is
 * attached. onEvent swaps the child only when a DualFlagEvent's enabled flag differs from that
 * state, so repeated events of the same kind leave the view alone.
 */
package com.rallevel.autoui.ui.activity.nset.content.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.rallevel.autoui.binding.UserViewBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts LoginView when no user is stored, otherwise UserInfoView. It swaps between them on
 * DualFlagEvent.
 */
public class UserView extends BaseContentView<UserViewBinding> {
    /**
     * Mirrors which child is attached: true means UserInfoView, false means LoginView.
     */
    private boolean loggedIn = false;

    public UserView(Context context) {
        super(context);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        LogUtil.log(this, "!!!!!!!!!!!!1");
        if (AppEx.getInstance().getLocalUser() == null) {
            loggedIn = false;
            // The two -1 arguments are MATCH_PARENT for both width and height, so the child fills
            // the root.
            getViewBinding().getRoot().addView(new LoginView(getContext()), -1, -1);
            LogUtil.log(this, "!!!!!!!!!!!!2");
        } else {
            loggedIn = true;
            getViewBinding().getRoot().addView(new UserInfoView(getContext()), -1, -1);
            LogUtil.log(this, "!!!!!!!!!!!!3");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagEvent loginStateEvent) {
        // An event that matches the current state is ignored, so a duplicate event never rebuilds
        // the child.
        if (loggedIn) {
            if (!loginStateEvent.enabled) {
                loggedIn = false;
                // Removing the LoginView detaches it, which runs its onDetachedFromWindow and
                // stops any unfinished QR auth.
                getViewBinding().getRoot().removeAllViews();
                getViewBinding().getRoot().addView(new LoginView(getContext()), -1, -1);
            }
        } else {
            if (loginStateEvent.enabled) {
                loggedIn = true;
                getViewBinding().getRoot().removeAllViews();
                getViewBinding().getRoot().addView(new UserInfoView(getContext()), -1, -1);
            }
        }
    }

    @Override
    protected UserViewBinding createBinding(LayoutInflater layoutInflater) {
        return UserViewBinding.inflate(layoutInflater);
    }

    @Override
    public int getRightIcon() {
        // Supplies the drawable this content view returns as its right icon.
        return R.drawable.jzsz_icon_gongjuxiang;
    }


}
