/*
 * Binds a scene item layout with a FrameLayout root, exposing an image, an inner linear layout and
 * two text views. inflate passes the inflated root to bind. bind resolves the four views in a
 * fixed order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class SceneItemBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final NiceImageView image;

  public final DnSkinLinearLayout root2;

  public final DnSkinTextView scene;

  public final DnSkinTextView title;

  private SceneItemBinding2(FrameLayout rootView, NiceImageView image,
      DnSkinLinearLayout root2, DnSkinTextView scene,
      DnSkinTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.root2 = root2;
    this.scene = scene;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SceneItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for bind. The view is
    // attached by hand only on request.
    View root = inflater.inflate(2131493246, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneItemBinding2 bind(View rootView) {
    // The label is set before each lookup. For example, if the image view is found but the view
    // labelled "root" is not, the message ends in "root" and scene and title are not checked.
    String missingId;
    missingId: {
      missingId = "ivScene";
      NiceImageView image = rootView.findViewById(2131296998);
      if (image == null) {
        break missingId;
      }

      missingId = "root";
      // This child is stored as root2 and is distinct from rootView, the whole inflated layout
      // that getRoot returns.
      DnSkinLinearLayout root2 = rootView.findViewById(2131297422);
      if (root2 == null) {
        break missingId;
      }

      missingId = "scene";
      DnSkinTextView scene = rootView.findViewById(2131297461);
      if (scene == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast means rootView must be a FrameLayout.
      return new SceneItemBinding2((FrameLayout) rootView, image, root2, scene, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
