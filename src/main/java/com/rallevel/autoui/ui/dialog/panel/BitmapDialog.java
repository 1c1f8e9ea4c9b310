package com.rallevel.autoui.ui.dialog.panel;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.MsgDialogBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

/**
 * Panel that shows a bitmap in qrcodeImage, sized 580 by 340.
 */
public class BitmapDialog extends EventPanel<MsgDialogBinding> {

    public BitmapDialog() {
        super(12);
        widthDp = 580;
        heightDp = 340;
    }

    /**
     * Posted to the main thread so callers can pass a bitmap from any thread. The binding must
     * exist when the post runs.
     */
    public void setBitmap(Bitmap bitmap) {
        ThreadManager.getInstance().postToMain(() -> {
            binding.qrcodeImage.setImageBitmap(bitmap);
        });
    }

    @Override
    protected View getContentView() {
        return binding.dialogCard;
    }

    @Override
    protected void onBind() {
        // On type 7 devices, font padding is turned on for all eight text views.
        if (DeviceConfig.isType7()) {
            binding.text1.setIncludeFontPadding(true);
            binding.text2.setIncludeFontPadding(true);
            binding.text3.setIncludeFontPadding(true);
            binding.text4.setIncludeFontPadding(true);
            binding.text5.setIncludeFontPadding(true);
            binding.text6.setIncludeFontPadding(true);
            binding.text7.setIncludeFontPadding(true);
            binding.text8.setIncludeFontPadding(true);
        }
    }

    /**
     * Also posted to main, and it replaces any bitmap set earlier.
     */
    public void applyDefaultStyle() {
        ThreadManager.getInstance().postToMain(() -> {
            binding.msgImage.setImageResource(2131231475);
            binding.qrcodeImage.setBackgroundResource(2131231478);
            binding.qrcodeImage.setImageResource(2131101048);
        });
    }

    @Override
    protected MsgDialogBinding createBinding(LayoutInflater inflater) {
        return MsgDialogBinding.inflate(inflater);
    }
}
