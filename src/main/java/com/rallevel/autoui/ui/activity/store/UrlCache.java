/*
 * Shared map from app id to download URL; it is a ConcurrentHashMap, so null keys or values throw.
 */
package com.rallevel.autoui.ui.activity.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UrlCache {
    public static final Map<Long, String> urlCache = new ConcurrentHashMap<>();
}
