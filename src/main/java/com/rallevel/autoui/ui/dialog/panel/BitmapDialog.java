/*
 * Shows a fixed 580 by 340 dp panel built on a message layout, with an image view that can show a
 * bitmap. setBitmap and applyDefaultStyle post their view changes to the main thread, so they can
 * be called from any thread. The binding must exist by the time the posted task runs. onBind turns
 * on font padding for eight text views only when the device config reports type 7.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.MsgDialogBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

public class BitmapDialog extends EventPanel<MsgDialogBinding> {

    public BitmapDialog() {
        super(12);
        widthDp = 580;
        heightDp = 340;
    }

    public void setBitmap(Bitmap bitmap) {
        // The bitmap is not kept in a field. Only the view holds it, once the posted task runs.
        ThreadManager.getInstance().postToMain(() -> {
            binding.ivQrcode.setImageBitmap(bitmap);
        });
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    protected void onBind() {
        // On other device types, the padding setting from the layout is left as it is.
        if (DeviceConfig.isType7()) {
            binding.tv1.setIncludeFontPadding(true);
            binding.tv2.setIncludeFontPadding(true);
            binding.tv3.setIncludeFontPadding(true);
            binding.tv4.setIncludeFontPadding(true);
            binding.tv5.setIncludeFontPadding(true);
            binding.tv6.setIncludeFontPadding(true);
            binding.tv7.setIncludeFontPadding(true);
            binding.tv8.setIncludeFontPadding(true);
        }
    }

    /**
     * Sets fixed drawables on the message icon and on the image view's background and content,
     * replacing any bitmap set earlier.
     */
    public void applyDefaultStyle() {
        ThreadManager.getInstance().postToMain(() -> {
            binding.ivMsg.setImageResource(2131231475);
            binding.ivQrcode.setBackgroundResource(2131231478);
            binding.ivQrcode.setImageResource(2131101048);
        });
    }

    @Override
    protected MsgDialogBinding createBinding(LayoutInflater inflater) {
        return MsgDialogBinding.inflate(inflater);
    }
}
