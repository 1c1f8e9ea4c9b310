/*
 * Binds a ScrollView-rooted screen to two LinearLayout containers and seven NSetItemView items.
 * inflate builds the tree from a fixed layout, optionally attaches it, and calls bind. bind
 * resolves the nine ids in a set order and throws NullPointerException naming the first one
 * absent. Otherwise the private constructor stores all nine in public final fields.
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

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.xlsyn.light.R;

public final class SuperConsoleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * llScApp1 and llScApp2 keep the names of their ids. The item fields instead take names ending
   * in Item, e.g. openSuperConsoleItem for R.id.setOpenSuperConsole.
   */
  @NonNull
  public final LinearLayout llScApp1;

  @NonNull
  public final LinearLayout llScApp2;

  @NonNull
  public final NSetItemView launcherUseBaidianItem;

  @NonNull
  public final NSetItemView openSuperConsoleItem;

  @NonNull
  public final NSetItemView superConsoleClickItem;

  @NonNull
  public final NSetItemView superConsoleIconItem;

  @NonNull
  public final NSetItemView superConsoleLclickItem;

  @NonNull
  public final NSetItemView superConsoleOpenapp1Item;

  @NonNull
  public final NSetItemView superConsoleOpenapp2Item;

  /**
   * Only bind calls this. Seven parameters share the NSetItemView type, so the argument order in
   * bind is the only thing tying each field to its id.
   */
  private SuperConsoleBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llScApp1,
      @NonNull LinearLayout llScApp2, @NonNull NSetItemView launcherUseBaidianItem,
      @NonNull NSetItemView openSuperConsoleItem, @NonNull NSetItemView superConsoleClickItem,
      @NonNull NSetItemView superConsoleIconItem, @NonNull NSetItemView superConsoleLclickItem,
      @NonNull NSetItemView superConsoleOpenapp1Item,
      @NonNull NSetItemView superConsoleOpenapp2Item) {
    this.rootView = rootView;
    this.llScApp1 = llScApp1;
    this.llScApp2 = llScApp2;
    this.launcherUseBaidianItem = launcherUseBaidianItem;
    this.openSuperConsoleItem = openSuperConsoleItem;
    this.superConsoleClickItem = superConsoleClickItem;
    this.superConsoleIconItem = superConsoleIconItem;
    this.superConsoleLclickItem = superConsoleLclickItem;
    this.superConsoleOpenapp1Item = superConsoleOpenapp1Item;
    this.superConsoleOpenapp2Item = superConsoleOpenapp2Item;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false; the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching is done explicitly below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493900, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing view the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SuperConsoleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missing: {
      // The containers are checked before the items. A layout missing both llScApp1 and
      // setOpenSuperConsole reports "llScApp1".
      missingId = "llScApp1";
      LinearLayout llScApp1 = (LinearLayout) rootView.findViewById(R.id.llScApp1);
      if (llScApp1 == null) {
        break missing;
      }

      missingId = "llScApp2";
      LinearLayout llScApp2 = (LinearLayout) rootView.findViewById(R.id.llScApp2);
      if (llScApp2 == null) {
        break missing;
      }

      missingId = "setLauncherUseBaidian";
      // Each found view is cast to NSetItemView; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      NSetItemView launcherUseBaidianItem =
          (NSetItemView) rootView.findViewById(R.id.setLauncherUseBaidian);
      if (launcherUseBaidianItem == null) {
        break missing;
      }

      missingId = "setOpenSuperConsole";
      NSetItemView openSuperConsoleItem =
          (NSetItemView) rootView.findViewById(R.id.setOpenSuperConsole);
      if (openSuperConsoleItem == null) {
        break missing;
      }

      missingId = "setSuperConsoleClick";
      NSetItemView superConsoleClickItem =
          (NSetItemView) rootView.findViewById(R.id.setSuperConsoleClick);
      if (superConsoleClickItem == null) {
        break missing;
      }

      missingId = "setSuperConsoleIcon";
      NSetItemView superConsoleIconItem =
          (NSetItemView) rootView.findViewById(R.id.setSuperConsoleIcon);
      if (superConsoleIconItem == null) {
        break missing;
      }

      missingId = "setSuperConsoleLclick";
      NSetItemView superConsoleLclickItem =
          (NSetItemView) rootView.findViewById(R.id.setSuperConsoleLclick);
      if (superConsoleLclickItem == null) {
        break missing;
      }

      missingId = "setSuperConsoleOpenapp1";
      NSetItemView superConsoleOpenapp1Item =
          (NSetItemView) rootView.findViewById(R.id.setSuperConsoleOpenapp1);
      if (superConsoleOpenapp1Item == null) {
        break missing;
      }

      // The last check; a binding is built only after this lookup also succeeds.
      missingId = "setSuperConsoleOpenapp2";
      NSetItemView superConsoleOpenapp2Item =
          (NSetItemView) rootView.findViewById(R.id.setSuperConsoleOpenapp2);
      if (superConsoleOpenapp2Item == null) {
        break missing;
      }

      // The root cast throws ClassCastException if the layout's root is not a ScrollView.
      return new SuperConsoleBinding((ScrollView) rootView, llScApp1, llScApp2,
          launcherUseBaidianItem, openSuperConsoleItem, superConsoleClickItem, superConsoleIconItem,
          superConsoleLclickItem, superConsoleOpenapp1Item, superConsoleOpenapp2Item);
    }
    // Reached only through a break, with missingId holding the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
