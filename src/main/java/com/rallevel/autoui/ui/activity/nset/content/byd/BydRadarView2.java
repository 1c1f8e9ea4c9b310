/*
 * Builds the reverse-radar popup settings page. Switches and a numeric field are bound to stored
 * preferences, and a config row offers two car-model presets. Turning the popup switch off hides
 * the RadarPopup singleton at once, and the debug switch makes it update its debug mode. Picking a
 * preset writes eight values (position, size, car image size and two float factors) through
 * PrefUtil, then calls RadarPopup.loadSettings so the popup uses them. The same SDK warning dialog
 * as the AC page appears when the SDK check fails.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RadarSettingsBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.popup.RadarPopup;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class BydRadarView2 extends BaseContentView<RadarSettingsBinding> {

    public BydRadarView2(Activity activity) {
        super(activity);
    }

    @Override
    protected RadarSettingsBinding createBinding(LayoutInflater inflater) {
        return RadarSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // Defaults off. Only turning it off does extra work here, hiding any visible popup;
        // turning it on just stores the flag.
        NSetItemBinder2.bindCheck("SDATA_BYD_RADAR_USE_POPUP", false, getViewBinding().setUseReverseRadarDis,
                (NSetItemBinder2.CheckChangeListener) checked -> {
                    if (!checked) {
                        RadarPopup.getInstance().hide();
                    }
                });
        // Defaults on. Every change calls updateDebugMode so the running popup can apply the new
        // flag.
        NSetItemBinder2.bindCheck("SDATA_BYD_RADAR_POPUP_USE_DEBUG", true, getViewBinding().setRadarPopupUseDebug,
                (NSetItemBinder2.CheckChangeListener) checked -> RadarPopup.getInstance().updateDebugMode());
        NSetItemBinder2.bindCheck("SDATA_BYD_360_USE_FK", false, getViewBinding().setFkConsole360);
        NSetItemBinder2.bindCheck("SDATA_BYD_RADAR_TTS_SPEAK", false, getViewBinding().setUseRadarSpeak);
        // Maximum radar distance, 120 when nothing is stored.
        NSetItemBinder2.bindNum("SDATA_BYD_RADAR_MAX_DIS", 120, getViewBinding().setRadarMaxDis);

        getViewBinding().setUseReverseRadarConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two presets carry ids 1000 and 1001, and the switch below keys on these ids.
                // A new preset needs both an item here and a matching case there.
                List<OptionDialog.OptionItem> items = new ArrayList<>();
                items.add(new OptionDialog.OptionItem(R.drawable.ic_option_item, StringResHelper.getString(R.string.z_byd_e2) + "EV 2020", 1000, false));
                items.add(new OptionDialog.OptionItem(R.drawable.ic_option_item, StringResHelper.getString(R.string.z_byd_han) + "PLUS EV 2021", 1001, false));

                OptionDialog dialog = new OptionDialog(getActivity());
                dialog.setTitle(StringResHelper.getString(R.string.cx_config));
                dialog.setItems(items);
                dialog.setOnOptionClickListener(new OptionDialog.OptionClickListener() {
                    @Override
                    public void onOptionClick(boolean isChecked, OptionDialog.OptionItem item) {
                        int X;
                        int Y;
                        int W;
                        int H;
                        float Dis;
                        float HFFset;
                        int CarWidth;
                        int CarHeight;
                        // Preset popup geometry for the selected car model
                        switch (item.getId()) {

                            case 1000: {
                                X = 319;
                                Y = 63;
                                W = 386;
                                H = 835;
                                CarWidth = 202;
                                CarHeight = 488;
                                Dis = 1.1f;
                                HFFset = 0.8f;
                                break;
                            }
                            case 1001: {
                                X = 210;
                                // This preset's Y is negative (-103), so the stored Y key is not
                                // limited to non-negative values.
                                Y = -103;
                                W = 605;
                                H = 969;
                                CarWidth = 224;
                                CarHeight = 523;
                                Dis = 1.65f;
                                HFFset = 1.3f;
                                break;
                            }
                            // Any other id returns before the writes, leaving every stored value
                            // untouched and skipping loadSettings.
                            default:
                                return;
                        }

                        // All eight keys are written first and loadSettings runs last, so the
                        // reload sees the complete preset. Calling it earlier would reload the
                        // previous values.
                        PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_X", X);
                        PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_Y", Y);
                        PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_W", W);
                        PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_H", H);
                        PrefUtil.putFloat("SDATA_BYD_RADAR_POPUP_DIS", Dis);
                        PrefUtil.putFloat("SDATA_BYD_RADAR_POPUP_HFFSET", HFFset);
                        PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_CAR_WIDTH", CarWidth);
                        PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_CAR_HEIGHT", CarHeight);

                        RadarPopup.getInstance().loadSettings();
                    }
                });
                dialog.show();
            }
        });


        // Same SDK warning as the AC page, sharing the ZDATA_BYD_SDK_WARN flag, so closing it on
        // either page suppresses it on both.
        if ((!BydSystemHelper.isBydLanvaToAvailable()) && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(R.string.z_warm_hit));
            messageDialog.setMessage(StringResHelper.getString(R.string.z_byd_config_warn_byd_sdk));
            messageDialog.setPositiveTextRes(R.string.z_close);
            messageDialog.setPositiveListener(new MessageDialog.ButtonListener() {
                @Override
                public void onButtonClick(MessageDialog dialog) {
                    dialog.dismiss();
                    SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
                }
            });

            messageDialog.show();
        }

    }
}
