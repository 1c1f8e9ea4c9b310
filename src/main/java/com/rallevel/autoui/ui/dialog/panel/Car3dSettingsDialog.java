/*
 * Builds the settings panel for a 3D car view: a body-colour picker, a plate-number row, a fog
 * switch, a display-mode list and two opacity sliders. Each control stores its value through
 * CarBodyColorOption, PrefUtil or SettingBindings and then posts an EventBus event (SettingIntL 3,
 * 4 or 5, SettingIntB 4, SettingIntPairC 2) for other subscribers to pick up. Device types 8 and
 * 15 drop the fog and display-mode rows, and the compact flag drops both opacity rows. The plate
 * number is edited in an InputDialog opened from onClick.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetDialogBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.option.CarBodyColorOption;
import com.rallevel.autoui.option.binding.DisplayModeOptions;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntL;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.base.newUi2.ViewAnimators;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;

import app.brand.BrandManager;

import org.greenrobot.eventbus.EventBus;

public class Car3dSettingsDialog extends EventPanel<NDSetDialogBinding2> implements View.OnClickListener {

    /**
     * When true, onBind hides the item and pendant opacity rows and binds no setting to them.
     */
    private final boolean compact;

    public Car3dSettingsDialog(boolean compact) {
        super(12);
        this.compact = compact;
        ContextHelper.init(AppEx.getInstance());
        widthDp = 550;
        // A fixed 350 dp height is set only on devices other than types 8 and 15; those keep the
        // base panel's height, and they are also the devices where onBind hides two rows.
        if (!DeviceConfig.isType8() && !DeviceConfig.isType15()) {
            heightDp = 350;
        }
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    public void onBind() {
        // Stored color values 2..8 map to selection 1..7, anything else to 0
        int ss = 0;
        int mode = CarBodyColorOption.loadBodyColor();
        // Example: a stored 5 selects position 4, and the listener below saves position 4 back as
        // 5, so stored value = position + 1; a stored 1 or any value outside 1..8 shows position
        // 0.
        switch (mode) {
            case 2:
                ss = 1;
                break;
            case 3:
                ss = 2;
                break;
            case 4:
                ss = 3;
                break;
            case 5:
                ss = 4;
                break;
            case 6:
                ss = 5;
                break;
            case 7:
                ss = 6;
                break;
            case 8:
                ss = 7;
                break;
        }

        binding.carColorView.hideIcon();
        // Eight colour ints, one per position 0..7, so their order must stay aligned with the
        // position-to-value mapping above and in the listener.
        binding.carColorView.setSelectArray(
                new Integer[]{-11908012, -1, -6709337, -7702928, -7629104, -1803132, -3097732, -5471025});
        binding.carColorView.setSelect(ss);
        // Positions 0..7 save values 1..8; SettingIntL(3) is posted after every change, even for a
        // position outside that range, which saves nothing.
        binding.carColorView.setOnSelectChangeListener((v, pos) -> {
            if (pos == 0) {
                CarBodyColorOption.saveBodyColor(1);
            } else if (pos == 1) {
                CarBodyColorOption.saveBodyColor(2);
            } else if (pos == 2) {
                CarBodyColorOption.saveBodyColor(3);
            } else if (pos == 3) {
                CarBodyColorOption.saveBodyColor(4);
            } else if (pos == 4) {
                CarBodyColorOption.saveBodyColor(5);
            } else if (pos == 5) {
                CarBodyColorOption.saveBodyColor(6);
            } else if (pos == 6) {
                CarBodyColorOption.saveBodyColor(7);
            } else if (pos == 7) {
                CarBodyColorOption.saveBodyColor(8);
            }
            EventBus.getDefault().post(new SettingIntL(3));
        });

        // The default plate text depends only on whether a brand id is set; onClick repeats the
        // same expression so the row and the edit dialog fall back to the same text.
        String defNum = BrandManager.getInstance().getBrandId() != null ? "12345678" : "DUDUAUTO";

        binding.carNumView.setValue(
                PrefUtil.getString("SDATA_CAR3D_NUM_TXT", defNum));
        binding.carNumView.setButtonClickListener(this);

        // On types 8 and 15 these two rows are hidden and left unbound, so their preferences are
        // neither read nor written here.
        if (DeviceConfig.isType8() || DeviceConfig.isType15()) {
            binding.carKjcView.setVisibility(View.GONE);
            binding.carFogView.setVisibility(View.GONE);
        } else {
            SettingBindings.bindBoolSettingWithListener("SDATA_CAR3D_FOG", false, binding.carFogView,
                    v -> EventBus.getDefault().post(new SettingIntL(5)));
            SettingBindings.bindSelectList(new DisplayModeOptions(), binding.carKjcView);
        }

        if (compact) {
            binding.itemOpacityView.setVisibility(View.GONE);
            binding.pendantOpacityView.setVisibility(View.GONE);
        } else {
            // Item opacity defaults to 10 and posts SettingIntB(4); pendant opacity below defaults
            // to 30 and posts SettingIntPairC(2).
            SettingBindings.bindNumberSettingWithListener(
                    "SDATA_WIDGET_CAR3D_ITEM_OPACITY", 10, binding.itemOpacityView,
                    (v, n) -> EventBus.getDefault().post(new SettingIntB(4)));
            SettingBindings.bindNumberSettingWithListener(
                    "SDATA_WIDGET_CAR3D_PENDANT_OPACITY", 30, binding.pendantOpacityView,
                    (v, n) -> EventBus.getDefault().post(new SettingIntPairC(2)));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the plate row's button is registered with this listener, so every other view is
        // ignored.
        if (MiscUtils.equalsSafe(binding.carNumView, v)) {
            String defNum = BrandManager.getInstance().getBrandId() != null ? "12345678" : "DUDUAUTO";

            // The callback returns false when it rejects the text and true after saving it.
            new InputDialog(
                    StringResHelper.getString(2131691343),
                    PrefUtil.getString("SDATA_CAR3D_NUM_TXT", defNum),
                    StringResHelper.getString(2131691578),
                    240,
                    s -> {
                        // A middle dot in the plate number allows one extra character
                        int max = s.contains("\u00b7") ? 9 : 8;
                        // Example: "AB·123456" has 9 characters and passes because it contains the
                        // dot; "ABCDEFGHI" also has 9 but fails, since without a dot the limit is
                        // 8.
                        if (s.length() > max) {
                            ToastManager.getInstance().showResource(2131691578);
                            return false;
                        }
                        // The preference is written before the row and the SettingIntL(4) event,
                        // so a subscriber reading SDATA_CAR3D_NUM_TXT on that event finds the new
                        // text.
                        PrefUtil.putString("SDATA_CAR3D_NUM_TXT", s);
                        binding.carNumView.setValue(s);
                        EventBus.getDefault().post(new SettingIntL(4));
                        return true;
                    }).show();
        }
    }

    @Override
    protected NDSetDialogBinding2 createBinding(LayoutInflater inflater) {
        return NDSetDialogBinding2.inflate(inflater);
    }

    @Override
    protected Animator createShowAnimator() {
        return ViewAnimators.scaleBounceIn(400, null);
    }

    @Override
    protected Animator createCloseAnimator(AnimatorListenerAdapter listener) {
        // The close animation receives the listener handed in by the base panel; the show
        // animation above gets none.
        return ViewAnimators.slideOutDownFade(400, listener);
    }
}
