package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;

import java.util.List;

/**
 * One cell of the minimalism group/pair pages. The page creates it, expands or shrinks it and
 * collects its menu entries; the cell sets itself up once (initView, initData), refreshes each time
 * it is attached and releases what it holds when detached.
 */
public abstract class MinimalismGBaseItemView<BV extends ViewBinding> extends BaseThemeView<BV> {

    protected boolean expanded;

    public MinimalismGBaseItemView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        initView();
        initData();
        onExpandChanged(expanded);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    public void setExpand(boolean expand) {
        expanded = expand;
        onExpandChanged(expand);
    }

    public List<MinimalismMenu.MenuItem> getMenuItems() {
        return null;
    }

    protected void onExpandChanged(boolean expanded) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void refresh() {
    }

    public void release() {
    }
}
