/*
 * Binds a panel layout under a FrameLayout root that holds a BydRadarView, a debug LinearLayout,
 * an OK button and paired plus/minus text buttons with matching value labels. inflate creates the
 * tree, and bind looks up all twenty-two children in a fixed order and throws on the first one
 * absent. bind uses ID names that differ from the field names, so the mapping between them depends
 * only on argument position in the constructor call. For example, the view with ID btnChjia ends
 * up in btnChPlus.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.BydRadarView;
import com.xlsyn.light.R;

public final class RadarPanelBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnChPlus;

  @NonNull
  public final TextView btnChMinus;

  @NonNull
  public final TextView btnCwPlus;

  @NonNull
  public final TextView btnCwMinus;

  @NonNull
  public final TextView btnDPlus;

  @NonNull
  public final TextView btnDMinus;

  @NonNull
  public final TextView btnHPlus;

  @NonNull
  public final TextView btnHMinus;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnPPlus;

  @NonNull
  public final TextView btnPMinus;

  @NonNull
  public final TextView btnWPlus;

  @NonNull
  public final TextView btnWMinus;

  @NonNull
  public final BydRadarView radarView;

  @NonNull
  public final TextView tvChValue;

  @NonNull
  public final TextView tvCwValue;

  @NonNull
  public final TextView tvDValue;

  @NonNull
  public final TextView tvHValue;

  @NonNull
  public final TextView tvPValue;

  @NonNull
  public final TextView tvPlValue;

  @NonNull
  public final TextView tvWValue;

  @NonNull
  public final LinearLayout vDebug;

  /**
   * Parameters are assigned in declaration order. Any reordering here must be matched in the call
   * from bind: all but radarView and vDebug are TextView, so a swap would still compile.
   */
  private RadarPanelBinding(@NonNull FrameLayout rootView, @NonNull TextView btnChPlus,
      @NonNull TextView btnChMinus, @NonNull TextView btnCwPlus, @NonNull TextView btnCwMinus,
      @NonNull TextView btnDPlus, @NonNull TextView btnDMinus, @NonNull TextView btnHPlus,
      @NonNull TextView btnHMinus, @NonNull TextView btnOk, @NonNull TextView btnPPlus,
      @NonNull TextView btnPMinus, @NonNull TextView btnWPlus, @NonNull TextView btnWMinus,
      @NonNull BydRadarView radarView, @NonNull TextView tvChValue, @NonNull TextView tvCwValue,
      @NonNull TextView tvDValue, @NonNull TextView tvHValue, @NonNull TextView tvPValue,
      @NonNull TextView tvPlValue, @NonNull TextView tvWValue, @NonNull LinearLayout vDebug) {
    this.rootView = rootView;
    this.btnChPlus = btnChPlus;
    this.btnChMinus = btnChMinus;
    this.btnCwPlus = btnCwPlus;
    this.btnCwMinus = btnCwMinus;
    this.btnDPlus = btnDPlus;
    this.btnDMinus = btnDMinus;
    this.btnHPlus = btnHPlus;
    this.btnHMinus = btnHMinus;
    this.btnOk = btnOk;
    this.btnPPlus = btnPPlus;
    this.btnPMinus = btnPMinus;
    this.btnWPlus = btnWPlus;
    this.btnWMinus = btnWMinus;
    this.radarView = radarView;
    this.tvChValue = tvChValue;
    this.tvCwValue = tvCwValue;
    this.tvDValue = tvDValue;
    this.tvHValue = tvHValue;
    this.tvPValue = tvPValue;
    this.tvPlValue = tvPlValue;
    this.tvWValue = tvWValue;
    this.vDebug = vDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(2131493400, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarPanelBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Lookups follow the field order, and the first null jumps past the return with missingId set.
    // The message names the ID, for example btnCwjian, not the field btnCwMinus.
    missingId: {
      id = R.id.btnChjia;
      missingId = "btnChjia";
      TextView btnChjia = rootView.findViewById(id);
      if (btnChjia == null) {
        break missingId;
      }

      id = R.id.btnChjian;
      missingId = "btnChjian";
      TextView btnChjian = rootView.findViewById(id);
      if (btnChjian == null) {
        break missingId;
      }

      id = R.id.btnCwjia;
      missingId = "btnCwjia";
      TextView btnCwjia = rootView.findViewById(id);
      if (btnCwjia == null) {
        break missingId;
      }

      id = R.id.btnCwjian;
      missingId = "btnCwjian";
      TextView btnCwjian = rootView.findViewById(id);
      if (btnCwjian == null) {
        break missingId;
      }

      id = R.id.btnDjia;
      missingId = "btnDjia";
      TextView btnDjia = rootView.findViewById(id);
      if (btnDjia == null) {
        break missingId;
      }

      id = R.id.btnDjian;
      missingId = "btnDjian";
      TextView btnDjian = rootView.findViewById(id);
      if (btnDjian == null) {
        break missingId;
      }

      id = R.id.btnHjia;
      missingId = "btnHjia";
      TextView btnHjia = rootView.findViewById(id);
      if (btnHjia == null) {
        break missingId;
      }

      id = R.id.btnHjian;
      missingId = "btnHjian";
      TextView btnHjian = rootView.findViewById(id);
      if (btnHjian == null) {
        break missingId;
      }

      id = R.id.btnOk;
      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPjia;
      missingId = "btnPjia";
      TextView btnPjia = rootView.findViewById(id);
      if (btnPjia == null) {
        break missingId;
      }

      id = R.id.btnPjian;
      missingId = "btnPjian";
      TextView btnPjian = rootView.findViewById(id);
      if (btnPjian == null) {
        break missingId;
      }

      id = R.id.btnWjia;
      missingId = "btnWjia";
      TextView btnWjia = rootView.findViewById(id);
      if (btnWjia == null) {
        break missingId;
      }

      id = R.id.btnWjian;
      missingId = "btnWjian";
      TextView btnWjian = rootView.findViewById(id);
      if (btnWjian == null) {
        break missingId;
      }

      // radarView is the only lookup typed as BydRadarView. If the view with this ID has another
      // type, the assignment from findViewById fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.radarView;
      missingId = "radarView";
      BydRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tvChV;
      missingId = "tvChV";
      TextView tvChV = rootView.findViewById(id);
      if (tvChV == null) {
        break missingId;
      }

      id = R.id.tvCwV;
      missingId = "tvCwV";
      TextView tvCwV = rootView.findViewById(id);
      if (tvCwV == null) {
        break missingId;
      }

      id = R.id.tvDV;
      missingId = "tvDV";
      TextView tvDV = rootView.findViewById(id);
      if (tvDV == null) {
        break missingId;
      }

      id = R.id.tvHV;
      missingId = "tvHV";
      TextView tvHV = rootView.findViewById(id);
      if (tvHV == null) {
        break missingId;
      }

      id = R.id.tvPV;
      missingId = "tvPV";
      TextView tvPV = rootView.findViewById(id);
      if (tvPV == null) {
        break missingId;
      }

      // tvPl is stored in tvPlValue, next to the other value labels.
      id = R.id.tvPl;
      missingId = "tvPl";
      TextView tvPl = rootView.findViewById(id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tvWV;
      missingId = "tvWV";
      TextView tvWV = rootView.findViewById(id);
      if (tvWV == null) {
        break missingId;
      }

      // vDebug is required like the others; findViewById finds it whatever its visibility, so the
      // layout must contain it.
      id = R.id.vDebug;
      missingId = "vDebug";
      LinearLayout vDebug = rootView.findViewById(id);
      if (vDebug == null) {
        break missingId;
      }

      // Each argument lands in the field at the same position. btnChjia and btnChjian fill
      // btnChPlus and btnChMinus, tvChV through tvWV fill the value fields, and tvPl goes to
      // tvPlValue.
      return new RadarPanelBinding((FrameLayout) rootView, btnChjia, btnChjian, btnCwjia, btnCwjian,
          btnDjia, btnDjian, btnHjia, btnHjian, btnOk, btnPjia, btnPjian, btnWjia, btnWjian,
          radarView, tvChV, tvCwV, tvDV, tvHV, tvPV, tvPl, tvWV, vDebug);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
