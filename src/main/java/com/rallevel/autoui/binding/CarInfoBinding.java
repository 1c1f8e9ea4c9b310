/*
 * Wraps an inflated car-info layout whose root is an ItemFrameLayout and exposes eight of its
 * child views as final fields. Both inflate overloads inflate the layout and hand its root to
 * bind. A caller can also pass an existing root to bind directly. bind looks up each child by
 * resource ID and builds the object only when every lookup has succeeded. The root stays private
 * and is reached through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

import me.jessyan.autosize.R;

public final class CarInfoBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LsCarInfoCellView info1;

  @NonNull
  public final LsCarInfoCellView info2;

  @NonNull
  public final LsCarInfoCellView info3;

  @NonNull
  public final LsCarInfoCellView info4;

  @NonNull
  public final SkinView line3;

  @NonNull
  public final SkinView line4;

  @NonNull
  public final LinearLayout msg;

  private CarInfoBinding(@NonNull ItemFrameLayout rootView, @NonNull LinearLayout content,
      @NonNull LsCarInfoCellView info1, @NonNull LsCarInfoCellView info2,
      @NonNull LsCarInfoCellView info3, @NonNull LsCarInfoCellView info4, @NonNull SkinView line3,
      @NonNull SkinView line4, @NonNull LinearLayout msg) {
    this.rootView = rootView;
    this.content = content;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.line3 = line3;
    this.line4 = line4;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and the result is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match the container's
    // type, and false keeps it from attaching; attachment happens only in the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493656, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarInfoBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message.
    String missingId;
    // Any failed lookup breaks to the throw with the label of the last view tried; for example, if
    // info3 is absent, content, info1 and info2 are found, missingId holds "info3", and the
    // message reads "Missing required view with ID: info3".
    missingId: {
      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "info1";
      LsCarInfoCellView info1 = rootView.findViewById(2131296775);
      if (info1 == null) {
        break missingId;
      }

      missingId = "info2";
      LsCarInfoCellView info2 = rootView.findViewById(2131296776);
      if (info2 == null) {
        break missingId;
      }

      missingId = "info3";
      LsCarInfoCellView info3 = rootView.findViewById(2131296777);
      if (info3 == null) {
        break missingId;
      }

      missingId = "info4";
      LsCarInfoCellView info4 = rootView.findViewById(2131296778);
      if (info4 == null) {
        break missingId;
      }

      missingId = "line3";
      // line3 is the one lookup whose ID comes through the imported R class of another package
      // rather than a literal number.
      SkinView line3 = rootView.findViewById(com.xlsyn.light.R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      SkinView line4 = rootView.findViewById(2131297117);
      if (line4 == null) {
        break missingId;
      }

      missingId = "msg";
      LinearLayout msg = rootView.findViewById(2131297273);
      if (msg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root passed in must be an
      // ItemFrameLayout, or this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new CarInfoBinding((ItemFrameLayout) rootView, content, info1, info2, info3, info4,
          line3, line4, msg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
