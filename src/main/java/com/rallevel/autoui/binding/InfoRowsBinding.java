/*
 * Gives typed access to a FrameLayout-rooted layout holding three name and three value
 * SkinTextViews. inflate builds the tree from a fixed layout resource, optionally adds it to a
 * parent, then delegates to bind. bind resolves all six children by id and creates the holder only
 * when every one of them is present.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * View binding for a layout with three name/value text rows.
 */
public final class InfoRowsBinding implements ViewBinding {
  private final FrameLayout root;

  public final SkinTextView textName1;

  public final SkinTextView textName2;

  public final SkinTextView textName3;

  public final SkinTextView textValue1;

  public final SkinTextView textValue2;

  public final SkinTextView textValue3;

  private InfoRowsBinding(FrameLayout root, SkinTextView textName1, SkinTextView textName2,
      SkinTextView textName3, SkinTextView textValue1, SkinTextView textValue2,
      SkinTextView textValue3) {
    this.root = root;
    this.textName1 = textName1;
    this.textName2 = textName2;
    this.textName3 = textName3;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static InfoRowsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static InfoRowsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps parent's layout params for the root while attaching is done by hand.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(2131494039, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoRowsBinding bind(View rootView) {
    // Lookups run in a fixed order and stop at the first missing view. The message uses the
    // camel-case field name, not the resource name, so a missing tv_name1 is reported as tvName1.
    SkinTextView textName1 = rootView.findViewById(R.id.tv_name1);
    if (textName1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName1"));
    }
    SkinTextView textName2 = rootView.findViewById(R.id.tv_name2);
    if (textName2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName2"));
    }
    SkinTextView textName3 = rootView.findViewById(R.id.tv_name3);
    if (textName3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName3"));
    }
    SkinTextView textValue1 = rootView.findViewById(R.id.tv_value1);
    if (textValue1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvValue1"));
    }
    SkinTextView textValue2 = rootView.findViewById(R.id.tv_value2);
    if (textValue2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvValue2"));
    }
    SkinTextView textValue3 = rootView.findViewById(R.id.tv_value3);
    if (textValue3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvValue3"));
    }

    // The cast requires the root view to be a FrameLayout or a subclass of it; any other root type
    // throws ClassCastException.
    return new InfoRowsBinding((FrameLayout) rootView, textName1, textName2, textName3, textValue1
, textValue2, textValue3);
  }
}
