/*
 * Looks up a drawable ID by name, returning 0 for an empty or unknown name; Resources from the
 * first context is cached statically.
 */
package com.tencent.wecarnavi.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class ResourceHelper {

	public static Resources resources = null;

	public static int getDrawableId(Context context, String iconName) {
		if (resources == null){
			resources = context.getResources();
		}
		if (!TextUtils.isEmpty(iconName) && null != resources){
			final int iconResId = resources.getIdentifier(iconName, "drawable",
					context.getPackageName());
			return iconResId;
		}
		return 0;
	}
}
