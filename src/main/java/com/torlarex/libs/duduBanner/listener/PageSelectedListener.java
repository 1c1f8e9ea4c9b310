/*
 * Callback that receives the index of a newly selected page.
 */
package com.torlarex.libs.duduBanner.listener;

/**
 * 页面选中监听
 */
public interface PageSelectedListener {
    void onPageSelected(int position);
}
