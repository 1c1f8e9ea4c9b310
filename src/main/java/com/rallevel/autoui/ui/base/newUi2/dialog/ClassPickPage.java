/*
 * Five-column grid picker of launcher apps that marks the app whose class matches a preselected
 * value. The list comes from LauncherAppManager, minus the classes from getExcludedClazzes, and is
 * re-sorted when a caller sets a comparator. A tap closes the page, or with a ClassFilter set,
 * closes it only if the filter accepts the tapped app. Subclasses can add a per-item icon through
 * getIconRes.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.binding.RadioItemBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClassPickPage extends TitledPage<ListBinding2> {

  private final boolean showSelectedOnly;
  private String        selectedClazz;

  private Comparator<AppInfo> sorter;

  private ClassFilter filter;

  /**
   * Passes type 12 up and fixes the width at 670 dp with the default vertical margin.
   */
  public ClassPickPage(String title, boolean showSelectedOnly) {
    super(12, title);
    this.showSelectedOnly = showSelectedOnly;
    ContextHelper.init(AppEx.getInstance());
    setWidth(670);
  }

  /**
   * Null or empty input is treated as empty. With a colon, as in "pkg:cls", only "cls" is kept,
   * and if the split does not give exactly two parts the earlier selection stays. Returns this for
   * chaining.
   */
  public ClassPickPage setSelectedClazz(String clazz) {
    if (MiscUtils.isEmpty(clazz)) {
      clazz = "";
    }
    if (clazz.contains(":")) {
      String[] splitArray = clazz.split(":");
      if (splitArray.length == 2) {
        selectedClazz = splitArray[1];
      }
    } else {
      selectedClazz = clazz;
    }
    return this;
  }

  /**
   * Drawable resource for an item's radio button; 0 or below hides the button.
   */
  protected int getIconRes(AppInfo appInfo) {
    return 0;
  }

  protected String[] getExcludedClazzes() {
    return new String[0];
  }

  @Override
  protected void onBind() {
    final String sKey = "selectClazz:" + selectedClazz;

    // Runs on each show and builds a new adapter from the current app list.
    getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 5));

    BaseDataRvAdapter<AppInfo, BaseRvAdapter.RvViewHolder<RadioItemBinding>> listAdapter =
        new ListClickAdapter<AppInfo, RadioItemBinding>(AppEx.getInstance(),
            new ListClickAdapter.ItemClickListener<AppInfo>() {
              @Override
              public void onItemClick(AppInfo item, View v) {
                // With a filter, a rejected app leaves the page open; any action on the pick is
                // left to the filter.
                if (filter != null) {
                  if (filter.accept(item)) {
                    dismiss();
                  }
                } else {
                  dismiss();
                }
              }
            }) {
          @Override
          protected RadioItemBinding createBinding(LayoutInflater inflater) {
            ContextHelper.init(AppEx.getInstance());
            return RadioItemBinding.inflate(inflater);
          }

          @Override
          protected void bindItem(BaseRvAdapter.RvViewHolder<RadioItemBinding> holder, AppInfo item, int index) {
            holder.binding.nameView.setText(item.name);
            holder.binding.icon.setImageDrawable(
                AppIconManager.getInstance().getIconDrawable(item.clazz));
            // Picks a highlighted background when the item's class equals the selection, and a
            // plain one otherwise.
            holder.binding.getRoot().setBackgroundResource(
                MiscUtils.equalsSafe(selectedClazz, item.clazz) ? 2131232219
                    : 2131231158);

            int iconRes = getIconRes(item);
            if (iconRes > 0) {
              holder.binding.radioButton.setVisibility(View.VISIBLE);
              holder.binding.radioButton.setImageResource(iconRes);
            } else {
              holder.binding.radioButton.setVisibility(View.GONE);
            }
          }
        };

    String[] excludedClazzes = getExcludedClazzes();
    // When showSelectedOnly is true the list comes from getSortedApps; otherwise it comes from
    // getSortedLaunchableApps.
    List<AppInfo> sortedApps = showSelectedOnly ? LauncherAppManager.getInstance().getSortedApps()
        : LauncherAppManager.getInstance().getSortedLaunchableApps();
    List<AppInfo> filteredApps = new ArrayList<>();
    // Each app is checked against every excluded class, so the cost is apps times exclusions. The
    // manager's order is kept.
    for (AppInfo app : sortedApps) {
      boolean isExcluded = false;
      for (String excludedClazz : excludedClazzes) {
        if (MiscUtils.equalsSafe(app.clazz, excludedClazz)) {
          isExcluded = true;
          break;
        }
      }
      if (!isExcluded) {
        filteredApps.add(app);
      }
    }
    // Without a sorter the manager's order is shown.
    if (sorter != null) {
      Collections.sort(filteredApps, sorter);
    }
    listAdapter.getItems().addAll(filteredApps);

    getContent().listView.setAdapter(listAdapter);
  }

  public ClassPickPage setSorter(Comparator<AppInfo> sorter) {
    this.sorter = sorter;
    return this;
  }

  public ClassPickPage setFilter(ClassFilter filter) {
    this.filter = filter;
    return this;
  }

  @Override
  protected ListBinding2 createContent(LayoutInflater inflater) {
    return ListBinding2.inflate(inflater);
  }

  public interface ClassFilter {
    boolean accept(AppInfo app);
  }
}
