/*
 * Binds a layout whose FrameLayout root holds two required children: a StateBarRootView under
 * R.id.statebar and a StateBarMiniView under R.id.statebarMini. inflate builds the tree and calls
 * bind. bind checks statebar first, then statebarMini, and throws NullPointerException naming the
 * first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.statebar.StateBarMiniView;
import com.rallevel.autoui.ui.statebar.StateBarRootView;

public final class StateBarBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateBarRootView statebarRoot;

  @NonNull
  public final StateBarMiniView statebarMini;

  private StateBarBinding4(@NonNull FrameLayout rootView, @NonNull StateBarRootView statebarRoot,
      @NonNull StateBarMiniView statebarMini) {
    this.rootView = rootView;
    this.statebarRoot = statebarRoot;
    this.statebarMini = statebarMini;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBarBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBarBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root rather than parent. Attaching
    // happens below and needs a non-null parent when requested.
    View root = inflater.inflate(2131493464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBarBinding4 bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.statebar;
      StateBarRootView statebarRoot = rootView.findViewById(id);
      if (statebarRoot == null) {
        break missingId;
      }

      id = R.id.statebarMini;
      StateBarMiniView statebarMini = rootView.findViewById(id);
      if (statebarMini == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-FrameLayout root that has both
      // children fails with ClassCastException.
      return new StateBarBinding4((FrameLayout) rootView, statebarRoot, statebarMini);
    }
    // id still holds whichever lookup failed. If only statebarMini is absent, the message names
    // statebarMini.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
