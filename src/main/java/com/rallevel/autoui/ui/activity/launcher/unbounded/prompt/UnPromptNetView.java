/*
 * Draws the network status icon from three stacked image layers: cellular level bars, a small
 * data-type badge, and Wi-Fi strength. The three are filled from WifiStateMonitor when the view is
 * attached. After that, they follow three EventBus event types: FlagCountHolder sets the network
 * state, IntHolder sets the cellular level and CountHolder sets the RSSI. updateNetState decides
 * which layers are visible, so the other updaters can change images on hidden layers without
 * effect until their layer is shown.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.CountHolder;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.rallevel.autoui.manage.values.IntHolder;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPromptNetView extends FrameLayout {

    /**
     * Cellular signal bars, full-size. updateLevel picks the image from signalLevelIcons.
     */
    private final SkinImageView bgImage;
    /**
     * Small badge showing the mobile data type. It is laid over the corner of the bars.
     */
    private final SkinImageView dataImage;
    /**
     * Wi-Fi strength layer, full-size. updateSignal picks its image from the RSSI.
     */
    private final SkinImageView signalImage;

    /**
     * Indexed by cellular level, so level n shows un_ic_signal_n for n from 0 to 4.
     */
    private final int[] signalLevelIcons = {R.drawable.un_ic_signal_0,
            R.drawable.un_ic_signal_1,
            R.drawable.un_ic_signal_2,
            R.drawable.un_ic_signal_3,
            R.drawable.un_ic_signal_4
    };

    public UnPromptNetView(Context context) {
        this(context,null);
    }

    public UnPromptNetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bgImage = new SkinImageView(context);
        bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
        bgImage.setImageResource(R.drawable.un_ic_signal_4);
        addView(bgImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dataImage = new SkinImageView(context);
        dataImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The badge is an 8dp square, offset 3dp from the left and 4dp from the top of the frame.
        int w = DensityUtils.dpToPx(context, 8.0F);
        LayoutParams layoutParams = new LayoutParams(w, w);
        layoutParams.leftMargin = DensityUtils.dpToPx(context, 3.0F);
        layoutParams.topMargin = DensityUtils.dpToPx(context, 4.0F);
        addView(dataImage, layoutParams);

        signalImage = new SkinImageView(context);
        signalImage.setScaleType(ImageView.ScaleType.FIT_XY);
        signalImage.setImageResource(R.drawable.un_ic_signal_wifi_4);
        addView(signalImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The current state is read before registering, so the icon is correct on attach and does
        // not wait for the next event.
        updateNetState(WifiStateMonitor.getInstance().isDataOpen(),
                WifiStateMonitor.getInstance().getNetworkType());
        updateLevel(WifiStateMonitor.getInstance().getSignalLevel());

        updateSignal(WifiStateMonitor.getInstance().getRssi());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here balances the register in onAttachedToWindow, so a detached view no
        // longer receives events and is not kept referenced by EventBus.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagCountHolder event){
        updateNetState(event.flag,event.count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder event){
        updateLevel(event.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder event){
        updateSignal(event.value);
    }



    /**
     * A higher RSSI, meaning a less negative dBm value, picks a fuller Wi-Fi icon. For example,
     * -75 falls in the -80 band and sets un_ic_signal_wifi_3. Anything below -100 shows wifi_0.
     */
    public void updateSignal(int rssi)
    {
        if (rssi >= -70) {
            signalImage.setImageResource(R.drawable.un_ic_signal_wifi_4);
        }else if (rssi >= -80){
            signalImage.setImageResource(R.drawable.un_ic_signal_wifi_3);
        }else if (rssi >= -90){
            signalImage.setImageResource(R.drawable.un_ic_signal_wifi_2);
        }else if (rssi >= -100){
            signalImage.setImageResource(R.drawable.un_ic_signal_wifi_1);
        }else{
            signalImage.setImageResource(R.drawable.un_ic_signal_wifi_0);
        }

    }

    private void updateNetState(boolean isOpen,int value){
        // Network type 1 shows only the Wi-Fi layer, whether or not data is open. Other types show
        // the cellular bars and badge, but only while data is open. Otherwise the whole view is
        // hidden.
        if (value == 1){
            setVisibility(VISIBLE);
            signalImage.setVisibility(VISIBLE);
            dataImage.setVisibility(GONE);
            bgImage.setVisibility(GONE);
        } else if (isOpen){
            setVisibility(VISIBLE);
            signalImage.setVisibility(GONE);
            dataImage.setVisibility(VISIBLE);
            bgImage.setVisibility(VISIBLE);
            // Types 2, 3 and 4 map to the 3G, 4G and 2G badges. Any other type uses the default
            // resource.
            switch (value){
                case 2:
                    dataImage.setImageResource(R.drawable.un_ic_signal_3g);
                    break;
                case 3:
                    dataImage.setImageResource(R.drawable.un_ic_signal_4g);
                    break;
                case 4:
                    dataImage.setImageResource(R.drawable.un_ic_signal_2g);
                    break;
                default:
                    dataImage.setImageResource(2131101048);
                    break;
            }
        } else {
            setVisibility(GONE);
        }
    }

    private void updateLevel(int level)
    {
        String str = "phoneNetLevel:" + level;

        // Levels outside 0 to 4 are ignored and leave the current bars in place. For example, 5 or
        // -1 changes nothing.
        if (level < 0 || level >= signalLevelIcons.length) {
            return;
        }
        int resId = signalLevelIcons[level];
        bgImage.setImageResource(resId);
    }
}
