/*
 * Shows a docked popup card of fuel readings and updates its five text views from two sources:
 * Measure events received on the main thread, and listeners that onBind attaches when the active
 * protocol is a CarDataSource. Both paths write the same FuelInfoHolder fields, so the latest
 * value from either source is what stays shown. FuelInfoHolder picks one of two generated layouts
 * by language and maps their views to common names.
 */
package com.rallevel.autoui.appvisibility.status;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.FuelPopupBinding;
import com.rallevel.autoui.binding.FuelPopupBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.shortcut.edit.DockedPopup;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelInfoCard extends DockedPopup<FuelInfoCard.FuelInfoHolder> {


    /**
     * Passes the inverse of the left-to-right setting, plus the caller's flag unchanged, to the
     * docked popup base.
     */
    public FuelInfoCard(boolean showBottomLeft) {
        super(!DeviceConfig.isLeftToRight(), showBottomLeft);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure event) {
        // Codes 62, 59 and 27 show the integer second with a km or percent suffix. Codes 12 and 16
        // format the double ratio with one decimal and an L suffix, so 6.48 gives "6.5L". Other
        // codes are ignored, and no negative check is made here.
        if (event.first == 62) {
            binding.distanceText.setText(event.second + "km");
        } else if (event.first == 12) {
            binding.fuelText.setText(String.format(Locale.getDefault(), "%.1fL", event.ratio));
        } else if (event.first == 16) {
            binding.fuelTripText.setText(String.format(Locale.getDefault(), "%.1fL", event.ratio));
        } else if (event.first == 59) {
            binding.tripDistanceText.setText(event.second + "km");
        } else if (event.first == 27) {
            binding.percentText.setText(event.second + "%");
        }
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Sets the card to 95% opacity each time it binds, after the base bind has run.
        binding.cardView.setAlpha(0.95f);
        // Without a CarDataSource protocol no listeners are attached, and only Measure events
        // update the card.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            carDataSource.addListener(27, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    // Negative values are dropped, leaving the last shown text in place.
                    if (value >= 0) {
                        binding.percentText.setText(value + "%");
                    }
                }
            });
            carDataSource.addListener(62, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    if (value >= 0) {
                        binding.distanceText.setText(value + "km");
                    }
                }
            });

            // Codes 12 and 16 override the double variant of ValueCallback; codes 27, 62 and 59
            // override the int variant.
            carDataSource.addListener(12, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(double value) {
                    if (value >= 0) {
                        binding.fuelText.setText(String.format(Locale.getDefault(), "%.1fL", value));
                    }
                }
            });

            carDataSource.addListener(16, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(double value) {
                    if (value >= 0) {
                        binding.fuelTripText.setText(String.format(Locale.getDefault(), "%.1fL", value));
                    }
                }
            });


            carDataSource.addListener(59, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    if (value >= 0) {
                        binding.tripDistanceText.setText(value + "km");
                    }
                }
            });


        }

    }

    @Override
    protected FuelInfoHolder inflate2(LayoutInflater inflater) {
        return FuelInfoHolder.inflate(inflater);
    }

    /**
     * Holds the five text views and the card under common names, whichever layout was inflated.
     */
    public static class FuelInfoHolder implements ViewBinding {
        private final FrameLayout rootView;
        public final DnSkinTextView fuelText;
        public final DnSkinTextView distanceText;
        public final DnSkinTextView percentText;
        public final DnSkinTextView tripDistanceText;
        public final DnSkinTextView fuelTripText;
        public final CardView cardView;


        /**
         * Non-CJK languages use the second popup binding; all other languages use the first.
         */
        public static FuelInfoHolder inflate(LayoutInflater inflater) {
            if (LanguageManager.isNonCjk()) {
                return new FuelInfoHolder(FuelPopupBinding2.inflate(inflater));
            }
            return new FuelInfoHolder(FuelPopupBinding.inflate(inflater));
        }

        private FuelInfoHolder(FuelPopupBinding2 binding) {
            rootView = binding.getRoot();
            cardView = binding.popup;
            fuelText = binding.fuelLastPhm;
            distanceText = binding.fuelRange;
            percentText = binding.fuelVal;
            tripDistanceText = binding.milHev;
            fuelTripText = binding.totalFuel;
            FrameLayout vRoot = binding.vRoot;
        }


        private FuelInfoHolder(FuelPopupBinding binding) {
            rootView = binding.getRoot();
            cardView = binding.popup;
            fuelText = binding.tvFuelLastPhm;
            distanceText = binding.tvFuelRange;
            percentText = binding.tvFuelVal;
            tripDistanceText = binding.tvMilHev;
            fuelTripText = binding.tvTotalFuel;
            FrameLayout vRoot = binding.vRoot;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
