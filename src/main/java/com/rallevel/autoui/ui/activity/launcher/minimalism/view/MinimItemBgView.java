/*
 * Sets an image view's alpha from a shared setting. When the static flag loaded by loadSettings is
 * on, alpha comes from SkinSettings.getFloatOptionY; otherwise it is 1. The value is reapplied at
 * construction, on skin apply, on image change and on a SettingIntZ event with value 5.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.set.event.SettingIntZ;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinimItemBgView extends SkinImageView {

    /**
     * Shared by every instance and false until loadSettings runs. Changing it does not update
     * existing views until one of the refresh paths calls updateAlpha.
     */
    private static boolean useSettingsAlpha;

    public static void loadSettings() {
        useSettingsAlpha = PrefUtil.getBoolean("SDATA_MINIM_ITEM_BG_USE_GS", false);
    }

    public MinimItemBgView(Context context) {
        super(context);
        updateAlpha();
    }

    @Override
    public void apply() {
        super.apply();
        updateAlpha();
    }

    public void updateAlpha() {
        // Only views in a LauncherActivity context are changed; elsewhere the alpha is left as it
        // is.
        if (getContext() instanceof LauncherActivity) {
            float alpha = useSettingsAlpha ? SkinSettings.getFloatOptionY() : 1F;
            // Skips setAlpha when the value is unchanged, which avoids a needless redraw.
            if (alpha != getAlpha()) {
                setAlpha(alpha);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final SettingIntZ setInt) {
        // Value 5 refreshes the alpha, and any other value is ignored.
        if (setInt.value == 5) {
            updateAlpha();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateAlpha();
    }

    public MinimItemBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateAlpha();
    }

    public MinimItemBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateAlpha();
    }
}
