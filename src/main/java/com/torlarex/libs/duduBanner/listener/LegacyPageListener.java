/*
 * Deprecated callback that receives the index of a newly selected page.
 */
package com.torlarex.libs.duduBanner.listener;

/**
 * 旧版页面选中监听
 */
@Deprecated
public interface LegacyPageListener {
    void onPageSelected(int position);
}
