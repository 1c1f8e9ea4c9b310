/*
 * Binds a small layout with a FrameLayout root holding a content container, an icon and a title.
 * bind looks up the three children by resource ID and throws NullPointerException naming the first
 * absent one; inflate creates the layout and delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding6 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinLinearLayout content;

  @NonNull
  public final SkinImageView icon;

  @NonNull
  public final SkinTextView title;

  private IconTitleBinding6(@NonNull FrameLayout rootView, @NonNull SkinLinearLayout content,
      @NonNull SkinImageView icon, @NonNull SkinTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters from parent
    // while the call returns the root itself.
    View root = inflater.inflate(2131493586, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleBinding6 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "content";
      // The content ID comes from the R class imported from the autosize library package, while
      // icon and title use com.xlsyn.light.R; each is looked up the same way.
      SkinLinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "icon";
      SkinImageView icon = rootView.findViewById(com.xlsyn.light.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "title";
      SkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when content, icon and title were all found.
      return new IconTitleBinding6((FrameLayout) rootView, content, icon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
