/*
 * Supplies the Context that SkinManager files a registered Skinnable under.
 */
package com.torlarex.libs.duduSkin2;

import android.content.Context;

public interface ContextOwner {
    Context getContext();
}
