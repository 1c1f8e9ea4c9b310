/*
 * Shows a left-hand menu list and, beside it, the content view of the selected menu item. Items
 * come lazily from applyFullScreen through getItems and are loaded into the adapter in
 * onDataLoaded, which opens either a default item or the one holding a requested menu id. A
 * requested id comes from adjustBottomMargin or the GO_VIEW_ID extra in onPreCreate, or later
 * through onNewIntent and selectMenuId. It is kept in pendingMenuId while the chosen item's view
 * is built, so nested menu views can open it. selectMenu runs an item's interceptor, then openMenu
 * runs its action or shows its content and highlights its row.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureMarker;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.base.DialogHost;
import com.rallevel.autoui.ui.base.newUi.event.ContentPage;
import com.rallevel.autoui.ui.base.newUi.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ContentActivity extends BaseActivity<ContentBinding> implements DialogHost {

  private MenuItemAdapter menuAdapter;

  private List<MenuItem> items;
  private MenuItem currentItem;
  /**
   * Menu id to open on first load or during a forced selection; -1 means none, and it is reset to
   * -1 once used.
   */
  private int pendingMenuId = -1;

  /**
   * While false, the pause and resume event posts and the resume checks are skipped; setBusEnabled
   * toggles it.
   */
  private boolean busEnabled = false;

  private int rightIconRes = 0;
  /**
   * Width of the side icon in pixels; stays 0 unless layout variant 11 measures it, and while it
   * is 0 the icon is never shown.
   */
  private int rightIconWidth = 0;

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    menuAdapter = new MenuItemAdapter(this, new com.rallevel.autoui.ui.base.ListClickAdapter.ItemClickListener<MenuItem>() {
      @Override
      public void onItemClick(MenuItem item, View view) {
        selectMenu(item);
      }
    });
    getBinding().menuList.setAdapter(menuAdapter);
    getBinding().menuList.setLayoutManager(new LinearLayoutManager(this));

    if (ScreenMetrics.getLayoutVariant() == 11) {
      // Size the right icon from the content height once it is laid out
      getBinding().contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Global layout can fire before the frame has a height; waiting for a positive
              // height and then removing the listener makes the sizing run once.
              if (getBinding().contentFrame.getHeight() > 0) {
                getBinding().contentFrame.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);

                // The width is the frame height scaled by 50/54, e.g. a 540 px frame gives 540 *
                // 50 / 54 = 500 px.
                rightIconWidth =
                    (int) ((float) (getBinding().contentFrame.getHeight() * 50) / 54f);
                getBinding().rightIcon.getLayoutParams().width = rightIconWidth;
                getBinding().rightIcon.requestLayout();

                // An icon that showContent set before the width was known is applied now.
                applyRightIcon(ContentActivity.this);
              }
            }
          });
    }
  }

  static void applyRightIcon(ContentActivity activity) {
    activity.updateRightIcon();
  }

  private void sendPauseEvent() {
    if (busEnabled) {

      EventBus.getDefault().post(new SettingIntF(12));
    }
  }

  private void onResumeCheck() {
    if (busEnabled) {
      EventBus.getDefault().post(new SettingIntF(11));

      // When the named accessibility service is not running, the stored edge-gesture flag is
      // turned off and an EdgeGestureMarker is posted.
      if (!AppUtils.isServiceRunning(this, "com.rallevel.autoui.service.DuduAccessibilityService")) {
        PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
        EventBus.getDefault().post(new EdgeGestureMarker());
      }

      // On a device matching none of these four DeviceConfig checks, the activity finishes
      // whenever the resume checks run with the bus enabled, including from setBusEnabled(true).
      if (!DeviceConfig.isType4() && !DeviceConfig.isTypeTwo() &&
          !DeviceConfig.isDuduOsDevice() && !DeviceConfig.isType7()) {
        finish();
        return;
      }
    }
  }


  @Override
  public void onDataLoaded(Bundle savedInstanceState) {
    menuAdapter.getItems().addAll(getItems());
    menuAdapter.notifyDataSetChanged();
    // With no requested id, the first item that has no action and has children or a view factory
    // opens, so action-only entries are never run automatically.
    if (pendingMenuId == -1) {
      for (MenuItem item : menuAdapter.getItems()) {
        if (item.action == null && (item.children != null || item.viewFactory != null)) {
          selectMenu(item);
          break;
        }
      }
    } else {
      // Find the top-level item that holds the requested menu id (up to two levels deep)
      MenuItem oneMenu = null;
      for (MenuItem item : menuAdapter.getItems()) {
        if (item.menuId == pendingMenuId) {
          oneMenu = item;
          break;
        }
        if (item.children != null) {
          for (MenuItem sub1 : item.children) {
            if (sub1.menuId == pendingMenuId) {
              oneMenu = item;
              break;
            }
            if (sub1.children != null) {
              for (MenuItem sub2 : sub1.children) {
                if (sub2.menuId == pendingMenuId) {
                  oneMenu = item;
                  break;
                }
              }
            }
          }
        }
      }
      if (oneMenu != null) {
        selectMenu(oneMenu);
      }
      // Cleared even when no item matched, so the id does not reach later menu views.
      pendingMenuId = -1;
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // A new intent carrying GO_VIEW_ID retargets the running activity through the same lookup as
    // selectMenuId.
    int menuId = intent.getIntExtra("GO_VIEW_ID", -1);
    if (menuId != -1) {
      selectMenuId(menuId);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    EventBus.getDefault().post(new ContentPage(this.hashCode()));
    sendPauseEvent();
  }

  @Override
  protected void onResume() {
    super.onResume();

    EventBus.getDefault().post(new ValueHolder(this.hashCode()));
    onResumeCheck();
  }

  /**
   * Subclasses override this to supply the top-level menu; getItems caches a non-null result, so
   * it is called once.
   */
  protected List<MenuItem> applyFullScreen() {
    return new ArrayList<>();
  }

  public List<MenuItem> getItems() {
    if (items == null) {
      items = applyFullScreen();
    }
    return items;
  }

  /**
   * Subclasses return a menu id to open first; -1 means none, and a GO_VIEW_ID extra overrides it
   * in onPreCreate.
   */
  protected int adjustBottomMargin() {
    return -1;
  }

  @Override
  public void onPreCreate(Bundle savedInstanceState) {
    super.onPreCreate(savedInstanceState);

    pendingMenuId = adjustBottomMargin();
    int menuId = getIntent().getIntExtra("GO_VIEW_ID", -1);
    if (menuId != -1) {
      pendingMenuId = menuId;
    }
  }

  @Override
  protected ContentBinding createBinding(LayoutInflater inflater) {
    return ContentBinding.inflate(inflater);
  }

  /**
   * Clears the pending icon and, once the width is known, removes the frame's right margin and
   * hides the icon, so a view without an icon leaves no gap.
   */
  private void resetRightIcon() {
    rightIconRes = 0;
    if (rightIconWidth != 0) {
      FrameLayout.LayoutParams lp =
          (FrameLayout.LayoutParams) getBinding().contentFrame.getLayoutParams();
      lp.rightMargin = 0;
      getBinding().contentFrame.requestLayout();

      getBinding().rightIcon.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the icon only when its width is known, a positive resource is pending and
   * DeviceConfig.isTypeTwo is false. The frame's right margin becomes 65% of the width, e.g. 500
   * px gives 325 px.
   */
  private void updateRightIcon() {
    if (rightIconWidth != 0) {
      if (rightIconRes > 0 && !DeviceConfig.isTypeTwo()) {
        FrameLayout.LayoutParams lp =
            (FrameLayout.LayoutParams) getBinding().contentFrame.getLayoutParams();
        lp.rightMargin = (int) (rightIconWidth * 0.65f);
        getBinding().contentFrame.requestLayout();

        getBinding().rightIcon.setVisibility(View.VISIBLE);
        getBinding().rightIcon.setImageResource(rightIconRes);
      }
    }
  }

  public void selectMenu(MenuItem item) {
    selectMenu(item, false);
  }

  /**
   * When the interceptor returns true, the item opens at once and the callback is not needed.
   */
  protected void selectMenu(MenuItem item, boolean forced) {
    // An interceptor that returns false takes over and may open the item later via the callback
    if (item.interceptor != null) {
      if (!item.interceptor.intercept(item, () -> {
        openMenu(item, forced);
      })) {
        return;
      }
    }
    openMenu(item, forced);
  }

  /**
   * Action items only run their Runnable and leave the current item and highlight unchanged.
   * Otherwise the current item, compared by menuId, is ignored unless forced. Children take
   * precedence over a view factory, and pendingMenuId is handed to the nested menu view so it can
   * preselect a child.
   */
  protected void openMenu(MenuItem item, boolean forced) {
    if (item.action != null) {
      item.action.run();
      return;
    }

    if (!forced) {
      if (MiscUtils.equalsSafe(currentItem, item)) {
        return;
      }
    }
    currentItem = item;

    if (item.children != null && item.children.size() > 0) {
      if (item.useTabs) {
        TabMenuView v = new TabMenuView(this, item.children, pendingMenuId);
        v.setLeftAction(item.tabAnimate, item.tabIndex, item.tabCallback);
        v.setRightAction(item.selectable, item.sortOrder, item.longPressAction);
        showContent(v);
      } else {
        showContent(new ListMenuView(this, item.children, pendingMenuId));
      }
    } else if (item.viewFactory != null) {
      showContent(item.viewFactory.create(this));
    }

    // indexOf uses MenuItem.equals and so matches by menuId; an item missing from the top-level
    // list gives -1, which highlights no row.
    menuAdapter.setSelectedIndex(menuAdapter.getItems().indexOf(item));
    menuAdapter.notifyDataSetChanged();
  }

  /**
   * Resolves an id up to two levels deep to its top-level item, e.g. id 7 among item 2's children
   * opens item 2. The id stays in pendingMenuId only during the forced selection, which rebuilds
   * the item's view even when it is already current, so the nested view can move to the requested
   * child.
   */
  public void selectMenuId(int menuId) {
    MenuItem oneMenu = null;
    for (MenuItem item : menuAdapter.getItems()) {
      if (item.menuId == menuId) {
        oneMenu = item;
        break;
      }
      if (item.children != null) {
        for (MenuItem sub1 : item.children) {
          if (sub1.menuId == menuId) {
            oneMenu = item;
            break;
          }
          if (sub1.children != null) {
            for (MenuItem sub2 : sub1.children) {
              if (sub2.menuId == menuId) {
                oneMenu = item;
                break;
              }
            }
          }
        }
      }
    }

    if (oneMenu != null) {
      pendingMenuId = menuId;
      selectMenu(oneMenu, true);
      pendingMenuId = -1;
    }
  }

  /**
   * Null views are ignored. The icon state is reset before each view so one view's icon does not
   * carry over to the next; then the frame's old content is removed and the new view fills it.
   */
  public void showContent(BaseView<?> view) {
    if (view != null) {
      resetRightIcon();
      if (view instanceof BaseContentView) {
        int iRes = ((BaseContentView) view).getRightIcon();
        if (iRes > 0) {
          setRightIcon(iRes);
        }
      }

      getBinding().contentFrame.removeAllViews();
      getBinding().contentFrame.addView(view, FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT);
    }
  }

  /**
   * Order matters: the flag is set before the resume checks and cleared only after the pause
   * event, because both do nothing while it is false.
   */
  public void setBusEnabled(boolean enabled) {
    if (enabled) {
      busEnabled = true;
      onResumeCheck();
    } else {
      sendPauseEvent();
      busEnabled = false;
    }
  }

  private void setRightIcon(int rsId) {
    this.rightIconRes = rsId;
    updateRightIcon();
  }
}
