/*
 * Shows the phone Bluetooth icon while CarProtocolManager reports a connection, picks one of five
 * level drawables from its state, and hides the view otherwise. The icon is recomputed on attach
 * and on every IntValueEvent or NotifyEvent, whatever their content. A click with a known
 * Bluetooth address highlights the view and shows that address in a TextPopup positioned against
 * it.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.IntValueEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.popup.instant.prompt.TextPopup;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptBtphoneView extends SkinImageView implements View.OnClickListener {
    public LPromptBtphoneView(Context context) {
        this(context, null);
    }

    public LPromptBtphoneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.FIT_XY);

        // No image is set here; refreshIcon on attach supplies the first drawable.
        setOnClickListener(this);
    }

    protected void refreshIcon() {
        if (CarProtocolManager.getInstance().isBtConnected()) {
            setVisibility(VISIBLE);
            int state = CarProtocolManager.getInstance().getState();
            // The thresholds run from high to low, so the first match wins. State 5 or 4 gives the
            // max icon, 3, 2 and 1 each get their own icon, and 0 or any negative value gives the
            // min icon.
            if (state >= 4) {
                setImageResource(R.drawable.ic_nav_btphone_max);
            } else if (state >= 3) {
                setImageResource(R.drawable.ic_nav_btphone_3);
            } else if (state >= 2) {
                setImageResource(R.drawable.ic_nav_btphone_2);
            } else if (state >= 1) {
                setImageResource(R.drawable.ic_nav_btphone_1);
            } else {
                setImageResource(R.drawable.ic_nav_btphone_min);
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshIcon();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEvent evt) {
        // Any IntValueEvent triggers a full refresh. The event's value is not read, because the
        // state comes from CarProtocolManager.
        refreshIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent evt) {
        refreshIcon();
    }

    @Override
    public void onClick(View v) {
        String btAddress = CarProtocolManager.getInstance().getBtAddress();
        if (MiscUtils.isNotEmpty(btAddress)) {
            // ContextHelper is initialised with the application instance before the popup is
            // built.
            ContextHelper.init(AppEx.getInstance());
            setBackgroundResource(R.drawable.cp_bg_list_selected);
            // The popup's flag is true only on a type-two device when this view's context is the
            // accessibility service itself.
            TextPopup popup = new TextPopup(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
            popup.setText(btAddress);
            // restore the normal background once the popup goes away
            popup.setListener2(() -> setBackgroundResource(R.color.transparent));
            // The popup is positioned against the clicked view before it is shown.
            popup.updatePosition(v);
            popup.show();
        }
    }
}
