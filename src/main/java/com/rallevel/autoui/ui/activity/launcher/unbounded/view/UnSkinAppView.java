/*
 * Shows one shortcut slot as an icon above a one-line label, bound to an app choice saved in
 * PrefStore under packageName. setApp sets the keys, and refreshApp looks the saved choice up in
 * LauncherAppManager, updating the icon and label only when the resolved AppInfo changes. A tap
 * launches the app, or opens a ClazzChoosePage picker when nothing is bound or the launch fails. A
 * long press opens a settings menu whose changes refresh the slot.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.permission.AppActionMenus;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClazzChoosePage;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class UnSkinAppView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener, SkinAppIconImageView.PaddingProvider {
    private final SkinAppIconImageView iconView;
    private final SkinTextView labelView;

    private String packageName;
    private String className;

    /**
     * Null means no app is bound, and onClick then opens the picker instead of launching.
     */
    private AppInfo appInfo = null;

    public UnSkinAppView(Context context) {
        this(context, null);
    }

    public UnSkinAppView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnSkinAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        FrameLayout iconFl;
        LinearLayout.LayoutParams blLp;

        iconFl = new FrameLayout(context);

        // The icon box is 100dp square when minisize is enabled and 50dp otherwise, converted to
        // pixels.
        int size = DensityUtils.dpToPx(context, DeviceConfig.isMinisizeEnabled() ? 100 : 50);

        blLp = new LinearLayout.LayoutParams(size, size);
        blLp.gravity = Gravity.CENTER;

        addView(iconFl, blLp);

        iconView = new SkinAppIconImageView(context);
        iconView.setDefaultIcon(R.drawable.diy_def_icon);
        // This view supplies the icon's padding through getPadding.
        iconView.setGetPadding(this);

        iconFl.addView(iconView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        labelView = new SkinTextView(context);
        labelView.setGravity(Gravity.CENTER);
        labelView.setText(R.string.un_skin_app_nor_text);
        labelView.setMaxLines(1);

        // The text appearance is applied before setTextSize, so the explicit 18 or 14 dip size
        // overrides any size set in the style.
        labelView.setTextAppearance(R.style.UnSkinAppView_LabelView);

        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DeviceConfig.isMinisizeEnabled() ? 18 : 14);

        blLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        blLp.topMargin = DensityUtils.dpToPx(context, 14);

        addView(labelView, blLp);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void setApp(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;

        refreshApp();
    }

    private void refreshApp() {
        // The saved choice is read under packageName, with className passed as the second argument
        // to getString2.
        String key = PrefStore.getString2(packageName, this.className);

        // The lookup is skipped while the bound app's clazz already equals the key. Views change
        // only when the looked-up app differs, and a missing app resets them to the default icon
        // and placeholder text.
        if (appInfo == null || !MiscUtils.equalsSafe(appInfo.clazz, key)) {

            AppInfo app = LauncherAppManager.getInstance().getApp(key);

            if (!MiscUtils.equalsSafe(appInfo, app)) {
                appInfo = app;

                if (appInfo != null) {
                    iconView.setAppClazz(appInfo);
                    labelView.setText(appInfo.name);
                } else {
                    iconView.setAppClazz(null);
                    labelView.setText(R.string.un_skin_app_nor_text);
                }
            }
        }
    }

    private void showAppPicker() {
        // The picker is shown only from an Activity context; otherwise nothing happens.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        ClazzChoosePage choosePage = new ClazzChoosePage();
        choosePage.setCallback(new ClazzChoosePage.PickerListener() {
            @Override
            public void onSelect(AppInfo clazz) {
                // Selecting stores the app's key and clearing stores an empty string; both reread
                // the choice at once through refreshApp.
                PrefStore.putString2(packageName, clazz.getKey());
                refreshApp();
            }

            @Override
            public void onClear() {
                PrefStore.putString2(packageName, "");
                refreshApp();
            }
        });
        // The picker opens with the value currently saved for this slot preselected.
        choosePage.setSelectedClazz(PrefStore.getString3(packageName));
        choosePage.show();
    }

    @Override
    public void onClick(View v) {
        if (appInfo == null) {
            showAppPicker();
        } else {
            // When launchItem reports failure, a toast is shown, the saved choice is emptied and
            // the picker is offered.
            if (!LauncherAppManager.getInstance().launchItem(appInfo, this)) {
                ToastManager.getInstance().showResource(R.string.app_launch_failed);
                PrefStore.putString2(packageName, "");
                showAppPicker();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no click follows. The menu receives
        // refreshApp to run after a change and opens only from an Activity context.
        Runnable onChange = () -> refreshApp();
        Context context = getContext();
        if (context instanceof Activity) {
            AppActionMenus.showSettingsMenu((Activity) context, packageName, onChange);
        }
        return true;
    }

    @Override
    public int getPadding() {
        return 0;
    }
}
