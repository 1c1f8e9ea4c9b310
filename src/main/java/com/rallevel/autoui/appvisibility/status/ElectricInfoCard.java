/*
 * Shows a docked popup card of electric-drive readings and keeps its text views current from two
 * sources. One source is Measure events, delivered on the main thread through EventBus. The other
 * is per-code listeners that onBind attaches to the car data source when the active protocol is a
 * CarDataSource. Both paths write into the same ElectricInfoHolder fields, so a value from either
 * source replaces the last one shown. ElectricInfoHolder picks one of two generated layouts by
 * language and exposes their views under common names, so the rest of the card never needs to know
 * which layout was inflated.
 */
package com.rallevel.autoui.appvisibility.status;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.ElecDetailBinding;
import com.rallevel.autoui.binding.ElecPopupBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.shortcut.edit.DockedPopup;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricInfoCard extends DockedPopup<ElectricInfoCard.ElectricInfoHolder> {


    /**
     * The first flag passed to the base class is the inverse of the device's left-to-right
     * setting; showTopLeft is handed through unchanged.
     */
    public ElectricInfoCard(boolean showTopLeft) {
        super(!DeviceConfig.isLeftToRight(), showTopLeft);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure event) {
        // Each Measure code maps to one text view. Codes 20 and 61 use the integer second with a
        // percent or km suffix, while 11 and 15 format the double ratio. Other codes are ignored,
        // and unlike the listeners below, no negative check is made here.
        if (event.first == 20) {
            binding.batteryText.setText(event.second + "%");
        } else if (event.first == 61) {
            binding.rangeText.setText(event.second + "km");
        } else if (event.first == 11) {
            // Uses one decimal in the default locale: a ratio of 12.34 gives "12.3kW·h", or
            // "12,3kW·h" where the locale uses a comma separator.
            binding.energyText.setText(String.format(Locale.getDefault(), "%.1fkW·h", event.ratio));
        } else if (event.first == 15) {
            binding.powerText.setText(String.format(Locale.getDefault(), "%.1fkw", event.ratio));
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
        // The low-version section stays visible only for CJK languages and only while the stored
        // flag, false by default, is unset.
        if (LanguageManager.isNonCjk() || BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false)) {
            binding.lowVersionLayout.setVisibility(View.GONE);
        }

        // Listeners are attached only when the active protocol implements CarDataSource; otherwise
        // the card depends on Measure events alone.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            carDataSource.addListener(20, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    // Negative readings are skipped, so the previous text remains on screen.
                    if (value >= 0) {
                        binding.batteryText.setText(value + "%");
                    }
                }
            });
            carDataSource.addListener(61, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    if (value >= 0) {
                        binding.rangeText.setText(value + "km");
                    }
                }
            });

            // Codes 11 and 15 override the double variant of ValueCallback, codes 20, 61 and 19
            // the int variant, and code 18 the int array variant.
            carDataSource.addListener(11, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(double value) {
                    if (value >= 0) {
                        binding.energyText.setText(String.format(Locale.getDefault(), "%.1fkW·h", value));
                    }
                }
            });


            // Code 18 is read by index and needs at least four entries; a null array leaves all
            // four views unchanged.
            carDataSource.addListener(18, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int[] values) {
                    if (values == null) {
                        return;
                    }
                    // Voltages are divided by 1000 as floats, so 3456 becomes "3.456V" and 3300
                    // becomes "3.3V". Temperatures at indexes 1 and 3 are shown as given, with a
                    // degree sign.
                    binding.frontVoltageText.setText((values[0] / 1000f) + "V");
                    binding.rearTempText.setText(values[1] + "°");
                    binding.rearVoltageText.setText((values[2] / 1000f) + "V");
                    binding.frontTempText.setText(values[3] + "°");
                }
            });

            carDataSource.addListener(15, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(double value) {
                    if (value >= 0) {
                        binding.powerText.setText(String.format(Locale.getDefault(), "%.1fkw", value));
                    }
                }
            });


            // Code 19 feeds chargeText, which has no branch in onEvent, so this listener is its
            // only update path.
            carDataSource.addListener(19, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    if (value >= 0) {
                        binding.chargeText.setText(value + "%");
                    }
                }
            });


        }

    }

    @Override
    protected ElectricInfoHolder inflate2(LayoutInflater inflater) {
        return ElectricInfoHolder.inflate(inflater);
    }

    /**
     * Adapts either generated binding to one set of final fields, each assigned once in a
     * constructor.
     */
    public static class ElectricInfoHolder implements ViewBinding {
        private final FrameLayout rootView;
        public final DnSkinTextView powerText;
        public final DnSkinTextView energyText;
        public final DnSkinTextView rangeText;
        public final DnSkinTextView batteryText;
        public final DnSkinTextView rearTempText;
        public final DnSkinTextView frontVoltageText;
        public final DnSkinTextView chargeText;
        public final DnSkinTextView frontTempText;
        public final DnSkinTextView rearVoltageText;
        public final LinearLayout lowVersionLayout;

        /**
         * Non-CJK languages get the detail layout and all others get the popup layout; both
         * constructors fill the same fields.
         */
        public static ElectricInfoHolder inflate(LayoutInflater inflater) {
            if (LanguageManager.isNonCjk()) {
                return new ElectricInfoHolder(ElecDetailBinding.inflate(inflater));
            }
            return new ElectricInfoHolder(ElecPopupBinding.inflate(inflater));
        }

        private ElectricInfoHolder(ElecDetailBinding binding) {
            rootView = binding.getRoot();
            CardView popupCard = binding.popup;
            powerText = binding.tvAllElec;
            energyText = binding.tvElecLastPhm;
            rangeText = binding.tvElecRange;
            batteryText = binding.tvElecVal;
            rearTempText = binding.tvHT;
            frontVoltageText = binding.tvHV;
            chargeText = binding.tvJkd;
            frontTempText = binding.tvLT;
            rearVoltageText = binding.tvLV;
            lowVersionLayout = binding.vBydHighVersion;
            FrameLayout contentRoot = binding.vRoot;
        }


        private ElectricInfoHolder(ElecPopupBinding binding) {
            rootView = binding.getRoot();
            CardView popupCard = binding.popupCard;
            powerText = binding.allElecText;
            energyText = binding.elecLastPhmText;
            rangeText = binding.elecRangeText;
            batteryText = binding.elecValText;
            rearTempText = binding.highTText;
            frontVoltageText = binding.highVText;
            chargeText = binding.jkdText;
            frontTempText = binding.lowTText;
            rearVoltageText = binding.lowVText;
            lowVersionLayout = binding.bydHighVersionLayout;
            FrameLayout contentRoot = binding.contentRoot;
        }

        /**
         * Returns the root frame of whichever layout was inflated.
         */
        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
