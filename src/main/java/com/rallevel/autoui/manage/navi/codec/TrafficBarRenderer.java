/*
 * Turns a list of lanes into one horizontal strip 20 pixels tall. Each lane's width value is
 * looked up in a fixed table of drawable IDs, and the matching drawable is rasterised, scaled to
 * 20 px height, and drawn left to right with a one-pixel gap. A first pass fills a per-lane icon
 * array and adds up the strip width, and a second pass draws and recycles those icons, so the
 * shared array index ties the two passes together. Any exception in either pass is printed and
 * becomes a null result.
 */
package com.rallevel.autoui.manage.navi.codec;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;

import java.util.List;

public class TrafficBarRenderer {
    /**
     * Returns a new bitmap or null. A null list throws inside the try and so also ends as null.
     * Lanes keep their list order in the strip, and a lane that yields no icon takes no pixels of
     * its own beyond its gap.
     */
    public static Bitmap renderTrafficIcons(List<ChedaoItem> lanes) {
        try {
            // A slot stays null when its lane is skipped or its drawable is missing, and the
            // drawing loop checks for that.
            Bitmap[] icons = new Bitmap[lanes.size()];
            // Running total of the scaled icon widths; the gap pixels are added after the loop.
            int width = 0;

            for (int i = 0; i < lanes.size(); i++) {
                ChedaoItem lane = lanes.get(i);
                // Zero or negative values are passed over without any lookup, so their slots stay
                // null.
                if (lane.width > 0) {
                    Drawable d;

                    // The width field serves here only as a lookup key compared for equality,
                    // never as a size. Across all 84 branches, the keys taken in ascending order
                    // map one-to-one onto the consecutive drawable IDs 2131232888 through
                    // 2131232971, so any new key has to be checked against that ordering.
                    if (lane.width == 2131232720) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232888, null);
                    } else if (lane.width == 2131232722) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232889, null);
                    } else if (lane.width == 2131232744) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232900, null);
                    } else if (lane.width == 2131232766) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232911, null);
                    } else if (lane.width == 2131232788) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232922, null);
                    } else if (lane.width == 2131232810) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232933, null);
                    } else if (lane.width == 2131232832) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232944, null);
                    } else if (lane.width == 2131232854) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232955, null);
                    } else if (lane.width == 2131232876) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232966, null);
                    } else if (lane.width == 2131232886) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232971, null);
                    } else if (lane.width == 2131232723) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232890, null);
                    } else if (lane.width == 2131232725) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232891, null);
                    } else if (lane.width == 2131232727) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232892, null);
                    } else if (lane.width == 2131232729) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232893, null);
                    } else if (lane.width == 2131232731) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232894, null);
                    } else if (lane.width == 2131232733) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232895, null);
                    } else if (lane.width == 2131232735) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232896, null);
                    } else if (lane.width == 2131232737) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232897, null);
                    } else if (lane.width == 2131232739) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232898, null);
                    } else if (lane.width == 2131232741) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232899, null);
                    } else if (lane.width == 2131232745) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232901, null);
                    } else if (lane.width == 2131232747) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232902, null);
                    } else if (lane.width == 2131232749) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232903, null);
                    } else if (lane.width == 2131232751) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232904, null);
                    } else if (lane.width == 2131232753) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232905, null);
                    } else if (lane.width == 2131232755) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232906, null);
                    } else if (lane.width == 2131232757) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232907, null);
                    } else if (lane.width == 2131232759) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232908, null);
                    } else if (lane.width == 2131232761) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232909, null);
                    } else if (lane.width == 2131232763) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232910, null);
                    } else if (lane.width == 2131232767) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232912, null);
                    } else if (lane.width == 2131232769) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232913, null);
                    } else if (lane.width == 2131232771) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232914, null);
                    } else if (lane.width == 2131232773) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232915, null);
                    } else if (lane.width == 2131232775) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232916, null);
                    } else if (lane.width == 2131232777) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232917, null);
                    } else if (lane.width == 2131232779) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232918, null);
                    } else if (lane.width == 2131232781) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232919, null);
                    } else if (lane.width == 2131232783) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232920, null);
                    } else if (lane.width == 2131232785) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232921, null);
                    } else if (lane.width == 2131232789) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232923, null);
                    } else if (lane.width == 2131232791) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232924, null);
                    } else if (lane.width == 2131232793) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232925, null);
                    } else if (lane.width == 2131232795) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232926, null);
                    } else if (lane.width == 2131232797) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232927, null);
                    } else if (lane.width == 2131232799) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232928, null);
                    } else if (lane.width == 2131232801) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232929, null);
                    } else if (lane.width == 2131232803) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232930, null);
                    } else if (lane.width == 2131232805) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232931, null);
                    } else if (lane.width == 2131232807) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232932, null);
                    } else if (lane.width == 2131232811) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232934, null);
                    } else if (lane.width == 2131232813) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232935, null);
                    } else if (lane.width == 2131232815) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232936, null);
                    } else if (lane.width == 2131232817) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232937, null);
                    } else if (lane.width == 2131232819) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232938, null);
                    } else if (lane.width == 2131232821) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232939, null);
                    } else if (lane.width == 2131232823) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232940, null);
                    } else if (lane.width == 2131232825) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232941, null);
                    } else if (lane.width == 2131232827) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232942, null);
                    } else if (lane.width == 2131232829) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232943, null);
                    } else if (lane.width == 2131232833) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232945, null);
                    } else if (lane.width == 2131232835) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232946, null);
                    } else if (lane.width == 2131232837) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232947, null);
                    } else if (lane.width == 2131232839) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232948, null);
                    } else if (lane.width == 2131232841) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232949, null);
                    } else if (lane.width == 2131232843) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232950, null);
                    } else if (lane.width == 2131232845) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232951, null);
                    } else if (lane.width == 2131232847) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232952, null);
                    } else if (lane.width == 2131232849) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232953, null);
                    } else if (lane.width == 2131232851) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232954, null);
                    } else if (lane.width == 2131232855) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232956, null);
                    } else if (lane.width == 2131232857) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232957, null);
                    } else if (lane.width == 2131232859) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232958, null);
                    } else if (lane.width == 2131232861) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232959, null);
                    } else if (lane.width == 2131232863) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232960, null);
                    } else if (lane.width == 2131232865) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232961, null);
                    } else if (lane.width == 2131232867) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232962, null);
                    } else if (lane.width == 2131232869) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232963, null);
                    } else if (lane.width == 2131232871) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232964, null);
                    } else if (lane.width == 2131232873) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232965, null);
                    } else if (lane.width == 2131232877) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232967, null);
                    } else if (lane.width == 2131232879) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232968, null);
                    } else if (lane.width == 2131232881) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232969, null);
                    } else if (lane.width == 2131232883) {
                        d = ResourcesCompat.getDrawable(AppEx.getInstance().getResources(), 2131232970, null);
                    } else {
                        continue;
                    }
                    // getDrawable can return null, and such a lane is then treated like an
                    // unmatched one.
                    if (d != null) {
                        // Truncated integer estimate of the icon's width once scaled to 20 px
                        // height: a 45x60 drawable adds 45*20/60 = 15, and a 50x60 one adds 16
                        // because 16.67 is cut down.
                        width += d.getIntrinsicWidth() * 20 / d.getIntrinsicHeight();
                        // The drawable is first rasterised at its own intrinsic size. A drawable
                        // with no intrinsic size reports -1, which makes createBitmap throw and
                        // sends the whole call to the catch. RGB_565 has no alpha channel, so
                        // transparent parts of the drawable come out opaque in this intermediate
                        // bitmap.
                        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.RGB_565);
                        Canvas c = new Canvas(b);
                        // Without setBounds the drawable would paint into its current bounds,
                        // which start empty.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        d.draw(c);
                        // A factor of 20 / intrinsic height brings every icon to the strip's 20 px
                        // height, so a 60 px tall drawable is scaled by 1/3. The float casts stop
                        // the division from truncating to 0.
                        icons[i] = BitmapUtils.scale(b, ((float) 20) * 1.0f / ((float) d.getIntrinsicHeight()));
                    }
                }
            }
            // Counts one separator pixel per lane after the first, whether or not that lane
            // produced an icon. With three lanes of widths 15, 16 and 17 the strip is 48 + 2 = 50
            // and the last icon ends exactly at column 49. If the middle lane is skipped, 32 + 2 =
            // 34 leaves one blank column at the right edge. An empty list, or a single skipped
            // lane, gives a width of -1 or 0, which createBitmap rejects.
            width += lanes.size() - 1;
            // Unlike the RGB_565 intermediates, the strip has an alpha channel.
            Bitmap bin = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bin);
            int offset = 0;
            // The second pass walks the same indices as the first, so icons land in list order,
            // and null slots are skipped without moving the offset.
            for (int i = 0; i < lanes.size(); i++) {
                if (icons[i] != null) {
                    canvas.drawBitmap(icons[i], (float) offset, 0.0f, null);
                    // Each drawn icon advances the offset by its actual bitmap width plus the
                    // one-pixel gap. The layout therefore follows the scaled bitmaps rather than
                    // the estimate summed earlier, and anything past the right edge is clipped by
                    // the canvas.
                    offset += icons[i].getWidth() + 1;
                    // Once drawn, each icon is recycled, so the array's bitmaps cannot be read
                    // again afterwards.
                    icons[i].recycle();
                }
            }
            return bin;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
