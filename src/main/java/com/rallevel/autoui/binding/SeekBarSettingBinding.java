/*
 * Binds a numeric setting row built around an NNDSetSeekBar, with plus and minus views, a progress
 * text, title, summary, a check text, an icon and a questionIcon image, all under a LinearLayout
 * root. inflate creates the view and delegates to bind, which looks up twelve children in a fixed
 * order and throws on the first one missing. The private constructor runs only after all twelve
 * resolve and copies them into final fields, so a binding exists only for a complete layout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.view.NNDSetSeekBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class SeekBarSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView checkBox;

  @NonNull
  public final DnSkinImageView icon;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup without a
   * cast failure; the same holds for minusButton.
   */
  @NonNull
  public final View plusButton;

  @NonNull
  public final View minusButton;

  @NonNull
  public final FrameLayout numRoot;

  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  public final NNDSetSeekBar valueSeekBar;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinTextView progressText;

  @NonNull
  public final DnSkinImageView questionIcon;

  /**
   * Arguments are matched by position, so tvProgress becomes progressText and yiwen becomes
   * questionIcon. Several parameters share the DnSkinTextView type, so reordering them here or in
   * bind would swap fields without a compile error.
   */
  private SeekBarSettingBinding(@NonNull LinearLayout rootView,
      @NonNull DnSkinTextView checkBox, @NonNull DnSkinImageView icon, @NonNull View plusButton,
      @NonNull View minusButton, @NonNull DnSkinTextView leftTitle, @NonNull FrameLayout numRoot,
      @NonNull LinearLayout titleRoot, @NonNull NNDSetSeekBar valueSeekBar,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
      @NonNull DnSkinTextView tvProgress, @NonNull DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.plusButton = plusButton;
    this.minusButton = minusButton;
    this.numRoot = numRoot;
    this.titleRoot = titleRoot;
    this.valueSeekBar = valueSeekBar;
    this.summary = summary;
    this.title = title;
    this.progressText = tvProgress;
    this.questionIcon = yiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params but never attached by the
    // inflater; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493337, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarSettingBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      DnSkinTextView checkBox = rootView.findViewById(2131296541);
      if (checkBox == null) {
        missingId = "check";
        break missingId;
      }
      DnSkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }
      View plusButton = rootView.findViewById(2131297067);
      if (plusButton == null) {
        missingId = "jia";
        break missingId;
      }
      View minusButton = rootView.findViewById(2131297068);
      if (minusButton == null) {
        missingId = "jian";
        break missingId;
      }
      DnSkinTextView leftTitle = rootView.findViewById(2131297106);
      if (leftTitle == null) {
        missingId = "leftTitle";
        break missingId;
      }
      FrameLayout numRoot = rootView.findViewById(2131297434);
      if (numRoot == null) {
        missingId = "rootNum";
        break missingId;
      }
      LinearLayout titleRoot = rootView.findViewById(2131297435);
      if (titleRoot == null) {
        missingId = "rootTitle";
        break missingId;
      }
      // NNDSetSeekBar is matched through the generic findViewById, so a layout element of another
      // class throws ClassCastException here instead of the missing-view exception.
      NNDSetSeekBar valueSeekBar = rootView.findViewById(2131297456);
      if (valueSeekBar == null) {
        missingId = "sbValue";
        break missingId;
      }
      DnSkinTextView summary = rootView.findViewById(2131298098);
      if (summary == null) {
        missingId = "summary";
        break missingId;
      }
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      DnSkinTextView tvProgress = rootView.findViewById(2131298528);
      if (tvProgress == null) {
        missingId = "tvProgress";
        break missingId;
      }
      DnSkinImageView yiwen = rootView.findViewById(2131299172);
      if (yiwen == null) {
        missingId = "yiwen";
        break missingId;
      }
      // The root must be a LinearLayout; this cast is the last check and runs only once all twelve
      // children have been found.
      return new SeekBarSettingBinding((LinearLayout) rootView, checkBox, icon, plusButton,
          minusButton, leftTitle, numRoot, titleRoot, valueSeekBar, summary, title, tvProgress, yiwen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
