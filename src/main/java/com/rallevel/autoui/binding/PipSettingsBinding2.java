/*
 * Exposes setting rows of a layout whose root is a plain ScrollView as NSetItemView fields named
 * differently from their view ids. inflate builds the tree and delegates to bind. bind must find
 * all eight of the children it looks up before it constructs the binding; the first one absent
 * ends the call with a NullPointerException naming its id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.xlsyn.light.R;

public final class PipSettingsBinding2 implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Filled from the child with id pipBackYanchi.
   */
  public final NSetItemView backDelay;

  /**
   * Filled from id setHzhApp1; app2 and app3 below come from setHzhApp2 and setHzhApp3.
   */
  public final NSetItemView defaultApp;

  public final NSetItemView app2;

  public final NSetItemView app3;

  /**
   * Filled from id sivSetPipCompatible.
   */
  public final NSetItemView bydPipCompatible;

  /**
   * Filled from id sivSetPipCompatibleKeepFull.
   */
  public final NSetItemView bydPipCompatibleKeepFull;

  /**
   * Filled from id sivSetPipDip, the last view bind looks up.
   */
  public final NSetItemView headsUpAction;

  private PipSettingsBinding2(ScrollView rootView, NSetItemView pipBackYanchi,
      NSetItemView setHzhApp1, NSetItemView setHzhApp2,
      NSetItemView setHzhApp3, NSetItemView sivPipCheckDn,
      NSetItemView sivSetPipCompatible,
      NSetItemView sivSetPipCompatibleKeepFull, NSetItemView sivSetPipDip) {
    this.rootView = rootView;
    this.backDelay = pipBackYanchi;
    this.defaultApp = setHzhApp1;
    this.app2 = setHzhApp2;
    this.app3 = setHzhApp3;
    this.bydPipCompatible = sivSetPipCompatible;
    this.bydPipCompatibleKeepFull = sivSetPipCompatibleKeepFull;
    this.headsUpAction = sivSetPipDip;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static PipSettingsBinding2 inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  public static PipSettingsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so it is done by addView below and bind
    // gets the new ScrollView.
    View root = inflater.inflate(2131493934, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PipSettingsBinding2 bind(View rootView) {
    // The first required child view that is not found is reported by name.
    int id;
    String missingId;
    missingId: {
      // Error names are the id names, so a message naming pipBackYanchi points to that id, not to
      // the backDelay field.
      id = R.id.pipBackYanchi;
      NSetItemView pipBackYanchi = rootView.findViewById(id);
      if (pipBackYanchi == null) {
        missingId = "pipBackYanchi";
        break missingId;
      }

      id = R.id.setHzhApp1;
      NSetItemView setHzhApp1 = rootView.findViewById(id);
      if (setHzhApp1 == null) {
        missingId = "setHzhApp1";
        break missingId;
      }

      id = R.id.setHzhApp2;
      NSetItemView setHzhApp2 = rootView.findViewById(id);
      if (setHzhApp2 == null) {
        missingId = "setHzhApp2";
        break missingId;
      }

      id = R.id.setHzhApp3;
      NSetItemView setHzhApp3 = rootView.findViewById(id);
      if (setHzhApp3 == null) {
        missingId = "setHzhApp3";
        break missingId;
      }

      id = R.id.sivPipCheckDn;
      NSetItemView sivPipCheckDn = rootView.findViewById(id);
      if (sivPipCheckDn == null) {
        missingId = "sivPipCheckDn";
        break missingId;
      }

      id = R.id.sivSetPipCompatible;
      NSetItemView sivSetPipCompatible = rootView.findViewById(id);
      if (sivSetPipCompatible == null) {
        missingId = "sivSetPipCompatible";
        break missingId;
      }

      id = R.id.sivSetPipCompatibleKeepFull;
      NSetItemView sivSetPipCompatibleKeepFull = rootView.findViewById(id);
      if (sivSetPipCompatibleKeepFull == null) {
        missingId = "sivSetPipCompatibleKeepFull";
        break missingId;
      }

      id = R.id.sivSetPipDip;
      NSetItemView sivSetPipDip = rootView.findViewById(id);
      if (sivSetPipDip == null) {
        missingId = "sivSetPipDip";
        break missingId;
      }

      // Runs only after every lookup found a view; a root that is not a ScrollView fails the cast.
      return new PipSettingsBinding2((ScrollView) rootView, pipBackYanchi, setHzhApp1, setHzhApp2,
          setHzhApp3, sivPipCheckDn, sivSetPipCompatible, sivSetPipCompatibleKeepFull, sivSetPipDip);
    }
    // Only a break leads here, so missingId is set, for example to give Missing required view with
    // ID: setHzhApp2 when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
