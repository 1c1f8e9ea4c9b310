/*
 * Wraps a LinearLayout-rooted panel and exposes a skin content layout, a title text, an inner
 * LinearLayout and an image view held as helpIcon. inflate inflates the layout and hands the root
 * to bind. bind needs four children, finds them in a fixed order and throws, naming the first one
 * absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class InfoPanelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinLinearLayout content;

  public final DnSkinTextView title;

  public final LinearLayout infoLayout;

  public final DnSkinImageView helpIcon;

  /**
   * Only bind calls this, with all four views already checked non-null.
   */
  private InfoPanelBinding(LinearLayout rootView, DnSkinLinearLayout content,
      DnSkinTextView title, LinearLayout infoLayout,
      DnSkinImageView helpIcon) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.infoLayout = infoLayout;
    this.helpIcon = helpIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfoPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InfoPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(2131493339, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoPanelBinding bind(View rootView) {
    // missingName is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      // The content and title ids come from imported R classes; the other two are literals.
      id = R.id.content;
      missingName = "content";
      DnSkinLinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.xlsyn.light.R.id.title;
      missingName = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131298863;
      missingName = "vInfo";
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131299172;
      missingName = "yiwen";
      // The view bound as helpIcon is looked up under the name yiwen.
      DnSkinImageView helpIcon = rootView.findViewById(id);
      if (helpIcon == null) {
        break missingId;
      }

      return new InfoPanelBinding((LinearLayout) rootView, content, title, infoLayout, helpIcon);
    }
    // For example, without vInfo the message ends in "vInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
