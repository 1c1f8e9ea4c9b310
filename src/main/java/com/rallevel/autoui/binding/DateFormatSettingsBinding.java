/*
 * Binds the date_format_settings layout to typed fields for its setting rows and the
 * viewBydCarInfo container. bind checks nine ids one after another and throws a
 * NullPointerException naming the first absent one. Only when all nine are found does it call the
 * private constructor. The inflate overloads create the layout first and then defer to bind, so
 * both paths apply the same checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

/**
 * Implements ViewBinding, so getRoot gives the ScrollViewEx2 that all bound views sit under.
 */
public final class DateFormatSettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View setDateFromat;

  @NonNull
  public final NSetButton2View setDateFromatCenter;

  @NonNull
  public final NSetButton2View setGj;

  @NonNull
  public final NSetSingleSelectView setPromptType;

  @NonNull
  public final NSetButton2CheckView setReplaceAuto;

  @NonNull
  public final NSetCheck2View setTimeReplaceHead;

  @NonNull
  public final NSetButton2View setTrayItem;

  @NonNull
  public final LinearLayout vByd;

  /**
   * Called only from bind after all nine lookups have succeeded, so no argument it receives is
   * null.
   */
  private DateFormatSettingsBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2View setDateFromat, @NonNull NSetButton2View setDateFromatCenter,
      @NonNull NSetButton2View setGj, @NonNull NSetSingleSelectView setPromptType,
      @NonNull NSetButton2CheckView setReplaceAuto,
      @NonNull NSetCheck2View setTimeReplaceHead, @NonNull NSetButton2View setTrayItem,
      @NonNull LinearLayout vByd, @NonNull LinearLayout viewStarterModelLayout1) {
    this.rootView = rootView;
    this.setDateFromat = setDateFromat;
    this.setDateFromatCenter = setDateFromatCenter;
    this.setGj = setGj;
    this.setPromptType = setPromptType;
    this.setReplaceAuto = setReplaceAuto;
    this.setTimeReplaceHead = setTimeReplaceHead;
    this.setTrayItem = setTrayItem;
    this.vByd = vByd;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFormatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFormatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached; parent, when given, only shapes its layout params until the
    // attach step below runs.
    View root = inflater.inflate(R.layout.date_format_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFormatSettingsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in declaration order, and a break skips the rest of the block, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      missingId = "setDateFromat";
      NSetButton2View setDateFromat = rootView.findViewById(R.id.set_dateFromat);
      if (setDateFromat == null) {
        break missingId;
      }

      missingId = "setDateFromatCenter";
      NSetButton2View setDateFromatCenter = rootView.findViewById(R.id.set_dateFromatCenter);
      if (setDateFromatCenter == null) {
        break missingId;
      }

      missingId = "setGj";
      NSetButton2View setGj = rootView.findViewById(R.id.set_gj);
      if (setGj == null) {
        break missingId;
      }

      missingId = "setPromptType";
      NSetSingleSelectView setPromptType = rootView.findViewById(R.id.set_promptType);
      if (setPromptType == null) {
        break missingId;
      }

      missingId = "setReplaceAuto";
      NSetButton2CheckView setReplaceAuto = rootView.findViewById(R.id.set_replaceAuto);
      if (setReplaceAuto == null) {
        break missingId;
      }

      missingId = "setTimeReplaceHead";
      NSetCheck2View setTimeReplaceHead = rootView.findViewById(R.id.set_timeReplaceHead);
      if (setTimeReplaceHead == null) {
        break missingId;
      }

      missingId = "setTrayItem";
      NSetButton2View setTrayItem = rootView.findViewById(R.id.set_trayItem);
      if (setTrayItem == null) {
        break missingId;
      }

      // The reported name follows the id, viewBydCarInfo, rather than the field vByd, so an error
      // message points at the layout id to look for.
      missingId = "viewBydCarInfo";
      LinearLayout vByd = rootView.findViewById(R.id.viewBydCarInfo);
      if (vByd == null) {
        break missingId;
      }

      // This view must exist too; a layout without it fails bind here even though every earlier
      // view was found.
      missingId = "viewStarterModelLayout1";
      LinearLayout viewStarterModelLayout1 = rootView.findViewById(R.id.viewStarterModelLayout1);
      if (viewStarterModelLayout1 == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ScrollViewEx2.
      return new DateFormatSettingsBinding((ScrollViewEx2) rootView, setDateFromat,
          setDateFromatCenter, setGj, setPromptType, setReplaceAuto, setTimeReplaceHead, setTrayItem,
          vByd, viewStarterModelLayout1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
