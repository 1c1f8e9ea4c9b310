/*
 * Builds a popup whose tab strip comes from the subclass's getTabItems list and whose body shows
 * one view at a time, made by the selected tab's provider. inflateBinding adds one tab per
 * TitleTab, stores the item as the tab's tag and remembers the first item as the default. onShown
 * then selects that default. Selection goes through selectTab whether it starts from code or from
 * a tap caught by the tab listener, and setTitleView swaps the body view.
 */
package com.rallevel.autoui.ui.base.newUi2.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.config.ContextConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.ItemNmTitleTabBinding;
import com.rallevel.autoui.binding.PopupNmTitle2Binding;
import com.rallevel.autoui.ui.base.BaseView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class NMTitlePopup2 extends BaseBindingPopup<PopupNmTitle2Binding> {

    public interface TitleContentProvider {
        MTitleBaseView<?> createView();
    }

    public static abstract class MTitleBaseView<BV extends ViewBinding> extends BaseView<BV> {
        public MTitleBaseView(Context context) {
            super(context);
        }

        /**
         * setTitleView calls this before adding the view, so a subclass can keep a reference to
         * the popup; the base version does nothing.
         */
        protected void setRootDialog(NMTitlePopup2 popup) {

        }
    }

    protected NMTitlePopup2() {
        super(0);
    }

    @Override
    protected View getContentView() {
        return binding.contentPanel;
    }


    public static class TitleTab {
        String label;
        TitleContentProvider provider;
    }

    private List<TitleTab> tabs;

    public abstract List<TitleTab> getTabItems();

    private View currentTitleView;

    private TitleTab selectedTab;

    @Override
    protected void initTabListener() {
        super.initTabListener();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view or a TitleTab tag are ignored. The equality check
                // stops the re-entry that happens when selectTab moves the strip itself.
                if (tab.getCustomView() != null && tab.getTag() instanceof TitleTab) {
                    if (MiscUtils.equalsSafe(selectedTab, (TitleTab) tab.getTag())) {
                        return;
                    }

                    selectTab((TitleTab) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Set to the first item during inflateBinding. It stays null when getTabItems returns null or
     * an empty list, and then the selection in onShown does nothing.
     */
    private TitleTab defaultTab;

    @Override
    public void onShown() {
        super.onShown();

        selectTab(defaultTab);
    }

    @Override
    protected PopupNmTitle2Binding inflateBinding(LayoutInflater inflater) {

        ContextConfig.apply(AppEx.getInstance());

        PopupNmTitle2Binding tb = PopupNmTitle2Binding.inflate(inflater);

        tabs = getTabItems();

        if (tabs != null) {
            for (TitleTab m : tabs) {
                TabLayout.Tab t = tb.tabLayout.newTab();
                ItemNmTitleTabBinding tab = ItemNmTitleTabBinding.inflate(inflater);
                tab.titleText.setText(m.label);
                t.setCustomView(tab.getRoot());
                t.setTag(m);
                tb.tabLayout.addTab(t);

                if (defaultTab == null) {
                    defaultTab = m;
                }
            }
        }

        return tb;
    }

    protected void selectTab(TitleTab tab) {
        if (tab == null) {
            return;
        }

        if (MiscUtils.equalsSafe(selectedTab, tab)) {
            return;
        }

        // Recorded before the strip is moved, so the listener callback fired by the selectTab call
        // below sees the same tab and returns instead of creating the view again.
        selectedTab = tab;

        // With no provider the selection still changes, but the previous body view stays in place.
        if (tab.provider != null) {
            setTitleView(tab.provider.createView());
        }

        if (tabs != null) {
            // position of the tab in the list, or the list size when absent
            int i = 0;
            for (TitleTab m : tabs) {
                if (MiscUtils.equalsSafe(m, tab)) {
                    break;
                }
                i++;
            }

            // Example: with tabs A, B, C, position 0 showing and selectTab(C) called from code, i
            // is 2, so the strip moves to position 2.
            if (i != binding.tabLayout.getSelectedTabPosition()) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));
            }
        }


    }

    public void setTitleView(MTitleBaseView<?> view) {
        if (view == null) {
            return;
        }

        ContextConfig.apply(AppEx.getInstance());

        if (currentTitleView != null) {
            binding.viewContainer.removeView(currentTitleView);
        }

        currentTitleView = view;

        view.setRootDialog(this);

        // Both -1 values are MATCH_PARENT, so the view fills the container in width and height.
        binding.viewContainer.addView(view, -1, -1);

    }
}
