/*
 * Builds a debug and system page that shows status values and sends each button to another page,
 * panel or dialog. At setup it fills the SDK, battery and shell rows, and a listener on the car
 * protocol updates the battery row later. onClick pushes sub-pages onto the activity stack or
 * shows panels. It also lists the permissions the app still lacks and offers the ADB page to grant
 * them, and reports which SDK classes cannot be loaded as a string of code letters.
 */
package com.rallevel.autoui.ui.activity.nnset.settings.byd;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SystemSetBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.option.binding.ActionOptions;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.panels.BydFixPage;
import com.rallevel.autoui.ui.activity.nnset.panels.CarInfoPage;
import com.rallevel.autoui.ui.activity.nnset.panels.LauncherColorPage;
import com.rallevel.autoui.ui.activity.nnset.panels.RadarPage;
import com.rallevel.autoui.ui.activity.nnset.panels.SystemLauncherPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.set.event.CarSettingIntEvent;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.panel.ChartDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class DebugSettingsPage extends NTitledIconView<SystemSetBinding> implements View.OnClickListener {

    public DebugSettingsPage(NContentActivity context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        return binding.vRoot;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131689891);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Defines three entries. getTitle wraps an entry name between a fixed prefix and suffix,
        // using one name for index 2, another for index 1 and the default name for any other
        // index, such as 0.
        binding.bydDmMode.setRestartInfo(new RestartInfo(3, "", StringResHelper.getString(2131690650), StringResHelper.getString(2131690465)) {
            @Override
            public String getTitle(int index) {
                String str = StringResHelper.getString(2131690077);
                if (index == 2) {
                    str = StringResHelper.getString(2131690031);
                } else if (index == 1) {
                    str = StringResHelper.getString(2131690043);
                }
                return StringResHelper.getString(2131691532) + str + StringResHelper.getString(2131691533);
            }
        });
        // Posts the event on every selection change, whatever value was chosen.
        SettingBindings.bindSelectListWithListener(new ActionOptions(), binding.bydDmMode, value -> EventBus.getDefault().post(new CarSettingIntEvent(1)));
        binding.autoP.setButtonClickListener(this);
        // The SDK counts as available only when the protocol is BydConsoleImpl and the SDK check
        // passes. The lanvaTo handler repeats this test.
        if ((CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl) && BydSystemHelper.isBydLanvaToAvailable()) {
            binding.lanvaTo.setValue(StringResHelper.getString(2131690943));
        } else {
            binding.lanvaTo.setValue(StringResHelper.getString(2131693646));
        }
        binding.lanvaTo.setButtonClickListener(this);
        binding.tongji.setButtonClickListener(this);
        binding.infFix.setButtonClickListener(this);
        binding.anim.setButtonClickListener(this);
        binding.enhanced360.setButtonClickListener(this);
        binding.base.setButtonClickListener(this);
        binding.battery.setButtonClickListener(this);
        binding.shell.setButtonClickListener(this);
        binding.adbTool.setButtonClickListener(this);
        binding.car.setButtonClickListener(this);
        binding.popup.setButtonClickListener(this);

        // This placeholder text stays until the protocol reports id 19; the callback then writes
        // the number with a percent sign, so a value of 80 shows 80%. If the protocol is not a
        // CarDataSource, no listener is added and the placeholder remains.
        binding.battery.setValue(StringResHelper.getString(2131691955));
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(19, new ValueCallback() {
                @Override
                public void onValue(int value) {
                    binding.battery.setValue(value + "%");
                }
            });
        }

        // Read once at setup, so the row does not change if the shell service connects or
        // disconnects later.
        if (ShellManager.getInstance().isServiceConnected()) {
            binding.shell.setValue(StringResHelper.getString(2131691050));
        } else {
            binding.shell.setValue(StringResHelper.getString(2131690950));
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onClick(View view) {

        // Rows that open pages push a new cell onto the activity, while the panel rows further
        // down call show on a new object instead.
        if (MiscUtils.equalsSafe(binding.popup, view)) {
            getActivity().pushCell(new AcPopupPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.car, view)) {
            getActivity().pushCell(new MusicPopupPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.adbTool, view)) {
            getActivity().pushCell(new AdbShellPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.shell, view)) {
            getActivity().pushCell(new PipManagePage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.battery, view)) {
            new CarInfoPage().show();
        } else if (MiscUtils.equalsSafe(binding.base, view)) {
            new SystemLauncherPage().show();
        } else if (MiscUtils.equalsSafe(binding.anim, view)) {
            new LauncherColorPage().show();
        } else if (MiscUtils.equalsSafe(binding.enhanced360, view)) {
            new RadarPage().show();
        } else if (MiscUtils.equalsSafe(binding.infFix, view)) {
            new BydFixPage().show();
        } else if (MiscUtils.equalsSafe(binding.tongji, view)) {
            new ChartDialog().show();
        } else if (MiscUtils.equalsSafe(binding.autoP, view)) {
            String autoPermission = "";

            // checkSelfPermission exists only from API 23, so older systems get a toast and no
            // checks.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastManager.getInstance().showResource(2131689928);
                return;
            }

            // The checks run in order and each failure appends its text to autoPermission, so the
            // title names every failing item.
            if (getActivity().checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") != PackageManager.PERMISSION_GRANTED) {
                autoPermission += StringResHelper.getString(2131694019);
            }

            // READ_LOGS counts as missing only when the SDK check fails; with the SDK present it
            // is never listed.
            if (!BydSystemHelper.isBydLanvaToAvailable()) {
                if (getActivity().checkSelfPermission("android.permission.READ_LOGS") != PackageManager.PERMISSION_GRANTED) {
                    autoPermission += StringResHelper.getString(2131692495);
                }
            }

            if (!PermissionUtils.isMusicInfoServiceEnabled(getActivity())) {
                autoPermission += StringResHelper.getString(2131691997);
            }

            if (MiscUtils.isNotEmpty(autoPermission)) {
                // Drops the last character of the joined text before the suffix is added. For
                // example, a five-character text keeps four.
                autoPermission = autoPermission.substring(0, autoPermission.length() - 1);

                // The left button closes the dialog and opens AdbShellPage, whose buttons run the
                // needed grants.
                ButtonDialog dialog = new ButtonDialog(1);
                dialog.setTitle(autoPermission + StringResHelper.getString(2131692069));
                dialog.setLeftText(StringResHelper.getString(2131690893));
                dialog.setBottomTextRes(2131690465);
                dialog.setLeftClickListener(buttonDialog -> {
                    buttonDialog.dismiss();
                    getActivity().pushCell(new AdbShellPage(getActivity()));
                });
                dialog.show();
            } else {
                // Reached only when no check appended any text.
                ToastManager.getInstance().showResource(2131689599);
            }
        } else if (MiscUtils.equalsSafe(binding.lanvaTo, view)) {
            // Same test as the one used to set this row's text at setup, so the row text and the
            // click result agree.
            if ((CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl) && BydSystemHelper.isBydLanvaToAvailable()) {
                ToastManager.getInstance().showResource(2131690156);
            } else {
                // Each missing part of the BYD SDK adds its code letter
                String cap = "";
                // A is added when the protocol is not BydConsoleImpl, and each later Class.forName
                // that throws adds its own letter. Throwable is caught, so linkage errors also
                // count as missing. For example, a different protocol with only BYDAutoEvent
                // missing gives AI.
                if (!(CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl)) {
                    cap += "A";
                }
                try {
                    // Loading by name only tests whether the class exists on this system; no
                    // object is created.
                    Class.forName("android.hardware.bydauto.BYDAutoConstants");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "B";
                }
                try {
                    Class.forName("android.hardware.bydauto.AbsBYDAutoDevice");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "C";
                }

                // When SDATA_BYD_LOW_VERSION_CHECK is true, the E, J and Q checks are skipped, so
                // those classes are never reported.
                if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                    try {
                        Class.forName("android.hardware.bydauto.BYDAutoDeviceFeaturesMap");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        cap += "E";
                    }
                }

                try {
                    Class.forName("android.hardware.bydauto.BYDAutoDeviceManager");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "F";
                }
                try {
                    Class.forName("android.hardware.bydauto.BYDAutoEvent");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "I";
                }
                if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                    try {
                        Class.forName("android.hardware.bydauto.BYDAutoEventValue");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        cap += "J";
                    }
                }
                try {
                    Class.forName("android.hardware.bydauto.BYDAutoFeatureIds");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "K";
                }
                try {
                    Class.forName("android.hardware.BYDAutoManager");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "L";
                }

                try {
                    Class.forName("android.hardware.IBYDAutoDevice");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "N";
                }
                try {
                    Class.forName("android.hardware.IBYDAutoEvent");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "O";
                }

                try {
                    Class.forName("android.hardware.IBYDAutoListener");
                } catch (Throwable e) {
                    e.printStackTrace();
                    cap += "P";
                }

                if (!BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
                    try {
                        Class.forName("android.hardware.IBYDAutoListenerIdsMap");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        cap += "Q";
                    }
                }

                // cap is empty when the protocol is BydConsoleImpl and every class loads but the
                // SDK check still fails. In that case the toast shows the text with no letters.
                String content = StringResHelper.getString(2131692450) + cap;
                ToastManager.getInstance().show(content);
            }
        }
    }

    @Override
    protected SystemSetBinding inflateContent(LayoutInflater inflater) {
        return SystemSetBinding.inflate(inflater);
    }
}
