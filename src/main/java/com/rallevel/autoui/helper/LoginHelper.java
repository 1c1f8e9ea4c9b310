package com.rallevel.autoui.helper;

import android.app.Activity;
import android.content.Intent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

/**
 * Sign-in and the user's member page.
 */
public class LoginHelper {

    public static void showLogin(Activity activity, Runnable onSuccess) {
        WeChatLogin.loginWithWeChat(activity, onSuccess);
    }

    /** Signs in first when no user is signed in; otherwise opens the settings with the member page. */
    public static void openUserPage() {
        Activity activity = ActivityTracker.getTopActivity();
        if (AppEx.getInstance().getLocalUser() == null && activity != null) {
            showLogin(activity, null);
            return;
        }
        Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(intent);
    }
}
