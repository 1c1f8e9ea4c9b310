/*
 * Supplies the icon bitmap for an integer action type. The drawable from SkinResources is
 * converted to a Bitmap on first request, and that same Bitmap object is returned on each later
 * call for the type. Some types share one bitmap, and unknown types fall back to a blank icon.
 */
package com.rallevel.autoui.ui.accesssibility;

import android.graphics.Bitmap;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.skin.SkinResources;

public class TouchIconCache {
    /**
     * One field per distinct icon; types 6 and 11 have no field because they reuse the bitmaps of
     * types 5 and 4.
     */
    private static Bitmap iconType1 = null;
    private static Bitmap iconType2 = null;
    private static Bitmap iconType3 = null;
    private static Bitmap iconType4 = null;
    private static Bitmap iconType5 = null;
    private static Bitmap iconType7 = null;
    private static Bitmap iconType8 = null;
    private static Bitmap iconType9 = null;
    private static Bitmap iconType10 = null;
    private static Bitmap iconType12 = null;
    private static Bitmap iconTypeDefault = null;

    /**
     * Package-private. Nothing here clears the cached fields, so the bitmap built from whatever
     * SkinResources returned at the first request keeps being returned afterwards.
     */
    static Bitmap getIconBitmap(int type) {
        String key = "TouchIconUtil:" + type;
        switch(type) {
            case 1:
                if (iconType1 == null) {
                    iconType1 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_screenshoot));
                }
                return iconType1;
            case 2:
                if (iconType2 == null) {
                    iconType2 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_back));
                }
                return iconType2;
            case 3:
                if (iconType3 == null) {
                    iconType3 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_lockscreen));
                }
                return iconType3;
            case 4:
            // Types 4 and 11 share one cached bitmap, so building it for either serves both.
            case 11:
                if (iconType4 == null) {
                    iconType4 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_home));
                }
                return iconType4;
            case 5:
            // Types 5 and 6 likewise share one cached bitmap.
            case 6:
                if (iconType5 == null) {
                    iconType5 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_menu));
                }
                return iconType5;
            case 7:
                if (iconType7 == null) {
                    iconType7 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_notifications));
                }
                return iconType7;
            case 8:
                if (iconType8 == null) {
                    iconType8 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_lockscreen2));
                }
                return iconType8;
            case 9:
                if (iconType9 == null) {
                    iconType9 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_anti));
                }
                return iconType9;
            case 10:
                if (iconType10 == null) {
                    iconType10 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_notifi));
                }
                return iconType10;
            case 12:
                if (iconType12 == null) {
                    iconType12 = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_screenshot_option2));
                }
                return iconType12;
            // Any other value, including 0, negatives and anything above 12, gets the blank icon,
            // which is itself cached after its first use.
            default:
                if (iconTypeDefault == null) {
                    iconTypeDefault = BitmapUtils.drawableToBitmap(SkinResources.getSkinDrawable(R.drawable.dd2_icon_view_blank));
                }
                return iconTypeDefault;
        }
    }
}
