/*
 * Binds a row layout whose LinearLayout root contains a content container, title and summary text,
 * a selection view and an image. bind looks up six ids in order and throws NullPointerException
 * naming the first one that returns null. inflate creates the root and passes it to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class ContentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DnSkinTextView summaryText;

  @NonNull
  public final DnSkinTextView titleText;

  @NonNull
  public final DnSkinView selectView;

  @NonNull
  public final DnSkinImageView questionImage;

  private ContentInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull DnSkinTextView summaryText, @NonNull DnSkinTextView titleText,
      @NonNull LinearLayout infoLayout, @NonNull DnSkinView selectView,
      @NonNull DnSkinImageView questionImage) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.selectView = selectView;
    this.questionImage = questionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the inflater returns it directly. It is attached to parent
    // afterwards only when asked.
    View root = inflater.inflate(2131493348, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // A name is recorded before each lookup. For example, a failure at vSelect yields a message
    // ending in vSelect, even though content, summary, title and vInfo were already found.
    missingId: {
      missingId = "content";
      // This id constant comes from the imported me.jessyan.autosize.R class. The later lookups
      // name com.xlsyn.light.R in full.
      LinearLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summaryText = rootView.findViewById(com.xlsyn.light.R.id.summary);
      if (summaryText == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView titleText = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "vInfo";
      LinearLayout infoLayout = rootView.findViewById(com.xlsyn.light.R.id.vInfo);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "vSelect";
      DnSkinView selectView = rootView.findViewById(com.xlsyn.light.R.id.vSelect);
      if (selectView == null) {
        break missingId;
      }

      missingId = "yiwen";
      DnSkinImageView questionImage = rootView.findViewById(com.xlsyn.light.R.id.yiwen);
      if (questionImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ContentInfoBinding((LinearLayout) rootView, contentLayout, summaryText, titleText,
          infoLayout, selectView, questionImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
