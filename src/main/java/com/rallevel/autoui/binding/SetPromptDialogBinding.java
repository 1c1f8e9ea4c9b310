/*
 * Binds a settings dialog layout whose root is a ScrollView to one LinearLayout and three settings
 * row views of two custom types. inflate loads the layout and delegates to bind, which resolves
 * the four children in order and throws, naming the first absent ID. The constructor then stores
 * the views under names without the set prefix.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class SetPromptDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetButton2View hidePromptApp;

  @NonNull
  public final LinearLayout promptShowSet;

  @NonNull
  public final NDSetButton2Check2View promptShowZhedie;

  @NonNull
  public final NDSetButton2Check2View replaceAuto;

  /**
   * The last two parameters share the type NDSetButton2Check2View. Swapping promptShowZhedie and
   * replaceAuto in the call in bind would still compile, but each field would point at the other
   * view.
   */
  private SetPromptDialogBinding(@NonNull ScrollView rootView,
      @NonNull NDSetButton2View hidePromptApp, @NonNull LinearLayout promptShowSet,
      @NonNull NDSetButton2Check2View promptShowZhedie,
      @NonNull NDSetButton2Check2View replaceAuto) {
    this.rootView = rootView;
    this.hidePromptApp = hidePromptApp;
    this.promptShowSet = promptShowSet;
    this.promptShowZhedie = promptShowZhedie;
    this.replaceAuto = replaceAuto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so a true flag with a null parent throws
    // there. Otherwise the parent only supplies layout params.
    View root = inflater.inflate(2131492986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPromptDialogBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its ID name.
    String missingId;
    missing: {
      missingId = "setHidePromptApp";
      NDSetButton2View setHidePromptApp = rootView.findViewById(2131297703);
      if (setHidePromptApp == null) {
        break missing;
      }

      missingId = "setPromptShowSet";
      LinearLayout setPromptShowSet = rootView.findViewById(2131297864);
      if (setPromptShowSet == null) {
        break missing;
      }

      missingId = "setPromptShowZhedie";
      NDSetButton2Check2View setPromptShowZhedie = rootView.findViewById(2131297865);
      if (setPromptShowZhedie == null) {
        break missing;
      }

      missingId = "setReplaceAuto";
      NDSetButton2Check2View setReplaceAuto = rootView.findViewById(2131297875);
      if (setReplaceAuto == null) {
        break missing;
      }

      // This cast requires a ScrollView root. Field names drop the ID prefix, so a failure
      // reported as setReplaceAuto concerns the replaceAuto field and one reported as
      // setPromptShowSet concerns promptShowSet.
      return new SetPromptDialogBinding((ScrollView) rootView, setHidePromptApp, setPromptShowSet,
          setPromptShowZhedie, setReplaceAuto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
