/*
 * Settings page for the light feature handled by LightManager. It binds several boolean
 * preferences, shows whether the light component is loaded, and lets the user ask the server for
 * activation. The status label is refreshed on attach, on each TrackMarker event and after an
 * activation reply. Activation requests are throttled by a timestamp kept in SettingsCache.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsCellsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.track.TrackMarker;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.popup.CountdownOverlay;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.ui.activity.nnset.setview.PrefBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntT;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.ResultCallback;

@SuppressLint("ViewConstructor")
public class RedGreenLightContent extends NTitledView<SettingsCellsBinding> implements View.OnClickListener {
    public RedGreenLightContent(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693570);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        binding.hld.setButtonClickListener(this);

        PrefBinder.bindBoolSettingWithListener("ZDATA_USE_HLD", true, binding.hldOpen,
            new PrefBinder.BoolCallback() {
                @Override
                public void onBoolChanged(boolean checked) {
                    // The cells group is animated in or out to follow the main switch.
                    ViewAnimUtil.animateVisibility(binding.cells, checked);
                    if (!checked) {
                        // Turning the feature off clears what is displayed, by posting a fresh
                        // TrackSegments event and passing null to the countdown overlay.
                        EventBus.getDefault().post(new TrackSegments());
                        CountdownOverlay.getInstance().showCountdowns(null);
                    }
                }
            });
        PrefBinder.bindBoolSettingWithListener("ZDATA_HLD_POPUP", false, binding.hldPopup,
            checked -> CountdownOverlay.getInstance().showCountdowns(null));
        PrefBinder.bindBoolSettingWithListener("ZDATA_HLD_ITEM", true, binding.hldItem, checked -> {
            if (!checked) {
                // Only turning the item off posts SettingIntT(2); turning it on posts nothing.
                EventBus.getDefault().post(new SettingIntT(2));
            }
        });
        PrefBinder.bindBoolSetting("ZDATA_USE_HUD_HLD", true, binding.hldHud);
        PrefBinder.bindBoolSetting("ZDATA_USE_HUD_LOG", false, binding.hldLog);
        PrefBinder.bindBoolSetting("ZDATA_HLD_POPUP_L", true, binding.hldPopupLauncher);
        // The notice dialog is posted to the main thread every time the views are initialized, so
        // it appears each time the page is built.
        ThreadManager.getInstance().postToMain(() -> {
            ButtonDialog dialog = new ButtonDialog(12, 3);
            dialog.setTitle("1、红绿灯显示状态可能与实际不同步，一切以实际红绿灯状态为准。\n 2、符合条件的用户，直接申请即可开通，不需要额外付费。");
            dialog.setLeftText("知道了");

            dialog.show();
        });

    }

    @Override
    protected void onAttached() {
        super.onAttached();

        // Shortly after start-up the light component may still be authenticating
        if (AppEx.getInstance().getLocalUser() != null && LightManager.ready) {
            // With a logged-in user and LightManager.ready set, the waiting label shows for the
            // first 10000 ms after start. After that the loaded or not-loaded text is shown.
            if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() < 10000) {
                binding.hld.setValue("等待认证~");
                return;
            }
        }
        binding.hld.setValue(
            StringResHelper.getString(LightManager.isLoaded() ? 2131690926 : 2131691958));
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(binding.hld, view)) {
            // If the component is already loaded, only a toast is shown and no request is made.
            if (LightManager.isLoaded()) {
                ToastManager.getInstance().show("红绿灯组件已成功加载~");
                return;
            }
            // When isDuduOsDevice is false, a logged-in user is required before any request.
            // Otherwise the request goes ahead without one.
            if (!DeviceConfig.isDuduOsDevice() && AppEx.getInstance().getLocalUser() == null) {
                ToastManager.getInstance().showResource(2131691415);
                return;
            }

            ButtonDialog buttonDialog = new ButtonDialog(12, 4);
            buttonDialog.setTitle("确认请求后台开通红绿灯权限?只要符合要求的客户，均可以直接激活红绿灯权限。");
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setLeftClickListener(dialog -> {
                dialog.dismiss();
                showPage(StringResHelper.getString(2131691381));
                // At most one request every five minutes
                if (System.currentTimeMillis() - SettingsCache.getLong(
                    "ZDATA_USE_HLD_ASK_TIME", -1L) > 5 * 60000) {
                    // The window is 5 * 60000 = 300000 ms. The default -1 lets the first request
                    // through, while a second try 120000 ms later falls inside the window and gets
                    // the warning toast. The timestamp is saved before sending, so a failed
                    // request also starts the wait.
                    SettingsCache.putLong("ZDATA_USE_HLD_ASK_TIME", System.currentTimeMillis());
                    SettingsCache.putBoolean("ZDATA_AUTO_ACTION_HLD", true);
                    ResultCallback callback = (code, message, resultData) -> {
                        // On code 0 the load check runs. Three seconds later, the result toast
                        // depends on whether SettingsCache holds a non-empty string under
                        // deviceDataKey, and then the views and the label are refreshed.
                        if (code == 0) {
                            LightManager.checkLoad(true);
                            ThreadManager.getInstance().postToMainDelayed(() -> {
                                if (MiscUtils.isNotEmpty(
                                    SettingsCache.getString(DeviceConfig.deviceDataKey))) {
                                    ToastManager.getInstance()
                                        .show("激活成功，正在尝试激活红绿灯组件~");
                                } else {
                                    ToastManager.getInstance()
                                        .show("激活失败，您可能不符合要求~");
                                }
                                initViews();
                                binding.hld.setValue(StringResHelper.getString(
                                    LightManager.isLoaded() ? 2131690926 : 2131691958));
                            }, 3000);
                        } else {
                            initViews();
                            ToastManager.getInstance().show("激活失败，可能是您的账号不符合要求~");
                        }
                    };
                    // The two device kinds send different request calls but share one callback.
                    if (DeviceConfig.isDuduOsDevice()) {
                        CommonService.shenqingLsHld(callback);
                    } else {
                        CommonService.shenqingHld(callback);
                    }
                    ToastManager.getInstance().showResource(2131692556);
                } else {
                    initViews();
                    ToastManager.getInstance().show("请不要频繁请求");
                }
            });
            buttonDialog.show();
        }
    }

    /**
     * Each TrackMarker event refreshes the loaded or not-loaded label on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackMarker event) {
        binding.hld.setValue(StringResHelper.getString(
            LightManager.isLoaded() ? 2131690926 : 2131691958));
    }

    @Override
    protected SettingsCellsBinding inflateContent(LayoutInflater inflater) {
        return SettingsCellsBinding.inflate(inflater);
    }

}
