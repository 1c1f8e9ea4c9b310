/*
 * Wraps a FrameLayout-rooted row with a background view and four skin text views for name, number,
 * time and author. inflate inflates the layout by resource id, optionally attaches it, and
 * delegates to bind. bind needs all five children, found in the order bg, name, num, time, zuozhe.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class MusicItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinView background;

  public final DnSkinTextView name;

  public final DnSkinTextView number;

  public final DnSkinTextView time;

  public final DnSkinTextView author;

  /**
   * Reached only from bind, after all five lookups have returned views.
   */
  private MusicItemBinding(FrameLayout rootView, DnSkinView background,
      DnSkinTextView name, DnSkinTextView number, DnSkinTextView time,
      DnSkinTextView author) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.number = number;
    this.time = time;
    this.author = author;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MusicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MusicItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(2131493148, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicItemBinding bind(View rootView) {
    // missingName is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      id = 2131296393;
      missingName = "bg";
      // A null lookup breaks to the throw and skips every later lookup.
      DnSkinView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = 2131297302;
      missingName = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Bound to the field number under the binding name num.
      id = 2131297323;
      missingName = "num";
      DnSkinTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.time;
      missingName = "time";
      DnSkinTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = 2131299174;
      missingName = "zuozhe";
      // The field author maps to the binding name zuozhe.
      DnSkinTextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      return new MusicItemBinding((FrameLayout) rootView, background, name, number, time, author);
    }
    // Example: a missing time view gives a message ending in "time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
