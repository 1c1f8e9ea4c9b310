/*
 * A plain view whose background follows the current skin. SkinBackgroundHelper loads the XML
 * attributes during construction, and the view listens to SkinRegistry only while attached to a
 * window. Each refresh re-applies the skinned background. Background resource ids set later go to
 * both the base view and the helper.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinBackgroundHelper;

public class DnSkinView extends View implements Skinnable {
    /**
     * This is still null while the View super constructor runs, so overridden methods reached from
     * there must check it before use.
     */
    private final SkinBackgroundHelper skinHelper;

    public DnSkinView(Context context) {
        this(context, null);
    }

    public DnSkinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化皮肤辅助工具
        skinHelper = new SkinBackgroundHelper(this);

        // 加载自定义属性
        skinHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void refresh() {
        // 皮肤变化时刷新背景
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注册皮肤监听器
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 取消注册皮肤监听器
        SkinRegistry.getInstance().removeListener(this);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The base view shows the new id right away, and the helper also records it for its own
        // applySkin pass.
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            // 使用辅助工具设置资源ID
            skinHelper.setResId(resId);
        }
    }
}
