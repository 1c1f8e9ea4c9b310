/*
 * Shows a phone screen stream in a texture view that fills the pendant's full height. A
 * VideoTextureListener reports frame size, mode and connection changes. Size changes store the
 * frame dimensions and re-fit the display view to the saved scale type. Mode changes show the
 * loading overlay, and a connect hides it. Touches on the display are forwarded to PhoneController
 * along with the view's current size. The back, home and task buttons send key codes through the
 * same controller.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.PendantBinding;
import com.rallevel.autoui.common.setting.ShareScreenScaleType;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.myPhone.PhoneController;
import com.rallevel.autoui.manage.myPhone.VideoTextureListener;
import com.rallevel.autoui.ui.activity.launcher.events.IndexEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class VideoPendantView extends BasePendantView<PendantBinding> implements View.OnClickListener {

    /**
     * Last reported frame size. Both stay 0 until the first size callback, which keeps
     * updateTextureLayout a no-op until then.
     */
    private int videoWidth;
    private int videoHeight;

    public VideoPendantView(Context context, int position) {
        super(context, position);
    }

    @Override
    public int getPendantHeight() {
        // Always -1, the full-height value.
        return -1;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().displayView.setSurfaceTextureListener(new VideoTextureListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                videoWidth = width;
                videoHeight = height;
                updateTextureLayout();
            }

            @Override
            public void onModeChanged(int mode) {
                // Every mode change shows the loading overlay again until the next connect. The
                // change is posted so the view is touched on the main thread, whatever thread
                // calls back.
                ThreadManager.getInstance().postToMain(() -> getViewBinding().loadView.setVisibility(View.VISIBLE));
            }

            @Override
            public void onConnectedChanged(boolean connected) {
                super.onConnectedChanged(connected);
                // Only a connect hides the overlay; a disconnect leaves its visibility unchanged.
                if (connected) {
                    ThreadManager.getInstance().postToMain(() -> getViewBinding().loadView.setVisibility(View.GONE));
                }
            }
        });

        // The display view's own width and height are sent with each event so the receiver can
        // scale the coordinates. Returning true consumes every touch, so the display view gets no
        // click handling.
        getViewBinding().displayView.setOnTouchListener((view, event) -> {
            PhoneController.getInstance().sendTouch(event, getViewBinding().displayView.getWidth(), getViewBinding().displayView.getHeight());
            return true;
        });

        getViewBinding().backButton.setOnClickListener(this);
        getViewBinding().backButton.setOnLongClickListener(this);
        getViewBinding().homeView.setOnClickListener(this);
        getViewBinding().homeView.setOnLongClickListener(this);
        getViewBinding().taskView.setOnClickListener(this);
        getViewBinding().taskView.setOnLongClickListener(this);
    }

    private void updateTextureLayout() {
        // Runs on the main thread because it reads the root's measured size and changes layout
        // params. This lets callers on any thread, such as the BACKGROUND event handler, use it.
        ThreadManager.getInstance().postToMain(() -> {
            // Guards the divisions below against a zero frame size.
            if (videoWidth > 0 && videoHeight > 0) {
                int type = ShareScreenScaleType.getSavedType();
                // Type 3 stretches only the height. The width stays at whatever an earlier pass
                // set.
                if (type == 3) {
                    getViewBinding().displayView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    // Type 1 covers the root and lets one side overflow. Example: a 1000x500 root
                    // with a 1080x1920 frame gives h = 1000*1920/1080 = 1777, which is above 500.
                    // So the height becomes 1777 at full width.
                    if (type == 1) {
                        int h = getViewBinding().displayRoot.getWidth() * videoHeight / videoWidth;
                        if (h > getViewBinding().displayRoot.getHeight()) {
                            getViewBinding().displayView.getLayoutParams().height = h;
                            getViewBinding().displayView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                            String log = "FULL height:" + getViewBinding().displayView.getLayoutParams().height;
                        } else {
                            getViewBinding().displayView.getLayoutParams().width = getViewBinding().displayRoot.getHeight() * videoWidth / videoHeight;
                            getViewBinding().displayView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            String log = "FULL width:" + getViewBinding().displayView.getLayoutParams().width;
                        }
                    } else {
                        // Other types fit the frame inside the root. With the same numbers, 1777
                        // is not below 500, so the width becomes 500*1080/1920 = 281 (integer
                        // division) at full height.
                        int h = getViewBinding().displayRoot.getWidth() * videoHeight / videoWidth;
                        if (h < getViewBinding().displayRoot.getHeight()) {
                            getViewBinding().displayView.getLayoutParams().height = h;
                            getViewBinding().displayView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                            String log = "DRAW height:" + getViewBinding().displayView.getLayoutParams().height;
                        } else {
                            getViewBinding().displayView.getLayoutParams().width = getViewBinding().displayRoot.getHeight() * videoWidth / videoHeight;
                            getViewBinding().displayView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            String log = "DRAW width:" + getViewBinding().displayView.getLayoutParams().width;
                        }
                    }
                }

                // The params were changed in place, so a layout request is needed for them to take
                // effect.
                getViewBinding().displayView.requestLayout();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getViewBinding().backButton, v)) {
            PhoneController.getInstance().sendKey((short) KeyEvent.KEYCODE_BACK);
        } else if (MiscUtils.equalsSafe(getViewBinding().homeView, v)) {
            PhoneController.getInstance().sendKey((short) KeyEvent.KEYCODE_HOME);
        } else if (MiscUtils.equalsSafe(getViewBinding().taskView, v)) {
            // Sends raw key code 187, cast to short like the other two keys.
            PhoneController.getInstance().sendKey((short) 187);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IndexEvent event) {
        // Only index 1 triggers a re-fit. Running on a background thread is allowed because
        // updateTextureLayout posts its work to the main thread.
        if (event.index == 1) {
            updateTextureLayout();
        }
    }

    @Override
    protected PendantBinding createBinding(LayoutInflater inflater) {
        return PendantBinding.inflate(inflater);
    }
}
