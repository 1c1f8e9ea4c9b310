/*
 * Builds a dialog with a tab bar across the top and swaps the content view below it when a tab is
 * chosen. createBinding gets the subclass's entries from createTabs, adds one tab per entry and
 * remembers the first as the default; onBind wires tab selection to selectTab, and onShown selects
 * the default. selectTab tracks currentTab, builds a fresh view from the entry's provider and
 * keeps the tab bar in step. showView replaces the previous view, fading out a bitmap snapshot of
 * it while the new view animates in.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.DialogImageBinding2;
import com.rallevel.autoui.binding.ItemNameBinding;
import com.rallevel.autoui.binding.TabBarBinding;
import com.rallevel.autoui.binding.TabLayoutViewBinding;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.base.newUi2.PageAnimators;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class TabbedPage extends EventPanel<DialogImageBinding2> {

    public TabbedPage(int closeType) {
        super(closeType);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    protected void onBind() {
        super.onBind();
        // onBind relies on createBinding having created the tab bar; without one, no listener is
        // added.
        if(tabLayout == null) {
            return;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs built in createBinding carry a TabEntry tag and a custom view;
                // selecting the entry that is already current is ignored, so its view is not
                // rebuilt.
                if (tab.getCustomView() != null) {
                    if (tab.getTag() instanceof TabEntry) {
                        if(MiscUtils.equalsSafe(currentTab, tab.getTag())){
                            return;
                        }
                        selectTab((TabEntry) tab.getTag());
                    }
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

    private TabEntry defaultTab = null;

    @Override
    public void onShown() {
        super.onShown();
        // The first tab's view appears only once the page is shown; with no tabs, defaultTab stays
        // null and selectTab returns at once.
        selectTab(defaultTab);
    }

    /**
     * title labels the tab, and provider builds its view; a new view is created each time the page
     * switches to this tab.
     */
    public static class TabEntry {
        final String title;
        final ViewProvider provider;

        public TabEntry(String title, ViewProvider provider) {
            this.title = title;
            this.provider = provider;
        }
    }

    private TabLayout tabLayout;
    private List<TabEntry> tabs;
    private TabEntry currentTab;

    @Override
    protected DialogImageBinding2 createBinding(LayoutInflater inflater) {
        ContextHelper.init(AppEx.getInstance());
        DialogImageBinding2 binding = DialogImageBinding2.inflate(inflater);
        if(LanguageManager.isNonCjk()) {
            tabLayout = TabLayoutViewBinding.inflate(inflater).getRoot();
        } else {
            tabLayout = TabBarBinding.inflate(inflater).getRoot();
        }

        tabs = createTabs();
        if (tabs != null) {
            for (TabEntry entry : tabs) {
                TabLayout.Tab tab = tabLayout.newTab();
                ItemNameBinding tabBinding = ItemNameBinding.inflate(inflater);
                tabBinding.nameText.setText(entry.title);
                tab.setCustomView(tabBinding.getRoot());
                tab.setTag(entry);
                tabLayout.addTab(tab);
                // The default is the first entry in list order.
                if (defaultTab == null) {
                    defaultTab = entry;
                }
            }
        }
        // The tab bar takes only the width it needs and is centred horizontally in the top area.
        FrameLayout.LayoutParams fps = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fps.gravity = Gravity.CENTER_HORIZONTAL;
        binding.vTop.addView(tabLayout, fps);
        return binding;
    }

    protected void selectTab(TabEntry entry) {
        if (entry == null) {
            return;
        }

        if (tabLayout == null) {
            return;
        }
        // This check also ends the loop with the tab listener: tabLayout.selectTab below fires
        // onTabSelected, which calls selectTab again with the same entry and returns here.
        if(MiscUtils.equalsSafe(currentTab, entry)){
            return;
        }
        // currentTab is set before the tab bar is moved, so the listener call that follows already
        // sees this entry as current.
        currentTab = entry;
        if (entry.provider != null) {
            showView(entry.provider.createView());
        }

        if (tabs != null) {
            // The index is the entry's position in tabs; for example, with entries [A, B, C],
            // selecting C gives index 2, and the tab bar is moved only when it shows a different
            // position.
            int index = 0;
            for (TabEntry tab : tabs) {
                if (MiscUtils.equalsSafe(tab, entry)) {
                    break;
                }
                index++;
            }
            if (index != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(index));
            }
        }
    }

    private View currentView = null;

    /**
     * Both animators are created once per page and reused; each use cancels any running animation
     * before setting a new target.
     */
    private final Animator showAnim = PageAnimators.fadeSlideInY(600, DensityUtils.dpToPx(AppEx.getInstance(), 30));

    private final Animator hideAnim = PageAnimators.fadeScaleOut(600, new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            binding.image.setVisibility(View.GONE);
            binding.image.setImageResource(R.color.a4);
        }
    });

    public void showView(TabContentView<?> contentView) {
        if (contentView == null) {
            return;
        }
        ContextHelper.init(AppEx.getInstance());

        // The first view appears without animation; each later view triggers the snapshot fade-out
        // and the fade-in.
        boolean firstView = currentView == null;
        if (!firstView) {
            // Fade out a snapshot of the previous view
            currentView.setDrawingCacheEnabled(true);
            Bitmap bitmap = currentView.getDrawingCache();
            if(bitmap != null) {
                // The cache is copied before it is disabled, because turning the drawing cache off
                // lets the view drop its cached bitmap.
                bitmap = Bitmap.createBitmap(bitmap);
            }
            currentView.setDrawingCacheEnabled(false);
            if (bitmap != null) {
                hideAnim.cancel();
                binding.image.setImageBitmap(bitmap);
                binding.image.setAlpha(1f);
                binding.image.setVisibility(View.VISIBLE);
                hideAnim.setTarget(binding.image);
                hideAnim.start();
            }
            // The old view is removed at once; only its snapshot stays visible during the fade.
            binding.content.removeView(currentView);
        }
        binding.dialogBg.setBackgroundResource(2131099990);
        currentView = contentView;
        binding.ivRight.setVisibility(View.GONE);
        binding.ivRight2.setVisibility(View.GONE);
        contentView.setRootDialog(this);
        if (!firstView) {
            showAnim.cancel();
            // The content starts fully transparent, so the new view stays hidden until showAnim
            // brings it in.
            binding.content.setAlpha(0f);
        }
        // -1, -1 is MATCH_PARENT for both width and height.
        binding.content.addView(contentView, -1, -1);
        if (!firstView) {
            showAnim.setTarget(binding.content);
            showAnim.start();
        }
    }

    public interface ViewProvider {
        TabContentView<?> createView();
    }

    /**
     * Base class for tab views; showView sets rootDialog before adding the view, so it is
     * available once the view is attached.
     */
    public static abstract class TabContentView<BV extends ViewBinding> extends BaseView<BV> {
        protected TabbedPage rootDialog;

        public TabContentView() {
            super(AppEx.getInstance());
        }

        protected void setRootDialog(TabbedPage page) {
            rootDialog = page;
        }

    }

    /**
     * Called once from createBinding; a null return leaves the tab bar empty.
     */
    public abstract List<TabEntry> createTabs();
}
