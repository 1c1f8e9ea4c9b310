/*
 * SkinManager callbacks: one after a skin's resources load, one after registered objects refresh.
 */
package com.torlarex.libs.duduSkin2;

import android.content.res.Resources;

public interface SkinChangeListener {
    void onSkinLoaded(Resources resources, String packageName);
    void onSkinChangeFinished();
}
