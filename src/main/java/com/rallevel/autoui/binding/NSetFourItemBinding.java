/*
 * Binds a ScrollView-rooted layout with four NSetItemView rows, testOne through testFour, found
 * under IDs "setTest1" to "setTest4". inflate creates the layout and passes the root to bind. bind
 * looks up the rows in numeric order and throws a NullPointerException naming the first missing
 * ID; otherwise it returns a binding holding the root and the four rows.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

@SuppressLint("NonConstantResourceId")
public final class NSetFourItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView testOne;

  @NonNull
  public final NSetItemView testTwo;

  @NonNull
  public final NSetItemView testThree;

  @NonNull
  public final NSetItemView testFour;

  private NSetFourItemBinding(@NonNull ScrollView rootView, @NonNull NSetItemView testOne,
      @NonNull NSetItemView testTwo, @NonNull NSetItemView testThree,
      @NonNull NSetItemView testFour) {
    this.rootView = rootView;
    this.testOne = testOne;
    this.testTwo = testTwo;
    this.testThree = testThree;
    this.testFour = testFour;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached afterwards by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetFourItemBinding bind(@NonNull View rootView) {
    String id;
    // Because id is set before each lookup, a break carries the current ID to the throw; if
    // "setTest2" and "setTest4" are both absent, only "setTest2" is reported.
    missingId: {
      id = "setTest1";
      NSetItemView testOne = rootView.findViewById(2131297941);
      if (testOne == null) {
        break missingId;
      }
      id = "setTest2";
      NSetItemView testTwo = rootView.findViewById(2131297942);
      if (testTwo == null) {
        break missingId;
      }
      id = "setTest3";
      NSetItemView testThree = rootView.findViewById(2131297943);
      if (testThree == null) {
        break missingId;
      }
      id = "setTest4";
      NSetItemView testFour = rootView.findViewById(2131297944);
      if (testFour == null) {
        break missingId;
      }
      // The cast requires a ScrollView root; the four rows keep their numeric order in both the
      // call and the constructor.
      return new NSetFourItemBinding((ScrollView) rootView, testOne, testTwo, testThree, testFour);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
