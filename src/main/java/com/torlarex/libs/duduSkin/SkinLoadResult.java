/*
 * Holds the Resources and package name that a SkinLoader returns; each setter returns this, so
 * both can be chained in one expression.
 */
package com.torlarex.libs.duduSkin;

import android.content.res.Resources;

/**
 * 资源加载结果
 */
public class SkinLoadResult {
    Resources resources;
    String packageName;

    public SkinLoadResult setResources(Resources resources) {
        this.resources = resources;
        return this;
    }

    public SkinLoadResult setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }
}
