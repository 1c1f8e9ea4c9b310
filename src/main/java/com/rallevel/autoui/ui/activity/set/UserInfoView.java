/*
 * Shows the stored user's avatar, nickname and member ID, and opens the user page when the view is
 * tapped. onViewsInitialized fills the fields once from AppEx's local user, and onEvent refreshes
 * them from a DualFlagEvent: it reloads them from the local user when the event is enabled, or
 * falls back to the default avatar and texts when it is not. Glide loads the avatar, showing the
 * default head drawable both while loading and on error.
 */
package com.rallevel.autoui.ui.activity.set;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.helper.LoginHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.rallevel.autoui.binding.UserInfoViewBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoView extends BaseView<UserInfoViewBinding> implements View.OnClickListener {
    public UserInfoView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {

        // With no local user the fields keep their layout defaults, though the click listener is
        // still set below.
        if (AppEx.getInstance().getLocalUser() != null) {
            Glide.with(this)
                    .load(AppEx.getInstance().getLocalUser().getUserPic())
                    .placeholder(R.drawable.delivery_head)
                    .error(R.drawable.delivery_head)
                    .into(getViewBinding().avatar);
            getViewBinding().nickname.setText(AppEx.getInstance().getLocalUser().getNickname());
            // A null member number shows the "receiving" placeholder string; otherwise the text is
            // "ID:" plus the number, so 1024 becomes "ID:1024".
            if (AppEx.getInstance().getLocalUser().getMemberNumber() == null) {
                getViewBinding().memberId.setText(StringResHelper.getString(R.string.user_view_state_name_receiving));
            } else {
                getViewBinding().memberId.setText("ID:" + AppEx.getInstance().getLocalUser().getMemberNumber());
            }
        }

        // The whole view, not a single child, is the click target.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The user page opens only when ClickGuard.allowClick() returns true; a false result drops
        // the tap.
        if (ClickGuard.allowClick()) {
            LoginHelper.openUserPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagEvent loginStateEvent) {
        if (loginStateEvent.enabled) {
            // Clears the previous image before Glide starts loading the new avatar.
            getViewBinding().avatar.setImageResource(0);
            Glide.with(this)
                    .load(AppEx.getInstance().getLocalUser().getUserPic())
                    .placeholder(R.drawable.delivery_head)
                    .error(R.drawable.delivery_head)
                    .into(getViewBinding().avatar);
            getViewBinding().nickname.setText(AppEx.getInstance().getLocalUser().getNickname());
            if (AppEx.getInstance().getLocalUser().getMemberNumber() == null) {
                getViewBinding().memberId.setText(StringResHelper.getString(R.string.user_view_state_name_receiving));
            } else {
                getViewBinding().memberId.setText("ID:" + AppEx.getInstance().getLocalUser().getMemberNumber());
            }
        } else {
            // On a disabled event the view falls back to the default head drawable and the default
            // name and tip strings.
            getViewBinding().avatar.setImageResource(R.drawable.delivery_head);
            getViewBinding().nickname.setText(R.string.user_view_name);
            getViewBinding().memberId.setText(R.string.user_view_name_tip);
        }
    }

    @Override
    protected UserInfoViewBinding createBinding(LayoutInflater layoutInflater) {
        return UserInfoViewBinding.inflate(layoutInflater);
    }
}
