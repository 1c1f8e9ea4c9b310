/*
 * Shows the device identifier as a QR code in a dialog. showCodeDialog hands off to showType1,
 * which reads the ID from a system property, encodes it with ZXing into a black-and-white bitmap
 * and gives it to an ImageDialog. Any exception there ends in a generic failure toast. The
 * dialog's action opens showType2 only when DeviceConfig.isMiniOrTypeThree() holds and the static
 * typeDialog2 flag is set; showType2 needs the active car protocol to be a DuduosConsole.
 */
package com.rallevel.autoui.common.device;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.command.NamedCommand;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.dialog.panel.ImageDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

/**
 * 二维码工具类
 */
public class QrCodeHelper {

    private static final int MODEL_MAX_FREQ_2704000 = 2704000;
    private static final int MODEL_MAX_FREQ_2002000 = 2002000;
    private static final int MODEL_MAX_FREQ_1600000 = 1600000;
    private static final int MODEL_MAX_FREQ_1820000 = 1820000;

    /**
     * Static, so one value is shared by every dialog; the action passed to ImageDialog reads it
     * when it runs, not when the dialog is built.
     */
    private static boolean typeDialog2 = false;

    //显示二维码
    public static void showCodeDialog(Activity activity) {
        showType1(activity);
    }

    private static void showType1(Activity activity) {
        try {

            String deviceID;
            // The serial number is the default ID; when DeviceConfig.isTypeThirteenOrSixteen() is
            // true it is replaced by the persist.duduos.box2code property.
            deviceID = SystemPropertyUtil.getSystemProperty("ro.serialno");
            if(DeviceConfig.isTypeThirteenOrSixteen()){
                deviceID = SystemPropertyUtil.getSystemProperty("persist.duduos.box2code");
            }



            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

            // A 500 by 500 module matrix is requested, and the loop below takes width and height
            // from the matrix instead of assuming 500. An encoding failure is caught below and
            // becomes the failure toast.
            BitMatrix bitMatrix = multiFormatWriter.encode(deviceID, BarcodeFormat.QR_CODE, 500, 500);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];

            // Row-major fill: module (x, y) lands at y * width + x, so x = 3, y = 2 in a 500-wide
            // matrix is index 1003; set modules become black and all others white.
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 takes the int colors directly, and a stride equal to width matches the row
            // layout of the pixel array.
            Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            image.setPixels(pixels, 0, width, 0, 0, width, height);


            // The title is looked up through StringResHelper by a numeric resource ID; the lambda
            // is the dialog's follow-up action.
            ImageDialog imageDialog = new ImageDialog(StringResHelper.getString(2131690024),
                    () -> {
                        if (DeviceConfig.isMiniOrTypeThree() && typeDialog2) {
                            showType2(activity);
                        }
                    }
            );

            // The caption repeats the raw ID after a TYPE1: prefix, so the encoded value can also
            // be read as text.
            imageDialog.setContent(image, "TYPE1:" + deviceID, false);


            imageDialog.show();


        } catch (Exception e) {
            // Property reads, encoding and dialog setup all fall into this handler, and the user
            // sees only the generic failure message.
            e.printStackTrace();

            ToastManager.getInstance().showResource(R.string.get_dev_info_fail);
        }
    }


    private static void showType2(Activity activity) {
        try {
            // The type check comes first so the cast below cannot throw ClassCastException.
            if (!(CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)) {
                //不支持的协议
                return;
            }

            String viewEnable = SystemPropertyUtil.getSystemProperty("persist.syu.camera360");

            // Calling equals on the literal means a null property gives false rather than an
            // exception; only exactly "1" counts as enabled.
            boolean viewCamera360 = "1".equals(viewEnable);

            DuduosConsole duduProtocol = (DuduosConsole) CarProtocolManager.getInstance().getProtocol();

            NamedCommand settingA = duduProtocol.getSettingA();

            duduProtocol.getControlState();

            DeviceInfo info = new DeviceInfo();
            // Only the serial number and WLAN MAC are filled here; the other DeviceInfo fields
            // stay null.
            info.setDeviceId(SystemPropertyUtil.getSystemProperty("ro.serialno"));
            info.setWifiMac(AppUtils.getWlanMacAddress());

            settingA.getLabel();
        } catch (Exception e) {
            e.printStackTrace();

            ToastManager.getInstance().showResource(R.string.get_dev_info_fail);
            return;
        }
        // Always ends in a NullPointerException here
        throw null;
    }
}
