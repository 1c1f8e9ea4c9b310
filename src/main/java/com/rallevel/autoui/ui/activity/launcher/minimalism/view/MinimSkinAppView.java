/*
 * One launcher slot that shows a user-chosen app as a 75dp icon above a one-line name and launches
 * it on tap. The chosen app's class name is kept in PrefUtil under the key held in clazz, so
 * setClazz must run before any tap. refreshInfo turns that stored value into an AppInfo and
 * updates the icon and label. Tapping an empty slot, or one whose launch fails, clears the stored
 * value and opens ClazzChoosePage; a long press opens a dialog that can clear the slot. Every path
 * that changes the preference then calls refreshInfo, so the view always follows the saved choice.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClazzChoosePage;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class MinimSkinAppView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener,
        SkinAppIconImageView.PaddingProvider {

    private final SkinAppIconImageView iconView;
    private final SkinTextView nameView;
    private String clazz;
    /**
     * App currently shown; null means the slot is empty and shows the select prompt.
     */
    private AppInfo appInfo = null;

    public MinimSkinAppView(Context context) {
        this(context, null);
    }

    private void showAppPicker() {

        Context ctx = getContext();
        // The picker is opened only from an Activity context; with any other context this method
        // does nothing.
        if (ctx instanceof Activity) {

            ClazzChoosePage picker = new ClazzChoosePage();
            picker.setCallback(new ClazzChoosePage.PickerListener() {
                @Override
                public void onClear() {
                    PrefUtil.putString(clazz, "");
                    refreshInfo();
                }

                @Override
                public void onSelect(AppInfo app) {
                    PrefUtil.putString(clazz, app.clazz);
                    refreshInfo();
                }
            });
            // Preselects the stored value, which both onClick paths have already set to an empty
            // string.
            picker.setSelectedClazz(PrefUtil.getString(clazz));
            picker.show();
        }

    }

    @Override
    public boolean onLongClick(View v) {
        if (appInfo != null) {
            ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(StringResHelper.getString(R.string.app_selected));
            dialog.setLeftText(StringResHelper.getString(R.string.cancel));
            dialog.setBottomTextRes(R.string.replace_a_application);
            // The left, cancel-labelled button clears the slot rather than only closing the
            // dialog.
            dialog.setLeftClickListener(dialog1 -> {
                dialog1.dismiss();

                PrefUtil.putString(clazz, "");
                refreshInfo();
            });
            dialog.setBottomText(StringResHelper.getString(R.string.replace_a_application));
            dialog.show();
        }

        // Always consumes the long press, so no click follows it, even when the slot is empty and
        // no dialog was shown.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (appInfo == null) {
            PrefUtil.putString(clazz, "");
            showAppPicker();
        } else {
            // On a false result from launchItem, the user is told, the slot is emptied and the
            // picker is reopened.
            if (!LauncherAppManager.getInstance().launchItem(appInfo, this)) {
                ToastManager.getInstance().showResource(R.string.app_not_exist);
                PrefUtil.putString(clazz, "");
                showAppPicker();
            }
        }
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
        refreshInfo();
    }

    public MinimSkinAppView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void refreshInfo() {
        // Two early exits: the first skips the lookup when the shown app already has the stored
        // class; the second skips the view updates when the looked-up app equals the current one,
        // which includes both being null.
        String appClazz = PrefUtil.getString(clazz);

        if (appInfo != null && MiscUtils.equalsSafe(appInfo.clazz, appClazz)) {
            return;
        }

        AppInfo newApp = LauncherAppManager.getInstance().getApp(appClazz);
        if (MiscUtils.equalsSafe(appInfo, newApp)) {
            return;
        }

        appInfo = newApp;

        // The icon and label are only touched when the app actually changed.
        if (appInfo != null) {
            iconView.setAppClazz(appInfo);
            nameView.setText(appInfo.name);
        } else {
            iconView.setAppClazz(null);
            nameView.setText(R.string.click_to_select_app);
        }
    }

    public MinimSkinAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        FrameLayout iconHolder = new FrameLayout(context);
        // A 75dp square holder; the icon view fills it completely.
        int s = DensityUtils.dpToPx(context, 75);
        LayoutParams iconParams = new LayoutParams(s, s);
        iconParams.gravity = Gravity.CENTER;
        addView(iconHolder, iconParams);

        iconView = new SkinAppIconImageView(context);
        iconView.setDefaultIcon(R.drawable.app_icon_default);
        // This view supplies the icon's padding through the PaddingProvider interface it
        // implements.
        iconView.setGetPadding(this);
        iconHolder.addView(iconView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        nameView = new SkinTextView(context);
        nameView.setGravity(Gravity.CENTER);
        // Placeholder text until refreshInfo finds an app.
        nameView.setText(R.string.click_to_select_app);
        nameView.setMaxLines(1);
        // The size is set after the text appearance, so the 20dp value wins over any size in the
        // style.
        nameView.setTextAppearance(R.style.AppListNameText);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dpToPx(context, 10);
        addView(nameView, params);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

}
