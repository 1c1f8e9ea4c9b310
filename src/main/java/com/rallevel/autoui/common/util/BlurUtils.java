/*
 * Makes a blurred copy of a bitmap with RenderScript's intrinsic blur. The source bitmap is only
 * read; a new ARGB_8888 bitmap of the same size receives the result.
 */
package com.rallevel.autoui.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {

    /**
     * The radius goes straight to setRadius, which accepts values above 0 and up to 25 and throws
     * outside that range. A fresh RenderScript context is created on each call and destroyed
     * before returning.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // 创建一个RenderScript对象
        RenderScript rsScript = RenderScript.create(context);
        // 创建一个新的Bitmap，用于存放模糊后的图片
        Bitmap blurBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个Allocation对象，用于存放原始图片
        Allocation allocationIn = Allocation.createFromBitmap(rsScript, bitmap);
        // 创建一个Allocation对象，用于存放模糊后的图片
        Allocation allocationOut = Allocation.createFromBitmap(rsScript, blurBitmap);
        // 创建一个ScriptIntrinsicBlur对象，用于执行模糊操作
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript));
        // 设置模糊半径
        scriptIntrinsicBlur.setRadius(radius);
        // 设置输入图片
        scriptIntrinsicBlur.setInput(allocationIn);
        // 执行模糊操作
        scriptIntrinsicBlur.forEach(allocationOut);
        // 将模糊后的图片复制到Bitmap中
        allocationOut.copyTo(blurBitmap);
        // 释放RenderScript资源
        rsScript.destroy();
        return blurBitmap;
    }

}
