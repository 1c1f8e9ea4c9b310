/*
 * Binds a seek-bar setting row rooted in a LinearLayout. It exposes an NNSetSeekBar together with
 * its icon, title, summary and progress text, plus views named jia, jian and yiwen. The inflate
 * overloads inflate the row without attaching and call bind. bind runs eight lookups in fixed
 * order and builds the binding only when all succeed. Otherwise it throws naming the first view
 * that was not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.view.NNSetSeekBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class SeekBarSettingBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinImageView icon;

  /**
   * jia and jian are typed as plain View, so any view class with that ID satisfies bind.
   */
  @NonNull
  public final View jia;

  @NonNull
  public final View jian;

  @NonNull
  public final NNSetSeekBar sbValue;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinTextView tvProgress;

  @NonNull
  public final DnSkinImageView yiwen;

  /**
   * Private and fed only by bind, so every argument has already been checked for null.
   */
  private SeekBarSettingBinding2(@NonNull LinearLayout rootView, @NonNull DnSkinImageView icon,
      @NonNull View jia, @NonNull View jian, @NonNull NNSetSeekBar sbValue,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
      @NonNull DnSkinTextView tvProgress, @NonNull DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.icon = icon;
    this.jia = jia;
    this.jian = jian;
    this.sbValue = sbValue;
    this.summary = summary;
    this.title = title;
    this.tvProgress = tvProgress;
    this.yiwen = yiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarSettingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarSettingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout row. A given parent supplies layout
    // params, and addView below attaches only on request.
    View root = inflater.inflate(2131493344, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarSettingBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "icon";
      // icon and title are looked up through com.xlsyn.light.R constants, and the other six
      // through literal IDs. The layout must define all eight.
      DnSkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "jia";
      View jia = rootView.findViewById(2131297067);
      if (jia == null) {
        break missingId;
      }

      missingId = "jian";
      View jian = rootView.findViewById(2131297068);
      if (jian == null) {
        break missingId;
      }

      missingId = "sbValue";
      NNSetSeekBar sbValue = rootView.findViewById(2131297456);
      if (sbValue == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(2131298098);
      if (summary == null) {
        break missingId;
      }

      // If every earlier view exists but this one does not, the exception reads "Missing required
      // view with ID: title".
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvProgress";
      DnSkinTextView tvProgress = rootView.findViewById(2131298528);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "yiwen";
      DnSkinImageView yiwen = rootView.findViewById(2131299172);
      if (yiwen == null) {
        break missingId;
      }

      // Reached only after eight non-null lookups. The cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new SeekBarSettingBinding2((LinearLayout) rootView, icon, jia, jian, sbValue, summary,
          title, tvProgress, yiwen);
    }
    // Reachable only by a break, so missingId names the view that ended the chain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
