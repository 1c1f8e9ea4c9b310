/*
 * Draws the string given to setContent as a QR code and, while the dialog is shown, polls the
 * channel service to learn when the user has bound the device. setContent must be called before
 * the content is built, because onContentReady encodes the content only once. Polling starts ten
 * seconds after the code is drawn and repeats every three seconds. A successful bind reply updates
 * the local user, closes the dialog on the main thread and shows a success toast. The dismiss
 * listener cancels polling and then runs the caller's runnable.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.OkIconBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.server.ChannelService;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.xlsyn.light.R;

import java.util.concurrent.ScheduledFuture;

public class QrCodeDialog extends TitledContentDialog<OkIconBinding> {
    private Runnable dismissCallback;
    private String content;
    /**
     * Handle of the repeating bind check, kept so the dismiss listener can cancel it; it stays
     * null if no code was drawn.
     */
    private ScheduledFuture<?> refreshTask;

    public QrCodeDialog(Activity activity) {
        super(activity, StringResHelper.getString(R.string.qr_in));

        width = DensityUtils.dpToPx(activity, 500);

        setOnDismissListener(dlg -> {
            if (refreshTask != null) {
                // cancel(true) also interrupts a check that is running at that moment.
                refreshTask.cancel(true);
            }
            if (dismissCallback != null) {
                dismissCallback.run();
            }
        });
    }

    public QrCodeDialog setContent(String text, Runnable dismissListener) {
        dismissCallback = dismissListener;
        content = text;

        return this;
    }

    private void checkUserBind() {
        ChannelService.checkUserBindNow(DeviceConfig.deviceType, (code, msg, obj) -> {
            // Acts only on a zero code with the bind flag equal to 1; any other reply leaves the
            // dialog open for the next poll.
            if (code == 0 &&
                    MiscUtils.equalsSafe(obj.getIsChannelUserBind(), 1)) {

                // 设置bind状态
                AppEx.getInstance().getLocalUser().setIsChannelBind(obj.getIsChannelUserBind());

                // The dismiss is posted to the main thread instead of being called directly from
                // the service callback.
                ThreadManager.getInstance().postToMain(this::dismiss);

                ToastManager.getInstance().showResource(R.string.qr_bind_ok);
            }
        });
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();

        if (content != null) {
            try {
                Bitmap bitmap;
                BitMatrix ree;
                MultiFormatWriter writer = new MultiFormatWriter();

                int width = 500, height = 500;
                // Requests a 500 by 500 matrix; the loop below sizes the bitmap from the matrix's
                // own width and height, not from these values.
                ree = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
                int w = ree.getWidth();
                int h = ree.getHeight();

                int[] data = new int[w * h];

                for (int y = 0; y < h; y++) {
                    int offset = y * w;

                    for (int x = 0; x < w; x++) {
                        // Each set module becomes an opaque black pixel and each clear module
                        // opaque white, stored row by row to match setPixels with a stride of w.
                        data[offset + x] = ree.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }

                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(data, 0, w, 0, 0, w, h);

                getContentBinding().icon.setImageBitmap(bitmap);

                // Times are in milliseconds: the first check runs after 10000, then one every
                // 3000.
                refreshTask = ThreadManager.getInstance().scheduleAtFixedRate(this::checkUserBind, 10 * 1000, 3 * 1000);

                getContentBinding().okText.setOnClickListener(v -> {
                    // The OK button only shows a waiting toast; the dialog closes through the bind
                    // check or a dismiss.
                    ToastManager.getInstance().showResource(R.string.waiting_bind);
                });
            } catch (Exception e) {
                ToastManager.getInstance().showResource(R.string.qr_generate_fail);
                dismiss();
            }
        } else {
            ToastManager.getInstance().showResource(R.string.qr_generate_fail);
            dismiss();
        }
    }

    @Override
    protected OkIconBinding createContentView(LayoutInflater inflater) {
        return OkIconBinding.inflate(inflater);
    }
}
