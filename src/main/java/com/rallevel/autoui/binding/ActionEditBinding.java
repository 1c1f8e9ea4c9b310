/*
 * Turns a layout whose root is a LinearLayout into an object holding typed references to two skin
 * text buttons and seven NSetItemView rows. Both inflate overloads inflate the layout by resource
 * id, optionally add it to a parent, and hand the root to bind. bind looks each child up by id in
 * a fixed order and builds the binding only if all nine exist. Otherwise it throws, naming the
 * first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ActionEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinTextView cancelButton;

  public final DnSkinTextView okButton;

  public final NSetItemView inputActionValue;

  public final NSetItemView selectAction;

  public final NSetItemView selectActionValue;

  public final NSetItemView selectDelay;

  public final NSetItemView selectTrigger;

  public final NSetItemView selectTriggerMethod;

  public final NSetItemView selectTriggerValue;

  /**
   * Private, so only bind creates instances, and bind passes each view only after checking that it
   * is non-null; the public fields of a built binding are never null.
   */
  private ActionEditBinding(LinearLayout rootView, DnSkinTextView cancelButton,
      DnSkinTextView okButton, NSetItemView inputActionValue,
      NSetItemView selectAction, NSetItemView selectActionValue,
      NSetItemView selectDelay, NSetItemView selectTrigger,
      NSetItemView selectTriggerMethod, NSetItemView selectTriggerValue) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.inputActionValue = inputActionValue;
    this.selectAction = selectAction;
    this.selectActionValue = selectActionValue;
    this.selectDelay = selectDelay;
    this.selectTrigger = selectTrigger;
    this.selectTriggerMethod = selectTriggerMethod;
    this.selectTriggerValue = selectTriggerValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActionEditBinding inflate(LayoutInflater inflater) {
    // A null parent with false gives a root that has no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActionEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToParent never reaches the inflater,
    // so the root is added below only when asked. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(2131493100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionEditBinding bind(View rootView) {
    // name is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String name;
    missingId: {
      id = 2131296429;
      name = "btnCancel";
      // findViewById searches rootView and its descendants; the first null result breaks out of
      // the block to the throw, so later views are never looked up.
      DnSkinTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296477;
      name = "btnOk";
      DnSkinTextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = 2131298149;
      name = "svInputActionValue";
      NSetItemView inputActionValue = rootView.findViewById(id);
      if (inputActionValue == null) {
        break missingId;
      }

      id = 2131298167;
      name = "svSelectAction";
      NSetItemView selectAction = rootView.findViewById(id);
      if (selectAction == null) {
        break missingId;
      }

      id = 2131298168;
      name = "svSelectActionValue";
      NSetItemView selectActionValue = rootView.findViewById(id);
      if (selectActionValue == null) {
        break missingId;
      }

      id = 2131298171;
      name = "svSelectDelay";
      NSetItemView selectDelay = rootView.findViewById(id);
      if (selectDelay == null) {
        break missingId;
      }

      id = 2131298172;
      name = "svSelectTrigger";
      NSetItemView selectTrigger = rootView.findViewById(id);
      if (selectTrigger == null) {
        break missingId;
      }

      id = 2131298173;
      name = "svSelectTriggerMethod";
      NSetItemView selectTriggerMethod = rootView.findViewById(id);
      if (selectTriggerMethod == null) {
        break missingId;
      }

      id = 2131298174;
      name = "svSelectTriggerValue";
      NSetItemView selectTriggerValue = rootView.findViewById(id);
      if (selectTriggerValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActionEditBinding((LinearLayout) rootView, cancelButton, okButton,
          inputActionValue, selectAction, selectActionValue, selectDelay, selectTrigger,
          selectTriggerMethod, selectTriggerValue);
    }
    // Example: with only svSelectDelay absent, the lookups before it pass and name holds
    // "svSelectDelay", so the message ends with that binding name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
