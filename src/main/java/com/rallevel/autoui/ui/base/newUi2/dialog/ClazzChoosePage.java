/*
 * Grid page for choosing one launcher app, or clearing the current choice, and reporting the
 * result through PickerListener. It shows all sorted apps from LauncherAppManager, five per row,
 * and highlights the one matching the selected class. Tapping an app closes the page and calls
 * onSelect. The cancel button appears only when a class is selected; it closes the page and calls
 * onClear.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconNameItemBinding;
import com.rallevel.autoui.binding.DialogButtonsBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.ui.base.BaseDataRvAdapter;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

public class ClazzChoosePage extends TitledPage<DialogButtonsBinding> {

  private       String         selectedClazz;
  private PickerListener callback;

  /**
   * Defaults to type 12.
   */
  public ClazzChoosePage() {
    this(12);
  }

  /**
   * Takes its title from a string resource and sets a width of 700 dp with 30 dp vertical margins.
   */
  public ClazzChoosePage(int type) {
    super(type, StringResHelper.getString(2131692855));
    setWidthAndVerticalMargin(700, 30);
  }

  /**
   * Parses the same way as ClassPickPage: the part after a single colon is kept, any other split
   * leaves the old value, and null becomes empty. It must be called before show() because onBind
   * reads the value there.
   */
  public void setSelectedClazz(String selectedClazz) {
    if (MiscUtils.isEmpty(selectedClazz)) {
      selectedClazz = "";
    }
    if (selectedClazz.contains(":")) {
      String[] splitArray = selectedClazz.split(":");
      if (splitArray.length == 2) {
        this.selectedClazz = splitArray[1];
      }
    } else {
      this.selectedClazz = selectedClazz;
    }
  }

  public void setCallback(PickerListener callback) {
    this.callback = callback;
  }

  public interface PickerListener {
    void onClear();

    void onSelect(AppInfo appInfo);
  }

  @Override
  protected void onBind() {
    final String sKey = "selectClazz:" + selectedClazz;

    getContent().list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 5));

    BaseDataRvAdapter<AppInfo, BaseRvAdapter.RvViewHolder<AppIconNameItemBinding>> listAdapter =
        new ListClickAdapter<AppInfo, AppIconNameItemBinding>(AppEx.getInstance(),
            new ListClickAdapter.ItemClickListener<AppInfo>() {
              @Override
              public void onItemClick(AppInfo item, View v) {
                // Dismiss runs first, then onSelect; with no callback set, a tap only closes the
                // page.
                dismiss();
                if (callback != null) {
                  callback.onSelect(item);
                }
              }
            }) {
          @Override
          protected AppIconNameItemBinding createBinding(LayoutInflater inflater) {
            return AppIconNameItemBinding.inflate(inflater);
          }

          @Override
          protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconNameItemBinding> holder, AppInfo item,
              int index) {
            holder.binding.nameView.setText(item.name);
            holder.binding.iconView.setImageDrawable(
                AppIconManager.getInstance().getIconDrawable(item.clazz));
            holder.binding.rootLayout.setBackgroundResource(
                MiscUtils.equalsSafe(selectedClazz, item.clazz) ? 2131232080
                    : 2131232032);
          }
        };

    listAdapter.getItems().addAll(LauncherAppManager.getInstance().getSortedApps());

    getContent().list.setAdapter(listAdapter);

    // Only the cancel button is used. It gets a string-resource label and is hidden when nothing
    // is selected.
    getContent().okButton.setVisibility(View.GONE);
    getContent().cancelButton.setVisibility(
        MiscUtils.isNotEmpty(selectedClazz) ? View.VISIBLE : View.GONE);

    getContent().cancelButton.setText(2131690412);
    getContent().cancelButton.setOnClickListener((x) -> {
      dismiss();
      if (callback != null) {
        callback.onClear();
      }
    });
  }

  @Override
  protected DialogButtonsBinding createContent(LayoutInflater inflater) {
    return DialogButtonsBinding.inflate(inflater);
  }
}
