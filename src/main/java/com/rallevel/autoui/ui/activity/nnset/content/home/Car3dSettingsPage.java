/*
 * Builds the settings page for the home 3D car. Its rows cover the pendant, opacity, plate text,
 * display mode, an open toggle and body colour, and each reads its stored value when the page is
 * set up. onViewsInitialized binds each row and makes this page the click listener for four button
 * rows. onClick then works out which row was tapped and opens the matching dialog. Changes post a
 * SettingIntL with a distinct number so receivers can tell them apart: 1 for the open toggle, 2
 * for the pendant, 3 for the colour and 4 for the plate text.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import app.brand.BrandManager;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CarSettingsBinding3;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.DisplayModeOptions;
import com.rallevel.autoui.launcher.widget.option.CarBodyColorOption;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.CarOpacityDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeCarDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.IndexPickerDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntL;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The page is its own click listener for four rows: pendant, opacity, plate text and colour.
 * onClick must keep one branch for each row registered here.
 */
@SuppressLint("ViewConstructor")
public class Car3dSettingsPage extends NTitledView<CarSettingsBinding3>
        implements View.OnClickListener {
    public Car3dSettingsPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691673);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The pendant switch falls back to DeviceConfig.versionTwoFlagB when nothing is stored.
        // onClick re-reads the same key with the same default, so the key and the default must
        // change together.
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_CAR3D_USE_PENDANT", DeviceConfig.versionTwoFlagB,
                contentView.usePendantView,
                (boolean b) -> {
                    EventBus.getDefault().post(new SettingIntL(2));
                });
        // The pendant row's button part is separate from its switch, and tapping it opens
        // HomeCarDialog in onClick.
        contentView.usePendantView.setButtonClickListener(this);
        contentView.opacityView.setButtonClickListener(this);
        // The fallback plate text depends only on whether a brand id is set. The same expression
        // is repeated for the input dialog in onClick, so both places must stay in step.
        contentView.carNumView.setValue(
                PrefUtil.getString("SDATA_CAR3D_NUM_TXT",
                        BrandManager.getInstance().getBrandId() != null ? "12345678" : "DUDUAUTO"));
        contentView.carNumView.setButtonClickListener(this);

        // On type-8 devices the display-mode row is hidden instead of bound, so it never gets a
        // selection listener.
        if (DeviceConfig.isType8()) {
            contentView.carKjcView.setVisibility(View.GONE);
        } else {
            SettingBindings.bindSelectList(
                    new DisplayModeOptions(),
                    contentView.carKjcView);
        }

        // This toggle is stored in SettingsCache rather than PrefUtil. The listener writes the new
        // state before posting SettingIntL(1), so receivers read the updated value.
        contentView.openSetView.setCheck(
                SettingsCache.getBoolean("ZDATA_CAR3D_SET_OPEN", false));
        contentView.openSetView.setOnCheckChangeListener((button, isChecked) -> {
            SettingsCache.putBoolean("ZDATA_CAR3D_SET_OPEN", isChecked);
            EventBus.getDefault().post(new SettingIntL(1));
        });

        // The grouped rows are visible only when the saved launcher mode is 1, and any other mode
        // hides them.
        contentView.mainLayout
                .setVisibility(LauncherMode.loadSavedMode() == 1 ? View.VISIBLE
                        : View.GONE);

        contentView.carColorView.setButtonClickListener(this);
        contentView.carColorView.setValue(CarBodyColorOption.current().getName());
    }

    @Override
    public void onClick(View view) {
        // In the colour picker, optionsVal holds one entry per choice, and list position i stands
        // for stored colour code i+1.
        if (MiscUtils.equalsSafe(contentView.carColorView, view)) {
            Integer[] optionsVal = new Integer[]{
                    -11908012,
                    -1,
                    -6709337,
                    -7702928,
                    -7629104,
                    -1803132,
                    -3097732,
                    -5471025,
            };

            int index;

            // This maps the stored code to a list position by subtracting one. For example, a
            // stored 5 selects index 4. Code 1 and any unknown code both fall through to index 0.
            switch (CarBodyColorOption.loadBodyColor()) {
                case 2:
                    index = 1;
                    break;

                case 3:
                    index = 2;
                    break;

                case 4:
                    index = 3;
                    break;

                case 5:
                    index = 4;
                    break;

                case 6:
                    index = 5;
                    break;

                case 7:
                    index = 6;
                    break;

                case 8:
                    index = 7;
                    break;

                default:
                    index = 0;
                    break;

            }

            // The dialog opens with the current index preselected. On a pick the index is mapped
            // back to code index+1, so index 3 saves 4. An index outside 0..7 saves nothing, but
            // it still refreshes the label and posts the event.
            IndexPickerDialog dialog = new IndexPickerDialog(
                    index,
                    optionsVal, 600,
                    (optionIndex) -> {
                        if (optionIndex == 0) {
                            CarBodyColorOption.saveBodyColor(1);
                        } else if (optionIndex == 1) {
                            CarBodyColorOption.saveBodyColor(2);
                        } else if (optionIndex == 2) {
                            CarBodyColorOption.saveBodyColor(3);
                        } else if (optionIndex == 3) {
                            CarBodyColorOption.saveBodyColor(4);
                        } else if (optionIndex == 4) {
                            CarBodyColorOption.saveBodyColor(5);
                        } else if (optionIndex == 5) {
                            CarBodyColorOption.saveBodyColor(6);
                        } else if (optionIndex == 6) {
                            CarBodyColorOption.saveBodyColor(7);
                        } else if (optionIndex == 7) {
                            CarBodyColorOption.saveBodyColor(8);
                        }

                        // The label is read back from CarBodyColorOption.current() after saving,
                        // so it shows what is actually stored.
                        contentView.carColorView
                                .setValue(CarBodyColorOption.current().getName());

                        EventBus.getDefault().post(new SettingIntL(3));
            });

            dialog.show();
        } else if (MiscUtils.equalsSafe(contentView.usePendantView, view)) {
            // When the dialog ends, the switch is set from the stored flag, so it matches whatever
            // the dialog left behind.
            AnimatedPanel dialog = new HomeCarDialog();
            dialog.setEndCallback(
                    () -> contentView.usePendantView
                            .setCheck(PrefUtil.getBoolean("SDATA_CAR3D_USE_PENDANT",
                                    DeviceConfig.versionTwoFlagB)));
            dialog.show();

        } else if (MiscUtils.equalsSafe(contentView.opacityView, view)) {
            // Opacity is handled entirely by CarOpacityDialog, and this page keeps no opacity
            // value or label.
            CarOpacityDialog dialog = new CarOpacityDialog();
            dialog.show();
        } else if (MiscUtils.equalsSafe(contentView.carNumView, view)) {
            // The input is prefilled with the saved plate text. The callback returns false to
            // reject input and true to accept it.
            AnimatedPanel dialog = new InputDialog(StringResHelper.getString(2131691343),
                    PrefUtil.getString("SDATA_CAR3D_NUM_TXT",
                            BrandManager.getInstance().getBrandId() != null ? "12345678" :
                                    "DUDUAUTO"),
                    StringResHelper.getString(2131691578), 20 * 12, (out) -> {
                // The limit is 8 characters, or 9 when the text contains the middle dot, since the
                // dot takes one place. For example, 9 characters with a dot pass, but 9 without
                // one show the toast and nothing is saved.
                int maxLen = out.contains("·") ? 9 : 8;
                if (out.length() > maxLen) {
                    ToastManager.getInstance().showResource(2131691578);
                    return false;
                }
                // The order is save, then update the row, then post SettingIntL(4), so listeners
                // see the new text.
                PrefUtil.putString("SDATA_CAR3D_NUM_TXT", out);
                contentView.carNumView.setValue(out);
                EventBus.getDefault().post(new SettingIntL(4));

                return true;
            });
            dialog.show();
        }

    }

    @Override
    protected CarSettingsBinding3 inflateContent(LayoutInflater layoutInflater) {
        return CarSettingsBinding3.inflate(layoutInflater);
    }

}
