/*
 * Mutable pair that a SkinLoader returns: the skin's Resources and the package name SkinManager
 * searches; the setters return this for chaining.
 */
package com.torlarex.libs.duduSkin2;

import android.content.res.Resources;

public class SkinPackage {

    Resources resources;
    String packageName;

    public SkinPackage setResources(final Resources resources) {
        this.resources = resources;
        return this;
    }

    public SkinPackage setPackageName(final String packageName) {
        this.packageName = packageName;
        return this;
    }
}
