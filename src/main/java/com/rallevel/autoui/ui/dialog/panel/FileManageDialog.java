/*
 * Shows a page that starts or stops FileManageService and, while it runs, shows the service's host
 * address as text and as a QR code. The single button checks whether the service is running and
 * starts or stops it. onBind then broadcasts a state-refresh request. A receiver registered in
 * onShown and unregistered in onDismissed handles the service's start, stop and error broadcasts.
 * On the main thread it switches the content between the QR layout and the alternate text and
 * relabels the button. onShown must run before onDismissed, since unregistering a receiver that
 * was never registered throws.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ButtonContentBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.service.FileManageService;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class FileManageDialog extends TitledPage<ButtonContentBinding> {

    /**
     * Passes 12 and the localized title to TitledPage and fixes the page width at 460 dp.
     */
    public FileManageDialog() {
        super(12, StringResHelper.getString(R.string.file_manage_service));
        widthDp = 460;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // One button serves as both start and stop: the running check looks the service up by its
        // fully qualified class name, so that string has to match FileManageService's real name.
        getContent().startButton.setOnClickListener(v -> {
            if (!AppUtils.isServiceRunning(AppEx.getInstance(), "com.rallevel.autoui.service.FileManageService")) {
                AppEx.getInstance().startService(new Intent(AppEx.getInstance(), FileManageService.class));
            } else {
                AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), FileManageService.class));
            }
        });

        // Sends a refresh request once the content is bound; the page itself only reacts to the
        // start, stop and error actions added in onShown, not to this refresh action.
        AppEx.getInstance().sendBroadcast(new Intent("dudu.ui.fileManage_refresh_state"));
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        // Pairs with the registration in onShown; Android throws IllegalArgumentException if this
        // receiver is not registered at this point.
        AppEx.getInstance().unregisterReceiver(fileReceiver);
    }

    @Override
    public void onShown() {
        // Only these three actions reach fileReceiver; any other action it is sent is ignored by
        // its if/else chain.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("dudu.ui.fileManage_error");
        intentFilter.addAction("dudu.ui.fileManage_start");
        intentFilter.addAction("dudu.ui.fileManage_stop");
        AppEx.getInstance().registerReceiver(fileReceiver, intentFilter);
    }

    /**
     * Handles the service's state broadcasts; every view change is posted to the main thread
     * rather than done in onReceive directly.
     */
    private final BroadcastReceiver fileReceiver = new BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MiscUtils.equalsSafe("dudu.ui.fileManage_start", intent.getAction())) {
                // A start broadcast without a usable host stops the service again and leaves the
                // page as it was, so no code is shown for an empty address.
                String host = intent.getStringExtra("ACTION_PARAM_HOST");
                if (MiscUtils.isEmpty(host)) {
                    AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), FileManageService.class));
                    return;
                }
                ThreadManager.getInstance().postToMain(() -> {
                    try {
                        MultiFormatWriter writer = new MultiFormatWriter();
                        // Requests a 500 x 500 QR matrix; the loop uses the matrix's own width and
                        // height rather than assuming 500.
                        BitMatrix bitMatrix = writer.encode(host, BarcodeFormat.QR_CODE, 500,
                                500);
                        int width = bitMatrix.getWidth();
                        int height = bitMatrix.getHeight();
                        // One ARGB value per matrix cell in row-major order, so cell (x, y) sits
                        // at y * width + x; with width 500, cell (3, 2) is index 1003.
                        int[] pixels = new int[width * height];
                        // Render the QR matrix as black on white pixels
                        for (int y = 0; y < height; y++) {
                            int offset = y * width;
                            for (int x = 0; x < width; x++) {
                                if (bitMatrix.get(x, y)) {
                                    pixels[offset + x] = 0xff000000;
                                } else {
                                    pixels[offset + x] = 0xffffffff;
                                }
                            }
                        }
                        // The pixel array is copied in with a stride equal to width, matching the
                        // row-major layout filled above.
                        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        b.setPixels(pixels, 0, width, 0, 0, width, height);

                        // Switches to the running state: QR layout shown, alternate text hidden,
                        // button relabelled as stop, and the address line built from the label
                        // string followed by the host.
                        getContent().codeLayout.setVisibility(View.VISIBLE);
                        getContent().contentText2.setVisibility(View.GONE);
                        getContent().startButton.setText(StringResHelper.getString(R.string.file_manage_service_stop));
                        getContent().icon.setImageBitmap(b);
                        getContent().contentText.setText(StringResHelper.getString(R.string.file_manage_service_addr) + host);
                    } catch (WriterException e) {
                        e.printStackTrace();
                        AppEx.getInstance().stopService(new Intent(AppEx.getInstance(), FileManageService.class));
                    }
                });
            } else if (MiscUtils.equalsSafe("dudu.ui.fileManage_stop", intent.getAction())
                    || MiscUtils.equalsSafe("dudu.ui.fileManage_error", intent.getAction())) {
                ThreadManager.getInstance().postToMain(() -> {
                    getContent().codeLayout.setVisibility(View.GONE);
                    getContent().contentText2.setVisibility(View.VISIBLE);
                    getContent().startButton.setText(StringResHelper.getString(R.string.file_manage_service_ok));
                });
            }
        }
    };

    @Override
    protected ButtonContentBinding createContent(LayoutInflater inflater) {
        return ButtonContentBinding.inflate(inflater);
    }

}
