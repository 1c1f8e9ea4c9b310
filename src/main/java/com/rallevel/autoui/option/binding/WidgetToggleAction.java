/*
 * Binds NavType to a settings list. apply saves the type's id and then has NavEngineManager
 * refresh its engine, and values lists the available types. bindView shows a second title on rows
 * whose type reports isSupportPipOrSWidget.
 */
package com.rallevel.autoui.option.binding;

import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.ui.base.BaseListAdapter.ListViewHolder;

import java.util.List;

public class WidgetToggleAction implements OptionsProvider<NavType> {

    @Override
    public List<NavType> values() {
        return NavType.getAvailableTypes();
    }

    @Override
    public boolean apply(NavType option) {
        // Only the type id is saved, not the object.
        NavType.saveType(option.getTypeId());
        NavEngineManager.getInstance().refreshEngine();
        return true;
    }

    @Override
    public NavType value() {
        return NavType.getCurrent();
    }

    @Override
    public void bindView(ListViewHolder<NavType> holder, NavType item) {
        // Layouts without itemNaviTitle2 are left untouched. Where it exists, it is either shown
        // with the use_auto text or hidden, so a reused row never keeps an old label.
        if (holder.findView(R.id.itemNaviTitle2) != null) {
            if (item.isSupportPipOrSWidget()) {
                holder.setText2(R.id.itemNaviTitle2, StringResHelper.getString(R.string.use_auto));
                holder.setVisibility2(R.id.itemNaviTitle2, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.itemNaviTitle2, View.GONE);
            }
        }
    }
}
