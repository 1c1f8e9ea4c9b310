/*
 * Builds the TPMS settings panel. It holds a floating-window picker, min and max warning limits,
 * four position pickers and a restart option list. Both limits are stored as floats in one base
 * unit under SDATA_TY_WARN_NUM_MIN and SDATA_TY_WARN_NUM_MAX. formatValue multiplies them for
 * display, and the input dialogs divide typed text by the same factor, which is chosen by
 * TaiyaUnitOption.getUnit(). A limit is saved only if it lies strictly between 0 and 10 in the
 * base unit and keeps min below max. When DeviceConfig.isDuduOsDevice() is true, each saved limit
 * is also written to a system property as an integer count of tenths.
 */
package com.rallevel.autoui.ui.activity.nset.content.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetTaiyaBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.FloatingWindowAction;
import com.rallevel.autoui.option.binding.RestartOptions;
import com.rallevel.autoui.option.binding.StringIntPreference;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import java.util.Locale;

@SuppressLint("ViewConstructor")
public class TpmsContentView extends BaseContentView<NSetTaiyaBinding> implements View.OnClickListener {

    public TpmsContentView(Activity activity) {
        super(activity);
    }

    /**
     * Picks the input hint by unit: one string for unit 2, another for unit 3, and a third for any
     * other value.
     */
    private String getTip() {
        String tip;
        if (TaiyaUnitOption.getUnit() == 2) {
            tip = StringResHelper.getString(2131693907);
        } else if (TaiyaUnitOption.getUnit() == 3) {
            tip = StringResHelper.getString(2131693908);
        } else {
            tip = StringResHelper.getString(2131693906);
        }
        return tip;
    }

    @Override
    protected void onViewsInitialized() {
        NSetItemBinder2.bindSelectValueAlt(getActivity(), StringResHelper.getString(R.string.tpms_window_display), new FloatingWindowAction(), getViewBinding().item1);

        getViewBinding().item3.setOnClickListener(this);
        // Each row shows its stored limit in the current unit; with unit 2, the default min of 2
        // is shown as "200".
        getViewBinding().item3.setValue(formatValue(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f)));

        getViewBinding().item2.setOnClickListener(this);
        getViewBinding().item2.setValue(formatValue(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f)));

        // The four position rows share one title, but each has its own key, with defaults 0, 2, 1
        // and 3 so that the four start on different values.
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692875), new StringIntPreference("SDATA_TP_LF", PrefUtil.getInt("SDATA_TP_LF", 0)),
                getViewBinding().item6);

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692875), new StringIntPreference("SDATA_TP_RF", PrefUtil.getInt("SDATA_TP_RF", 2)),
                getViewBinding().item8);

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692875), new StringIntPreference("SDATA_TP_LB", PrefUtil.getInt("SDATA_TP_LB", 1)),
                getViewBinding().item5);

        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692875), new StringIntPreference("SDATA_TP_RB", PrefUtil.getInt("SDATA_TP_RB", 3)),
                getViewBinding().item7);

        // On a RestartOptions pick, both stored limits are reread. On DuduOS devices the bar
        // values are written as truncated tenths, then both rows are redisplayed through
        // TaiyaUnitOption.convert.
        NSetItemBinder2.bindSelectList(new RestartOptions(), getViewBinding().item4, selected -> {

            float min = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f);
            float max = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f);

            if (DeviceConfig.isDuduOsDevice()) {
                // The int cast truncates rather than rounds: a stored 2.25 is written as "22".
                SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_min", (int) (min * 10) + "");
                SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_max", (int) (max * 10) + "");
            }

            min = TaiyaUnitOption.convert(min);
            max = TaiyaUnitOption.convert(max);


            getViewBinding().item3.setValue(min + "");
            getViewBinding().item2.setValue(max + "");
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setTyMin) {
            // The dialog is prefilled with the stored min in display units and takes its hint from
            // getTip. The callback divides the typed number back to the base unit: with unit 2,
            // "250" becomes 2.5, and with unit 3, "29" becomes 2.0.
            TextInputDialog2 dialog = new TextInputDialog2(getActivity(), StringResHelper.getString(2131691102), formatValue(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f)), getTip(), text -> {

                float value;
                try {
                    value = Float.parseFloat(text);

                    if (TaiyaUnitOption.getUnit() == 2) {
                        value /= 100;
                    } else if (TaiyaUnitOption.getUnit() == 3) {
                        value /= 14.5f;
                    }

                    // Text that fails to parse, or a value outside the open range 0 to 10, falls
                    // through to the generic error toast below and returns false. With unit 2,
                    // "1000" becomes exactly 10 and is rejected.
                    if (value > 0 && value < 10) {
                        // The new min must be strictly below the stored max; with the default max
                        // of 3.5, a min of 3.5 gets the limit toast.
                        if (value < PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f)) {

                            getViewBinding().item3.setValue(formatValue(value));
                            // The row is updated and the value stored before the optional system
                            // property is written.
                            PrefUtil.putFloat("SDATA_TY_WARN_NUM_MIN", value);

                            if (DeviceConfig.isDuduOsDevice()) {
                                SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_min", (int) (value * 10) + "");
                            }
                            return true;
                        } else {
                            ToastManager.getInstance().showResource(R.string.tpms_error_limit_min);
                            return false;
                        }
                    }
                } catch (Exception ignore) {

                }
                ToastManager.getInstance().showResource(R.string.minor_value_input_error);

                return false;
            });

            dialog.setDigits("0123456789.");
            dialog.show();


        } else if (v.getId() == R.id.setTyMax) {

            // Works like the min branch: the same unit division and the same 0 to 10 range. Here
            // the value must be strictly above the stored min, and it is saved under the max key
            // and the max property.
            TextInputDialog2 dialog = new TextInputDialog2(getActivity(), StringResHelper.getString(2131691103), formatValue(PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f)), getTip(), text -> {

                float value;
                try {
                    value = Float.parseFloat(text);

                    if (TaiyaUnitOption.getUnit() == 2) {
                        value /= 100;
                    } else if (TaiyaUnitOption.getUnit() == 3) {
                        value /= 14.5f;
                    }

                    if (value > 0 && value < 10) {
                        if (value > PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f)) {

                            getViewBinding().item2.setValue(formatValue(value));
                            PrefUtil.putFloat("SDATA_TY_WARN_NUM_MAX", value);

                            if (DeviceConfig.isDuduOsDevice()) {
                                SystemPropertyUtil.setSystemProperty("persist.duduos.tpms_max", (int) (value * 10) + "");
                            }
                            return true;
                        } else {
                            ToastManager.getInstance().showResource(R.string.tpms_error_limit_max);
                            return false;
                        }
                    }
                } catch (Exception ignore) {

                }
                ToastManager.getInstance().showResource(R.string.minor_value_input_error);

                return false;
            });
            dialog.setDigits("0123456789.");
            dialog.show();
        }
    }

    @Override
    protected NSetTaiyaBinding createBinding(LayoutInflater inflater) {
        return NSetTaiyaBinding.inflate(inflater);
    }

    /**
     * Converts a stored value for display. Unit 2 multiplies by 100 and shows no decimals. Unit 3
     * multiplies by 14.5 and shows one decimal, so 3.5 gives 50.75, which prints as "50.8". Any
     * other unit prints the value as it is, with one decimal.
     */
    private String formatValue(float value) {
        String tip;
        if (TaiyaUnitOption.getUnit() == 2) {
            tip = String.format(Locale.getDefault(), "%.0f", value * 100);
        } else if (TaiyaUnitOption.getUnit() == 3) {
            tip = String.format(Locale.getDefault(), "%.1f", value * 14.5);
        } else {
            tip = String.format(Locale.getDefault(), "%.1f", value);
        }
        return tip;
    }

}
