/*
 * Binds a settings popup whose root is a CardView: four NSetItemView rows, one LinearLayout and
 * fifteen DnSkinTextView fields. inflate inflates the layout detached and optionally adds it to a
 * parent, then hands the root to bind. bind looks up all twenty children by id in a fixed order,
 * then either constructs the binding or throws, naming the first one missing. The object keeps
 * only these references and the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class PopupAmapSettingBinding implements ViewBinding {
  /**
   * Fields are declared in the same order in which bind looks them up and passes them.
   */
  @NonNull
  public final DnSkinTextView heightJia;

  @NonNull
  public final DnSkinTextView heightJian;

  @NonNull
  public final DnSkinTextView moren;

  @NonNull
  public final DnSkinTextView refreshIndex;

  @NonNull
  public final NSetItemView setAmapClazz;

  @NonNull
  public final NSetItemView setPluginPopupAmap;

  @NonNull
  public final NSetItemView setPluginPopupAmapUseNav;

  @NonNull
  public final NSetItemView setPluginPopupAmapUsePaper;

  @NonNull
  public final DnSkinTextView tvClose;

  @NonNull
  public final DnSkinTextView tvH;

  @NonNull
  public final DnSkinTextView tvShang;

  @NonNull
  public final DnSkinTextView tvW;

  @NonNull
  public final DnSkinTextView tvX;

  @NonNull
  public final DnSkinTextView tvXia;

  @NonNull
  public final DnSkinTextView tvY;

  @NonNull
  public final DnSkinTextView tvYou;

  @NonNull
  public final DnSkinTextView tvZuo;

  @NonNull
  public final LinearLayout popupAmap2;

  @NonNull
  public final DnSkinTextView widthJia;

  @NonNull
  public final DnSkinTextView widthJian;

  /**
   * Every parameter is positional and fifteen share DnSkinTextView. Swapping two of them in bind's
   * call would still compile but would bind fields to the wrong views, so the argument order there
   * must match this list.
   */
  private PopupAmapSettingBinding(@NonNull CardView rootView, @NonNull DnSkinTextView heightJia,
      @NonNull DnSkinTextView heightJian, @NonNull DnSkinTextView moren,
      @NonNull DnSkinTextView refreshIndex, @NonNull NSetItemView setAmapClazz,
      @NonNull NSetItemView setPluginPopupAmap, @NonNull NSetItemView setPluginPopupAmapUseNav,
      @NonNull NSetItemView setPluginPopupAmapUsePaper, @NonNull DnSkinTextView tvClose,
      @NonNull DnSkinTextView tvH, @NonNull DnSkinTextView tvShang, @NonNull DnSkinTextView tvW,
      @NonNull DnSkinTextView tvX, @NonNull DnSkinTextView tvXia, @NonNull DnSkinTextView tvY,
      @NonNull DnSkinTextView tvYou, @NonNull DnSkinTextView tvZuo,
      @NonNull LinearLayout popupAmap2, @NonNull DnSkinTextView widthJia,
      @NonNull DnSkinTextView widthJian) {
    this.rootView = rootView;
    this.heightJia = heightJia;
    this.heightJian = heightJian;
    this.moren = moren;
    this.refreshIndex = refreshIndex;
    this.setAmapClazz = setAmapClazz;
    this.setPluginPopupAmap = setPluginPopupAmap;
    this.setPluginPopupAmapUseNav = setPluginPopupAmapUseNav;
    this.setPluginPopupAmapUsePaper = setPluginPopupAmapUsePaper;
    this.tvClose = tvClose;
    this.tvH = tvH;
    this.tvShang = tvShang;
    this.tvW = tvW;
    this.tvX = tvX;
    this.tvXia = tvXia;
    this.tvY = tvY;
    this.tvYou = tvYou;
    this.tvZuo = tvZuo;
    this.popupAmap2 = popupAmap2;
    this.widthJia = widthJia;
    this.widthJian = widthJian;
  }

  /**
   * Returns the CardView passed to bind, which is the layout's outermost view when the binding
   * came from inflate.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  private final CardView rootView;

  @NonNull
  public static PopupAmapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAmapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the popup's own CardView rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(2131493389, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAmapSettingBinding bind(@NonNull View rootView) {
    // Each lookup first records the id name that is reported if that view is missing.
    String missingId;
    missingId: {
      // The strings in missingId are the layout id names and can differ from the fields. heightJia
      // is reported as "heigthJia", heightJian as "heigthJian" and refreshIndex as "refreshIndez",
      // so the exception text shows these spellings.
      missingId = "heigthJia";
      DnSkinTextView heightJia = rootView.findViewById(2131296738);
      if (heightJia == null) {
        break missingId;
      }

      missingId = "heigthJian";
      DnSkinTextView heightJian = rootView.findViewById(2131296739);
      if (heightJian == null) {
        break missingId;
      }

      missingId = "moren";
      DnSkinTextView moren = rootView.findViewById(2131297271);
      if (moren == null) {
        break missingId;
      }

      missingId = "refreshIndez";
      DnSkinTextView refreshIndex = rootView.findViewById(2131297406);
      if (refreshIndex == null) {
        break missingId;
      }

      missingId = "setAmapClazz";
      // The row is typed on assignment. A view under this id that is not an NSetItemView throws
      // ClassCastException here instead of reaching the missing-view throw.
      NSetItemView setAmapClazz = rootView.findViewById(2131297510);
      if (setAmapClazz == null) {
        break missingId;
      }

      missingId = "setPluginPopupAmap";
      NSetItemView setPluginPopupAmap = rootView.findViewById(2131297855);
      if (setPluginPopupAmap == null) {
        break missingId;
      }

      missingId = "setPluginPopupAmapUseNav";
      NSetItemView setPluginPopupAmapUseNav = rootView.findViewById(2131297856);
      if (setPluginPopupAmapUseNav == null) {
        break missingId;
      }

      missingId = "setPluginPopupAmapUsePaper";
      NSetItemView setPluginPopupAmapUsePaper = rootView.findViewById(2131297857);
      if (setPluginPopupAmapUsePaper == null) {
        break missingId;
      }

      missingId = "tvClose";
      DnSkinTextView tvClose = rootView.findViewById(2131298347);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvH";
      DnSkinTextView tvH = rootView.findViewById(2131298424);
      if (tvH == null) {
        break missingId;
      }

      missingId = "tvShang";
      DnSkinTextView tvShang = rootView.findViewById(2131298580);
      if (tvShang == null) {
        break missingId;
      }

      missingId = "tvW";
      DnSkinTextView tvW = rootView.findViewById(2131298657);
      if (tvW == null) {
        break missingId;
      }

      missingId = "tvX";
      DnSkinTextView tvX = rootView.findViewById(2131298663);
      if (tvX == null) {
        break missingId;
      }

      missingId = "tvXia";
      DnSkinTextView tvXia = rootView.findViewById(2131298664);
      if (tvXia == null) {
        break missingId;
      }

      missingId = "tvY";
      DnSkinTextView tvY = rootView.findViewById(2131298665);
      if (tvY == null) {
        break missingId;
      }

      missingId = "tvYou";
      DnSkinTextView tvYou = rootView.findViewById(2131298666);
      if (tvYou == null) {
        break missingId;
      }

      missingId = "tvZuo";
      DnSkinTextView tvZuo = rootView.findViewById(2131298669);
      if (tvZuo == null) {
        break missingId;
      }

      // The field is named popupAmap2, but a missing view is reported as "vPopupAmap2".
      missingId = "vPopupAmap2";
      LinearLayout popupAmap2 = rootView.findViewById(2131298996);
      if (popupAmap2 == null) {
        break missingId;
      }

      missingId = "widthJia";
      DnSkinTextView widthJia = rootView.findViewById(2131299161);
      if (widthJia == null) {
        break missingId;
      }

      // widthJian is the last check. Once it passes, all twenty lookups have found their views and
      // the return below runs.
      missingId = "widthJian";
      DnSkinTextView widthJian = rootView.findViewById(2131299162);
      if (widthJian == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new PopupAmapSettingBinding((CardView) rootView, heightJia, heightJian, moren,
          refreshIndex, setAmapClazz, setPluginPopupAmap, setPluginPopupAmapUseNav,
          setPluginPopupAmapUsePaper, tvClose, tvH, tvShang, tvW, tvX, tvXia, tvY, tvYou, tvZuo,
          popupAmap2, widthJia, widthJian);
    }
    // Example: if tvX and tvY are both absent, the walk stops at tvX. The message reads "Missing
    // required view with ID: tvX", and tvY is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
