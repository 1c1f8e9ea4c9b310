/*
 * Builds the settings page for the Fangkong controller: a protocol controller picker, a Bluetooth
 * pairing row, entry points to key mapping and app selection, and four editable speak-text rows
 * when DeviceConfig.isTypeTwo() holds. onViewsInitialized restores each row from PrefUtil and
 * registers this page as the click listener for the buttons. onClick dispatches on the clicked
 * view and writes results back to the same preference keys, so a later initialization shows them.
 * The protocol state icon is set at startup, and onEvent recomputes it on the main thread for each
 * BooleanBuilder event it receives.
 */
package com.rallevel.autoui.ui.activity.nnset.fangkong.page;

import static com.rallevel.autoui.StringResHelper.getString;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FkSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.remote.ControllerType;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.rallevel.autoui.option.binding.NaviRefreshAction;
import com.rallevel.autoui.ui.activity.nnset.dialog.BluetoothDeviceDialog;
import com.rallevel.autoui.ui.activity.nnset.carpages.KeyMapFragment;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class FangkongSettingsPage extends NTitledView<FkSettingsBinding> implements View.OnClickListener {

    public FangkongSettingsPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_fangkong_settings);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // 协议控制器区域
        SettingBindings.bindItemButton(getString(R.string.area_12), new NaviRefreshAction() {
            @Override
            public boolean apply(ControllerType controllerType) {
                // The view updates below run only when the base action reports that it applied the
                // type. On a false result the page is left as it was.
                boolean apply = super.apply(controllerType);
                if (apply) {
                    // A type id of 0 counts as no controller: the state indicator is hidden and
                    // the settings layout collapses. Any other id shows both. The pairing row
                    // follows isAvailable() instead, so it can differ from the id test.
                    contentView.fkView.setStateShow(controllerType.getTypeId() != 0);
                    ViewAnimUtil.animateHorizontal(getActivity(), contentView.fkBtSelectView, controllerType.isAvailable(), true);
                    ViewAnimUtil.animateVisibilityWithContext(getActivity(), contentView.fkSetLayout, controllerType.getTypeId() != 0);
                }
                return apply;
            }
        }, contentView.fkView);
        // This sets the same state as the apply callback from the saved type, but without
        // animation, so the page opens already in the right layout.
        int type = ControllerType.loadSavedType();
        contentView.fkView.setStateShow(type != 0);
        contentView.fkSetLayout.setVisibility(type != 0 ? View.VISIBLE : View.GONE);

        // 蓝牙配对区域
        contentView.fkBtSelectView.setVisibility(ControllerType.getCurrent().isAvailable() ? View.VISIBLE : View.INVISIBLE);
        contentView.fkBtSelectView.setRightTopButton(getString(R.string.text_delete));
        contentView.fkBtSelectView.setRightTopButtonClickListener(itemView -> {
            ButtonDialog dialog = new ButtonDialog(4);
            dialog.setTitle(getString(R.string.text_warning));
            dialog.setLeftText(getString(R.string.text_delete));
            dialog.setBottomTextRes(R.string.text_cancel);
            dialog.setLeftClickListener((d) -> {
                d.dismiss();
                RemoteManager.getInstance().stop();
                PrefUtil.putString("SDATA_FANGKONG_NAME", null);
                PrefUtil.putString("SDATA_FANGKONG_ADDRESS", null);

                contentView.fkBtSelectView.setRightTopButtonShow(false);
                contentView.fkBtSelectView.setValue(null);
            });
            dialog.setBottomText(getString(R.string.text_cancel));
            dialog.show();
        });
        // When no name is stored, the row shows the not-connected text instead.
        contentView.fkBtSelectView.setValue(PrefUtil.getString("SDATA_FANGKONG_NAME", getString(R.string.text_not_connected)));
        contentView.fkBtSelectView.setButtonClickListener(this);
        // The delete button shows only when a non-empty address is saved, so a name without an
        // address still hides it.
        contentView.fkBtSelectView.setRightTopButtonShow(MiscUtils.isNotEmpty(PrefUtil.getString("SDATA_FANGKONG_ADDRESS")));

        // 比亚迪字段显示
        contentView.bydLayout.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
        // 选择打开的应用
        contentView.appCustomizeView.setButtonClickListener(this);
        // 按键自定义
        contentView.keyCustomizeView.setButtonClickListener(this);

        // Listeners and stored values are wired only under the same check that makes the speak
        // layout visible. On other devices these rows never receive clicks.
        if (DeviceConfig.isTypeTwo()) {
            contentView.bydSendSpeakView1.setButtonClickListener(this);
            contentView.bydSendSpeakView2.setButtonClickListener(this);
            contentView.bydSendSpeakView3.setButtonClickListener(this);
            contentView.bydSendSpeakView4.setButtonClickListener(this);
            contentView.bydSendSpeakView1.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK1"));
            contentView.bydSendSpeakView2.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK2"));
            contentView.bydSendSpeakView3.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK3"));
            contentView.bydSendSpeakView4.setValue(PrefUtil.getString("SDATA_BYD_SEND_SPEAK4"));
        }
        // The icon shows the enabled drawable while the protocol is active and the disabled one
        // otherwise. onEvent repeats this same expression.
        contentView.fkView.setStateIcon(RemoteManager.getInstance().isProtocolActive() ?
                R.drawable.ic_ble_rate : R.drawable.ic_ble_rate_disable);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view against a bound row with MiscUtils.equalsSafe. A
        // view matching none of them is ignored.
        if (MiscUtils.equalsSafe(contentView.keyCustomizeView, v)) {
            new KeyMapFragment().show();
        } else if (MiscUtils.equalsSafe(contentView.fkBtSelectView, v)) {
            // The picker callback stores the raw address, plus a label made of the device name
            // followed by the address in parentheses. The same label goes to SDATA_FANGKONG_NAME
            // and to the row, so the text survives a restart. Returning true reports the selection
            // as handled.
            BluetoothDeviceDialog dialog = new BluetoothDeviceDialog(true, device -> {
                PrefUtil.putString("SDATA_FANGKONG_ADDRESS", device.getAddress());
                PrefUtil.putString("SDATA_FANGKONG_NAME", device.getName() + "(" + device.getAddress() + ")");

                contentView.fkBtSelectView.setValue(device.getName() + "(" + device.getAddress() + ")");
                contentView.fkBtSelectView.setRightTopButtonShow(true);
                return true;
            });
            // If the Bluetooth dialog is not available, a prompt to enable Bluetooth appears
            // instead of the picker.
            if (dialog.isAvailable()) {
                dialog.show();
            } else {
                ToastManager.getInstance().showDialog(getString(R.string.text_please_enable_bluetooth), 1);
            }
        } else if (MiscUtils.equalsSafe(contentView.appCustomizeView, v)) {
            // Each of the four options pairs a button label with two preference key strings, one
            // ending in _NAME. DualSelectPage receives them together with the menu items built by
            // MenuItemFactory.
            List<DualSelectPage.DualOption> options = new ArrayList<>();
            options.add(new DualSelectPage.DualOption(getString(R.string.study_app_button_1), "SDATA_FK_STUDY_OPEN_APP1", "SDATA_FK_STUDY_OPEN_APP1_NAME"));
            options.add(new DualSelectPage.DualOption(getString(R.string.study_app_button_2), "SDATA_FK_STUDY_OPEN_APP2", "SDATA_FK_STUDY_OPEN_APP2_NAME"));
            options.add(new DualSelectPage.DualOption(getString(R.string.study_app_button_3), "SDATA_FK_STUDY_OPEN_APP3", "SDATA_FK_STUDY_OPEN_APP3_NAME"));
            options.add(new DualSelectPage.DualOption(getString(R.string.study_app_button_4), "SDATA_FK_STUDY_OPEN_APP4", "SDATA_FK_STUDY_OPEN_APP4_NAME"));

            new DualSelectPage(getString(R.string.text_choose), options, MenuItemFactory.buildMenuItems()).show();
        } else if (MiscUtils.equalsSafe(contentView.bydSendSpeakView1, v) || MiscUtils.equalsSafe(contentView.bydSendSpeakView2, v)
                || MiscUtils.equalsSafe(contentView.bydSendSpeakView3, v) || MiscUtils.equalsSafe(contentView.bydSendSpeakView4, v)) {
            // The key starts at slot 1 and is replaced only for views 2 to 4, so view 1 falls
            // through to this default.
            String key = "SDATA_BYD_SEND_SPEAK1";
            if (MiscUtils.equalsSafe(contentView.bydSendSpeakView2, v)) {
                key = "SDATA_BYD_SEND_SPEAK2";
            } else if (MiscUtils.equalsSafe(contentView.bydSendSpeakView3, v)) {
                key = "SDATA_BYD_SEND_SPEAK3";
            } else if (MiscUtils.equalsSafe(contentView.bydSendSpeakView4, v)) {
                key = "SDATA_BYD_SEND_SPEAK4";
            }
            // key is reassigned above, so the lambda cannot capture it. This effectively-final
            // copy is what the callback saves under.
            String selectedKey = key;

            // The dialog is prefilled with the value currently stored under the chosen key.
            InputDialog inputDialog = new InputDialog(getString(R.string.text_say_content), PrefUtil.getString(key), getString(R.string.ok), 240, text -> {
                // Text of up to 100 characters is saved and written to the row that was clicked,
                // and the callback returns true. Longer text shows the too-long toast and returns
                // false without saving.
                if (text.length() <= 100) {
                    PrefUtil.putString(selectedKey, text);
                    // The target row is picked again by comparing the captured clicked view; any
                    // view other than 2 to 4 updates row 1.
                    if (MiscUtils.equalsSafe(contentView.bydSendSpeakView2, v)) {
                        contentView.bydSendSpeakView2.setValue(text);
                    } else if (MiscUtils.equalsSafe(contentView.bydSendSpeakView3, v)) {
                        contentView.bydSendSpeakView3.setValue(text);
                    } else if (MiscUtils.equalsSafe(contentView.bydSendSpeakView4, v)) {
                        contentView.bydSendSpeakView4.setValue(text);
                    } else {
                        contentView.bydSendSpeakView1.setValue(text);
                    }
                    return true;
                } else {
                    ToastManager.getInstance().showResource(R.string.tip_input_too_long);
                }
                return false;
            });
            inputDialog.show();
        }
    }

    /**
     * The event's contents are not read. Any BooleanBuilder delivery just re-reads RemoteManager's
     * protocol state, and ThreadMode.MAIN keeps the icon change on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanBuilder event) {
        contentView.fkView.setStateIcon(RemoteManager.getInstance().isProtocolActive() ?
                R.drawable.ic_ble_rate : R.drawable.ic_ble_rate_disable);
    }

    @Override
    protected FkSettingsBinding inflateContent(LayoutInflater inflater) {
        return FkSettingsBinding.inflate(inflater);
    }
}
