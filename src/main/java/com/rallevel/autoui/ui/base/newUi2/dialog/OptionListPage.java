/*
 * Vertical list of icon-and-label options that reports the tapped option to an OptionListener and
 * then closes. An optional settings button in the header runs a caller hook, closes the page and
 * opens NNSetActivity. onBind builds the rows fresh on each show, one per ListDialogItem, in list
 * order.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.ItemRootBinding3;
import com.rallevel.autoui.binding.SimpleLinearBinding;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

import java.util.List;

public class OptionListPage extends TitledPage<SimpleLinearBinding> {

  private final List<ListDialogItem> options;
  private final OptionListener       listener;
  private       Runnable             onSettingsClick;
  private final boolean showSettings;

  public OptionListPage(String title, List<ListDialogItem> options, OptionListener listener) {
    this(title, 12, options, false, listener);
  }

  public OptionListPage(String title, List<ListDialogItem> options, boolean showSettings,
      OptionListener listener) {
    this(title, 12, options, showSettings, listener);
  }

  public OptionListPage(String title, int type, List<ListDialogItem> options, boolean showSettings,
      OptionListener listener) {
    super(type, title);
    this.options = options;
    this.listener = listener;
    this.showSettings = showSettings;
    // Sets widthDp directly to a fixed 400 dp and leaves heightDp at 0. show() then keeps the
    // inflated height and adds 15 dp vertical margins only when minisize is enabled.
    widthDp = 400;
  }

  @Override
  protected void onBind() {
    if (showSettings) {
      binding.right.setVisibility(View.VISIBLE);
      binding.right.setImageResource(2131231935);
      // The hook runs before dismiss. The activity is started from the application context, which
      // is why FLAG_ACTIVITY_NEW_TASK is added.
      binding.right.setOnClickListener((v) -> {
        if (onSettingsClick != null) {
          onSettingsClick.run();
        }
        dismiss();

        Intent intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(intent);
      });
    }

    final LayoutInflater layoutInflater = LayoutInflater.from(AppEx.getInstance());
    for (ListDialogItem option : options) {
      ItemRootBinding3 itemRootBinding = ItemRootBinding3.inflate(layoutInflater);

      itemRootBinding.icon.setImageResource(option.iconRes);
      itemRootBinding.nameText.setText(option.label);
      // Calls the listener first, then dismisses; with a null listener the tap only closes the
      // page.
      itemRootBinding.getRoot().setOnClickListener((v) -> {
        if (listener != null) {
          listener.onOptionPick(option);
        }
        dismiss();
      });

      // Appends each row to the content root at full width, wrapping its height.
      content.getRoot()
          .addView(itemRootBinding.getRoot(),
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  @Override
  protected SimpleLinearBinding createContent(LayoutInflater inflater) {
    return SimpleLinearBinding.inflate(inflater);
  }

  public void setSettingsClick(Runnable onSettingsClick) {
    this.onSettingsClick = onSettingsClick;
  }

  public interface OptionListener {
    void onOptionPick(ListDialogItem pickedItem);
  }

  /**
   * Option entry. Callers read id back through getId to tell picks apart, since the label and icon
   * are only displayed.
   */
  public static class ListDialogItem {
    int    iconRes;
    String label;
    int    id;

    public ListDialogItem(int iconRes, String label, int id) {
      this.iconRes = iconRes;
      this.label = label;
      this.id = id;
    }

    public int getId() {
      return id;
    }

    /**
     * Affects only rows built later; a row already on screen keeps its icon.
     */
    public void setIconRes(int iconRes) {
      this.iconRes = iconRes;
    }
  }
}
