/*
 * Binds a LinearLayout-rooted panel of ten BydCarControlButtonView children to the fields button1
 * through button10. inflate inflates the layout by resource id, optionally adds the root to a
 * parent, then calls bind. bind requires all ten children and builds the binding only when every
 * lookup succeeds. Otherwise it throws with the name of the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.popup.control.byd.BydCarControlButtonView;

import androidx.viewbinding.ViewBinding;

public final class CarControlPanelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BydCarControlButtonView button1;

  public final BydCarControlButtonView button2;

  public final BydCarControlButtonView button3;

  public final BydCarControlButtonView button4;

  public final BydCarControlButtonView button5;

  public final BydCarControlButtonView button6;

  public final BydCarControlButtonView button7;

  public final BydCarControlButtonView button8;

  public final BydCarControlButtonView button9;

  public final BydCarControlButtonView button10;

  /**
   * Private; parameters arrive in button order even though bind finds button10 second, so each
   * field matches its own binding name.
   */
  private CarControlPanelBinding(LinearLayout rootView,
      BydCarControlButtonView button1, BydCarControlButtonView button2,
      BydCarControlButtonView button3, BydCarControlButtonView button4,
      BydCarControlButtonView button5, BydCarControlButtonView button6,
      BydCarControlButtonView button7, BydCarControlButtonView button8,
      BydCarControlButtonView button9, BydCarControlButtonView button10) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CarControlPanelBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static CarControlPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, and the root is added afterward. With a null
    // parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(2131493405, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarControlPanelBinding bind(View rootView) {
    // Views are looked up in the order of their ids (btn1, btn10, btn2 ... btn9);
    // missingName is the binding name of the view looked up last and is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      id = 2131296411;
      missingName = "btn1";
      // Each null result breaks to the throw at once, so buttons after the missing one are not
      // searched for.
      BydCarControlButtonView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131296412;
      missingName = "btn10";
      // Because btn10 is checked second, a layout missing both btn10 and btn2 reports btn10.
      BydCarControlButtonView button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = 2131296413;
      missingName = "btn2";
      BydCarControlButtonView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131296414;
      missingName = "btn3";
      BydCarControlButtonView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = 2131296415;
      missingName = "btn4";
      BydCarControlButtonView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = 2131296416;
      missingName = "btn5";
      BydCarControlButtonView button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = 2131296417;
      missingName = "btn6";
      BydCarControlButtonView button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = 2131296418;
      missingName = "btn7";
      BydCarControlButtonView button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = 2131296419;
      missingName = "btn8";
      BydCarControlButtonView button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = 2131296420;
      missingName = "btn9";
      BydCarControlButtonView button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      // The arguments are put back into button order here; a root that is not a LinearLayout
      // throws ClassCastException.
      return new CarControlPanelBinding((LinearLayout) rootView, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10);
    }
    // The message carries the binding name, for example "Missing required view with ID: btn7".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
