/*
 * Shows menu items as tabs across the top and cross-fades the selected item's content view into a
 * shared container. onPreCreate loads the items from applyFullScreen and the first target id from
 * adjustBottomMargin or the GO_VIEW_ID extra. onDataLoaded then builds one tab per item and opens
 * either that target or a default. Tab taps, onNewIntent and selectMenuId all go through
 * selectMenu, which lets an interceptor stop the open. openMenu then runs an action, or shows the
 * item's view and moves the tab indicator to match. Only top-level items are searched.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MainActivityBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.BaseView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentTopActivity extends BaseActivity<MainActivityBinding> implements Skinnable {

  private List<MenuItem> items;
  private MenuItem currentItem;
  private int pendingMenuId;

  @Override
  public void onPreCreate(Bundle savedInstanceState) {
    super.onPreCreate(savedInstanceState);

    items = applyFullScreen();
    pendingMenuId = adjustBottomMargin();
    int menuId = getIntent().getIntExtra("GO_VIEW_ID", -1);
    if (menuId != -1) {
      pendingMenuId = menuId;
    }
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    getBinding().menuTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // openMenu sets currentItem before calling selectTab, so the tab event that call triggers
        // arrives here with an equal item and returns instead of opening the item twice.
        if (tab.getCustomView() != null && tab.getTag() instanceof MenuItem) {
          if (MiscUtils.equalsSafe(currentItem, tab.getTag())) {
            return;
          }
          selectMenu((MenuItem) tab.getTag());
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    View.OnClickListener listener = v -> finish();
    getBinding().btnBack.setOnClickListener(listener);
  }

  @Override
  public void onDataLoaded(Bundle savedInstanceState) {
    MenuItem firstItem = null;
    MenuItem oneMenu = null;
    LayoutInflater inflater = LayoutInflater.from(this);
    for (MenuItem item : items) {
      TabLayout.Tab tab = getBinding().menuTabs.newTab();
      View hh = inflater.inflate(2131493157, null);
      TextView name = hh.findViewById(R.id.item_name);
      name.setText(item.title);
      tab.setCustomView(hh);
      tab.setTag(item);
      // Tabs are added unselected, so building the strip fires no selection; the opening choice
      // below does that.
      getBinding().menuTabs.addTab(tab, false);
      if (firstItem == null) {
        firstItem = item;
      }
    }
    // With no target, the first item with a view factory and no action opens; unlike
    // ContentActivity, items with only children are not candidates.
    if (pendingMenuId == -1) {
      for (MenuItem item : items) {
        if (item.action == null && item.viewFactory != null) {
          selectMenu(item);
          break;
        }
      }
    } else {
      for (MenuItem item : items) {
        if (item.menuId == pendingMenuId) {
          oneMenu = item;
          break;
        }
      }
      if (oneMenu != null) {
        selectMenu(oneMenu);
      }
      // Cleared whether or not a match was found.
      pendingMenuId = -1;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SkinRegistry.getInstance().addListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SkinRegistry.getInstance().removeListener(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    int menuId = intent.getIntExtra("GO_VIEW_ID", -1);
    if (menuId != -1) {
      selectMenuId(menuId);
    }
  }

  protected List<MenuItem> applyFullScreen() {
    return new ArrayList<>();
  }

  protected int adjustBottomMargin() {
    return -1;
  }

  @Override
  protected MainActivityBinding createBinding(LayoutInflater inflater) {
    return MainActivityBinding.inflate(inflater);
  }

  protected void selectMenu(MenuItem item) {
    // An interceptor that returns false takes over and may open the item later via the callback
    if (item.interceptor != null) {
      if (!item.interceptor.intercept(item, () -> {
        openMenu(item);
      })) {
        return;
      }
    }
    openMenu(item);
  }

  /**
   * Checks only top-level ids; an unknown id changes nothing.
   */
  public void selectMenuId(int menuId) {
    MenuItem oneMenu = null;
    for (MenuItem item : items) {
      if (item.menuId == menuId) {
        oneMenu = item;
        break;
      }
    }

    if (oneMenu != null) {
      pendingMenuId = menuId;
      selectMenu(oneMenu);
      pendingMenuId = -1;
    }
  }

  /**
   * Action items only run their Runnable and never change currentItem or the selected tab. A
   * repeat of the current item, compared by menuId, is ignored.
   */
  protected void openMenu(MenuItem item) {
    if (item.action != null) {
      item.action.run();
      return;
    }

    if (MiscUtils.equalsSafe(currentItem, item)) {
      return;
    }
    currentItem = item;

    if (item.viewFactory != null) {
      showContent(item.viewFactory.create(this));
    }

    // The tab index is the item's position in items, which matches tab order because onDataLoaded
    // adds one tab per item in that order. selectTab is skipped when the indicator is already
    // there.
    int index = 0;
    for (MenuItem item1 : items) {
      if (MiscUtils.equalsSafe(item1, item)) {
        break;
      }
      index++;
    }
    if (index != getBinding().menuTabs.getSelectedTabPosition()) {
      getBinding().menuTabs.selectTab(getBinding().menuTabs.getTabAt(index));
    }

  }

  private View currentView = null;

  /**
   * The old view fades out over 300 ms and is removed only when its animation ends. The new view
   * is added last at alpha 0 and fades in over 500 ms, so for a moment both views are in the
   * container.
   */
  public void showContent(BaseView<?> view) {
    if (view != null) {
      if (currentView != null) {
        final View previousView = currentView;

        previousView.animate().alpha(0).setDuration(300).setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                ContentTopActivity.this.getBinding().contentView.removeView(
                    previousView); // 移除旧的view
              }
            }).start();
      }
      currentView = view;
      // ContentTopAware views get this activity before they are added.
      if (view instanceof ContentTopAware) {
        ((ContentTopAware) view).attachTo(this);
      }
      view.setAlpha(0);

      getBinding().contentView.addView(view, FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT);
      view.animate().alpha(1).setDuration(500).start();
    }
  }

  @Override
  public void refresh() {

  }
}
