/*
 * Binds a ScrollView-rooted settings layout to thirty-eight typed views: two DnSkinTextViews,
 * twenty-six NSetItemView rows and ten LinearLayout containers. The rows come in three parallel
 * sets of eight, for left, right and bottom, plus setLongCheck and setOpenShoushi. Both inflate
 * overloads delegate to bind, which looks up every view by id beneath the root in one fixed order
 * and only then calls the private constructor. A SettingsBinding4 therefore either has all
 * thirty-eight references or is never created.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding4 implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as DnSkinTextView, so callers get text view methods here rather than those of a layout.
   * bind resolves it before anything else, so its absence is the first failure reported.
   */
  @NonNull
  public final DnSkinTextView gestureAreaLayout;

  /**
   * The eight setBottom rows follow the same pattern as the setLeft and setRight rows: an H row, a
   * W row, and Long and Short rows in plain, 2 and 3 variants. bind looks up each side's eight in
   * alphabetical order, so the reported missing name follows that order.
   */
  @NonNull
  public final NSetItemView setBottomH;

  @NonNull
  public final NSetItemView setBottomLong;

  @NonNull
  public final NSetItemView setBottomLong2;

  @NonNull
  public final NSetItemView setBottomLong3;

  @NonNull
  public final NSetItemView setBottomShort;

  @NonNull
  public final NSetItemView setBottomShort2;

  @NonNull
  public final NSetItemView setBottomShort3;

  @NonNull
  public final NSetItemView setBottomW;

  /**
   * The left rows mirror the bottom rows one for one and are resolved after all eight of them.
   */
  @NonNull
  public final NSetItemView setLeftH;

  @NonNull
  public final NSetItemView setLeftLong;

  @NonNull
  public final NSetItemView setLeftLong2;

  @NonNull
  public final NSetItemView setLeftLong3;

  @NonNull
  public final NSetItemView setLeftShort;

  @NonNull
  public final NSetItemView setLeftShort2;

  @NonNull
  public final NSetItemView setLeftShort3;

  @NonNull
  public final NSetItemView setLeftW;

  /**
   * setLongCheck and setOpenShoushi are single rows with no left, right or bottom counterpart.
   * They sit between the left and right sets in both the field list and the lookup order.
   */
  @NonNull
  public final NSetItemView setLongCheck;

  @NonNull
  public final NSetItemView setOpenShoushi;

  /**
   * The right set completes the twenty-four side rows and is looked up last among them.
   */
  @NonNull
  public final NSetItemView setRightH;

  @NonNull
  public final NSetItemView setRightLong;

  @NonNull
  public final NSetItemView setRightLong2;

  @NonNull
  public final NSetItemView setRightLong3;

  @NonNull
  public final NSetItemView setRightShort;

  @NonNull
  public final NSetItemView setRightShort2;

  @NonNull
  public final NSetItemView setRightShort3;

  @NonNull
  public final NSetItemView setRightW;

  /**
   * The second DnSkinTextView, found after every NSetItemView row and before the containers.
   */
  @NonNull
  public final DnSkinTextView tvShoushi;

  /**
   * The ten LinearLayout containers are looked up last, so a missing row is reported before a
   * missing container even when both are absent.
   */
  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final LinearLayout vBottom2;

  @NonNull
  public final LinearLayout vBottom3;

  /**
   * The three size containers are distinct views from the numbered vBottom and vLeft layouts, and
   * bind requires each one by its own id.
   */
  @NonNull
  public final LinearLayout vBottomSize;

  @NonNull
  public final LinearLayout vDuoduan;

  @NonNull
  public final LinearLayout vLeft;

  @NonNull
  public final LinearLayout vLeft2;

  @NonNull
  public final LinearLayout vLeft3;

  @NonNull
  public final LinearLayout vLeftSize;

  @NonNull
  public final LinearLayout vRightSize;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameters follow field order, and the call in bind must match them argument for argument:
   * many share the type NSetItemView, so a swap would compile yet bind the wrong view.
   */
  private SettingsBinding4(@NonNull ScrollView rootView,
      @NonNull DnSkinTextView gestureAreaLayout, @NonNull NSetItemView setBottomH,
      @NonNull NSetItemView setBottomLong, @NonNull NSetItemView setBottomLong2,
      @NonNull NSetItemView setBottomLong3, @NonNull NSetItemView setBottomShort,
      @NonNull NSetItemView setBottomShort2, @NonNull NSetItemView setBottomShort3,
      @NonNull NSetItemView setBottomW, @NonNull NSetItemView setLeftH,
      @NonNull NSetItemView setLeftLong, @NonNull NSetItemView setLeftLong2,
      @NonNull NSetItemView setLeftLong3, @NonNull NSetItemView setLeftShort,
      @NonNull NSetItemView setLeftShort2, @NonNull NSetItemView setLeftShort3,
      @NonNull NSetItemView setLeftW, @NonNull NSetItemView setLongCheck,
      @NonNull NSetItemView setOpenShoushi, @NonNull NSetItemView setRightH,
      @NonNull NSetItemView setRightLong, @NonNull NSetItemView setRightLong2,
      @NonNull NSetItemView setRightLong3, @NonNull NSetItemView setRightShort,
      @NonNull NSetItemView setRightShort2, @NonNull NSetItemView setRightShort3,
      @NonNull NSetItemView setRightW, @NonNull DnSkinTextView tvShoushi,
      @NonNull LinearLayout vBottom, @NonNull LinearLayout vBottom2,
      @NonNull LinearLayout vBottom3, @NonNull LinearLayout vBottomSize,
      @NonNull LinearLayout vDuoduan, @NonNull LinearLayout vLeft, @NonNull LinearLayout vLeft2,
      @NonNull LinearLayout vLeft3, @NonNull LinearLayout vLeftSize,
      @NonNull LinearLayout vRightSize) {
    this.rootView = rootView;
    this.gestureAreaLayout = gestureAreaLayout;
    this.setBottomH = setBottomH;
    this.setBottomLong = setBottomLong;
    this.setBottomLong2 = setBottomLong2;
    this.setBottomLong3 = setBottomLong3;
    this.setBottomShort = setBottomShort;
    this.setBottomShort2 = setBottomShort2;
    this.setBottomShort3 = setBottomShort3;
    this.setBottomW = setBottomW;
    this.setLeftH = setLeftH;
    this.setLeftLong = setLeftLong;
    this.setLeftLong2 = setLeftLong2;
    this.setLeftLong3 = setLeftLong3;
    this.setLeftShort = setLeftShort;
    this.setLeftShort2 = setLeftShort2;
    this.setLeftShort3 = setLeftShort3;
    this.setLeftW = setLeftW;
    this.setLongCheck = setLongCheck;
    this.setOpenShoushi = setOpenShoushi;
    this.setRightH = setRightH;
    this.setRightLong = setRightLong;
    this.setRightLong2 = setRightLong2;
    this.setRightLong3 = setRightLong3;
    this.setRightShort = setRightShort;
    this.setRightShort2 = setRightShort2;
    this.setRightShort3 = setRightShort3;
    this.setRightW = setRightW;
    this.tvShoushi = tvShoushi;
    this.vBottom = vBottom;
    this.vBottom2 = vBottom2;
    this.vBottom3 = vBottom3;
    this.vBottomSize = vBottomSize;
    this.vDuoduan = vDuoduan;
    this.vLeft = vLeft;
    this.vLeft2 = vLeft2;
    this.vLeft3 = vLeft3;
    this.vLeftSize = vLeftSize;
    this.vRightSize = vRightSize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind cast and stored, never a child of it.
    return rootView;
  }

  @NonNull
  public static SettingsBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root itself for bind. Adding it
    // afterwards gives the same attach effect, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(2131493922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding4 bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup assigns missingId before findViewById, so a break leaves the name of the
    // failing view. If set_left_long2 and v_bottom are both absent, the block exits at
    // setLeftLong2 and the message ends with setLeftLong2.
    missingId: {
      id = R.id.gesture_area_layout;
      missingId = "gestureAreaLayout";
      DnSkinTextView gestureAreaLayout = rootView.findViewById(id);
      if (gestureAreaLayout == null) {
        break missingId;
      }

      // Row lookups begin here with the bottom set. findViewById searches the whole tree under the
      // ScrollView, so rows may sit at any depth.
      id = R.id.set_bottom_h;
      missingId = "setBottomH";
      NSetItemView setBottomH = rootView.findViewById(id);
      if (setBottomH == null) {
        break missingId;
      }

      id = R.id.set_bottom_long;
      missingId = "setBottomLong";
      NSetItemView setBottomLong = rootView.findViewById(id);
      if (setBottomLong == null) {
        break missingId;
      }

      id = R.id.set_bottom_long2;
      missingId = "setBottomLong2";
      NSetItemView setBottomLong2 = rootView.findViewById(id);
      if (setBottomLong2 == null) {
        break missingId;
      }

      id = R.id.set_bottom_long3;
      missingId = "setBottomLong3";
      NSetItemView setBottomLong3 = rootView.findViewById(id);
      if (setBottomLong3 == null) {
        break missingId;
      }

      id = R.id.set_bottom_short;
      missingId = "setBottomShort";
      NSetItemView setBottomShort = rootView.findViewById(id);
      if (setBottomShort == null) {
        break missingId;
      }

      id = R.id.set_bottom_short2;
      missingId = "setBottomShort2";
      NSetItemView setBottomShort2 = rootView.findViewById(id);
      if (setBottomShort2 == null) {
        break missingId;
      }

      id = R.id.set_bottom_short3;
      missingId = "setBottomShort3";
      NSetItemView setBottomShort3 = rootView.findViewById(id);
      if (setBottomShort3 == null) {
        break missingId;
      }

      id = R.id.set_bottom_w;
      missingId = "setBottomW";
      NSetItemView setBottomW = rootView.findViewById(id);
      if (setBottomW == null) {
        break missingId;
      }

      // Left set: any failure here means all bottom rows were found.
      id = R.id.set_left_h;
      missingId = "setLeftH";
      NSetItemView setLeftH = rootView.findViewById(id);
      if (setLeftH == null) {
        break missingId;
      }

      id = R.id.set_left_long;
      missingId = "setLeftLong";
      NSetItemView setLeftLong = rootView.findViewById(id);
      if (setLeftLong == null) {
        break missingId;
      }

      id = R.id.set_left_long2;
      missingId = "setLeftLong2";
      NSetItemView setLeftLong2 = rootView.findViewById(id);
      if (setLeftLong2 == null) {
        break missingId;
      }

      id = R.id.set_left_long3;
      missingId = "setLeftLong3";
      NSetItemView setLeftLong3 = rootView.findViewById(id);
      if (setLeftLong3 == null) {
        break missingId;
      }

      id = R.id.set_left_short;
      missingId = "setLeftShort";
      NSetItemView setLeftShort = rootView.findViewById(id);
      if (setLeftShort == null) {
        break missingId;
      }

      id = R.id.set_left_short2;
      missingId = "setLeftShort2";
      NSetItemView setLeftShort2 = rootView.findViewById(id);
      if (setLeftShort2 == null) {
        break missingId;
      }

      id = R.id.set_left_short3;
      missingId = "setLeftShort3";
      NSetItemView setLeftShort3 = rootView.findViewById(id);
      if (setLeftShort3 == null) {
        break missingId;
      }

      id = R.id.set_left_w;
      missingId = "setLeftW";
      NSetItemView setLeftW = rootView.findViewById(id);
      if (setLeftW == null) {
        break missingId;
      }

      // A missing setLongCheck means both side sets before it were complete.
      id = R.id.set_long_check;
      missingId = "setLongCheck";
      NSetItemView setLongCheck = rootView.findViewById(id);
      if (setLongCheck == null) {
        break missingId;
      }

      id = R.id.set_open_shoushi;
      missingId = "setOpenShoushi";
      NSetItemView setOpenShoushi = rootView.findViewById(id);
      if (setOpenShoushi == null) {
        break missingId;
      }

      id = R.id.set_right_h;
      missingId = "setRightH";
      NSetItemView setRightH = rootView.findViewById(id);
      if (setRightH == null) {
        break missingId;
      }

      id = R.id.set_right_long;
      missingId = "setRightLong";
      NSetItemView setRightLong = rootView.findViewById(id);
      if (setRightLong == null) {
        break missingId;
      }

      id = R.id.set_right_long2;
      missingId = "setRightLong2";
      NSetItemView setRightLong2 = rootView.findViewById(id);
      if (setRightLong2 == null) {
        break missingId;
      }

      id = R.id.set_right_long3;
      missingId = "setRightLong3";
      NSetItemView setRightLong3 = rootView.findViewById(id);
      if (setRightLong3 == null) {
        break missingId;
      }

      id = R.id.set_right_short;
      missingId = "setRightShort";
      NSetItemView setRightShort = rootView.findViewById(id);
      if (setRightShort == null) {
        break missingId;
      }

      id = R.id.set_right_short2;
      missingId = "setRightShort2";
      NSetItemView setRightShort2 = rootView.findViewById(id);
      if (setRightShort2 == null) {
        break missingId;
      }

      id = R.id.set_right_short3;
      missingId = "setRightShort3";
      NSetItemView setRightShort3 = rootView.findViewById(id);
      if (setRightShort3 == null) {
        break missingId;
      }

      id = R.id.set_right_w;
      missingId = "setRightW";
      NSetItemView setRightW = rootView.findViewById(id);
      if (setRightW == null) {
        break missingId;
      }

      // tvShoushi is resolved only after all twenty-six rows, so its absence is reported only when
      // every row exists.
      id = R.id.tv_shoushi;
      missingId = "tvShoushi";
      DnSkinTextView tvShoushi = rootView.findViewById(id);
      if (tvShoushi == null) {
        break missingId;
      }

      // Container lookups: the numbered vBottom and vLeft layouts and the three size containers
      // are each required, the same as the rows.
      id = R.id.v_bottom;
      missingId = "vBottom";
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom2;
      missingId = "vBottom2";
      LinearLayout vBottom2 = rootView.findViewById(id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_bottom3;
      missingId = "vBottom3";
      LinearLayout vBottom3 = rootView.findViewById(id);
      if (vBottom3 == null) {
        break missingId;
      }

      id = R.id.v_bottom_size;
      missingId = "vBottomSize";
      LinearLayout vBottomSize = rootView.findViewById(id);
      if (vBottomSize == null) {
        break missingId;
      }

      id = R.id.v_duoduan;
      missingId = "vDuoduan";
      LinearLayout vDuoduan = rootView.findViewById(id);
      if (vDuoduan == null) {
        break missingId;
      }

      id = R.id.v_left;
      missingId = "vLeft";
      LinearLayout vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_left2;
      missingId = "vLeft2";
      LinearLayout vLeft2 = rootView.findViewById(id);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.v_left3;
      missingId = "vLeft3";
      LinearLayout vLeft3 = rootView.findViewById(id);
      if (vLeft3 == null) {
        break missingId;
      }

      id = R.id.v_left_size;
      missingId = "vLeftSize";
      LinearLayout vLeftSize = rootView.findViewById(id);
      if (vLeftSize == null) {
        break missingId;
      }

      id = R.id.v_right_size;
      missingId = "vRightSize";
      LinearLayout vRightSize = rootView.findViewById(id);
      if (vRightSize == null) {
        break missingId;
      }

      // Arguments must stay in constructor order, because with this many NSetItemView parameters
      // of one type, a misplaced argument compiles but wires a field to another row's view. A root
      // that is not a ScrollView throws ClassCastException at the cast.
      return new SettingsBinding4((ScrollView) rootView, gestureAreaLayout, setBottomH,
          setBottomLong, setBottomLong2, setBottomLong3, setBottomShort, setBottomShort2,
          setBottomShort3, setBottomW, setLeftH, setLeftLong, setLeftLong2, setLeftLong3,
          setLeftShort, setLeftShort2, setLeftShort3, setLeftW, setLongCheck, setOpenShoushi,
          setRightH, setRightLong, setRightLong2, setRightLong3, setRightShort, setRightShort2,
          setRightShort3, setRightW, tvShoushi, vBottom, vBottom2, vBottom3, vBottomSize, vDuoduan,
          vLeft, vLeft2, vLeft3, vLeftSize, vRightSize);
    }
    // Reached only by a break. The message carries the binding field name, such as vRightSize, not
    // the XML id v_right_size.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
