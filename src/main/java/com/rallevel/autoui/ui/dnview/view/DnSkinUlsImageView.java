/*
 * An image view that re-applies its image through SkinImageViewHelper2 each time the skin registry
 * notifies it, and it listens only while attached to a window. The helper reads the XML attributes
 * once during construction. Image resource ids set later go to the helper instead of the base
 * view, so the helper's applyImage decides what is drawn.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.skin.helper.SkinImageViewHelper2;

public class DnSkinUlsImageView extends AppCompatImageView implements Skinnable {
    /**
     * This is still null while the super constructor runs, so any overridden method called from
     * there would see null; refresh and setImageResource guard against that.
     */
    private final SkinImageViewHelper2 skinHelper;

    public DnSkinUlsImageView(Context context) {
        this(context, null);
    }

    public DnSkinUlsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinUlsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化皮肤辅助工具
        skinHelper = new SkinImageViewHelper2(this);

        // 加载自定义属性
        skinHelper.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void refresh() {
        // 皮肤变化时刷新图片
        if (skinHelper != null) {
            skinHelper.applyImage();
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
    public void setImageResource(int resId) {
        // The base class setter is never called here; the id is only handed to the helper, and the
        // helper shows it when applyImage runs.
        if (skinHelper != null) {
            // 使用辅助工具设置资源ID
            skinHelper.setBackgroundResId(resId);
        }
    }
}
