/*
 * Binds a settings dialog layout that has a LinearLayout root. inflate builds the layout and
 * passes its root to bind, which looks up eight views by ID: an OK text, three NDSetButton2View
 * buttons, an NDSetNumView, an NDSetSingleSelectView and two LinearLayouts. A missing ID stops
 * binding at once with a NullPointerException naming it, so callers get either a binding with
 * every field set or an exception.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 设置对话框的ViewBinding
 * 实现ViewBinding接口，管理设置对话框相关的视图绑定
 * 包含模式布局、工作类型选择、颜色设置、模式设置、模式速度调节、名称设置和确认按钮等视图组件
 */
public final class NDSetViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView okText;

  @NonNull
  public final NDSetButton2View colorSetButton;

  @NonNull
  public final NDSetButton2View modSetButton;

  @NonNull
  public final NDSetNumView modSpeedView;

  @NonNull
  public final NDSetButton2View nameSetButton;

  @NonNull
  public final NDSetSingleSelectView workTypeView;

  @NonNull
  public final LinearLayout modLayout;

  private NDSetViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnsLayout,
      @NonNull DnSkinTextView okText, @NonNull NDSetButton2View colorSetButton,
      @NonNull NDSetButton2View modSetButton, @NonNull NDSetNumView modSpeedView,
      @NonNull NDSetButton2View nameSetButton, @NonNull NDSetSingleSelectView workTypeView,
      @NonNull LinearLayout modLayout) {
    this.rootView = rootView;
    this.okText = okText;
    this.colorSetButton = colorSetButton;
    this.modSetButton = modSetButton;
    this.modSpeedView = modSpeedView;
    this.nameSetButton = nameSetButton;
    this.workTypeView = workTypeView;
    this.modLayout = modLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource id
    View root = inflater.inflate(2131492951, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here
    // rather than by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // The btns container is checked first, so a layout without it reports btns before any of the
      // setting views.
      missingId = "btns";
      LinearLayout btnsLayout = rootView.findViewById(R.id.btns);
      if (btnsLayout == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView okText = rootView.findViewById(R.id.ok);
      if (okText == null) {
        break missingId;
      }

      missingId = "svColor";
      NDSetButton2View colorSetButton = rootView.findViewById(R.id.svColor);
      if (colorSetButton == null) {
        break missingId;
      }

      missingId = "svMod";
      NDSetButton2View modSetButton = rootView.findViewById(R.id.svMod);
      if (modSetButton == null) {
        break missingId;
      }

      missingId = "svModSpeed";
      // svModSpeed must hold an NDSetNumView, unlike the NDSetButton2View views around it. A view
      // of another type under this ID throws ClassCastException on assignment.
      NDSetNumView modSpeedView = rootView.findViewById(R.id.svModSpeed);
      if (modSpeedView == null) {
        break missingId;
      }

      missingId = "svName";
      NDSetButton2View nameSetButton = rootView.findViewById(R.id.svName);
      if (nameSetButton == null) {
        break missingId;
      }

      missingId = "svWorkType";
      NDSetSingleSelectView workTypeView = rootView.findViewById(R.id.svWorkType);
      if (workTypeView == null) {
        break missingId;
      }

      missingId = "vMod";
      LinearLayout modLayout = rootView.findViewById(R.id.vMod);
      if (modLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new NDSetViewBinding((LinearLayout) rootView, btnsLayout, okText, colorSetButton,
          modSetButton, modSpeedView, nameSetButton, workTypeView, modLayout);
    }
    // If btns and ok exist but svColor does not, missingId is svColor at the break, and the
    // message reads Missing required view with ID: svColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
