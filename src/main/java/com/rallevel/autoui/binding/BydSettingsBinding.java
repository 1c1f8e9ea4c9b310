/*
 * Binds the views of the byd_settings layout to typed fields, so code can reach each setting
 * control without repeating lookups. Callers either use an inflate method, which inflates the
 * layout and hands the new root to bind, or call bind on a root they already have. bind looks up
 * nineteen views by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's name. Only when every view is found does it build the binding. The root must be a
 * ScrollViewEx2, since bind casts it to that type.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class BydSettingsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; every public field below was
   * found by id under it.
   */
  private final ScrollViewEx2 rootView;

  public final LinearLayout byd;

  /**
   * Each field's declared type must match the class of the view with that id in the layout,
   * because findViewById's generic result is cast on assignment in bind; a mismatch shows up there
   * as a ClassCastException.
   */
  public final NDSetSingleSelectView setBydCarControlNum;

  public final NDSetButton2Check2View setBydCarControlShowTitle;

  public final NDSetSingleSelectView setBydCarInfoNum;

  public final NDSetButton2Check2View setBydCarInfoUseObd;

  public final NDSetButton2View setBydCarInfoWarn;

  public final NDSetButton2Check2View setBydEnergyLineToLeft;

  public final NDSetSingleSelectView setEfType;

  public final NDSetButton2Check2View setEnergyFlowUseTp;

  public final NDSetSingleSelectView setItemAppNum;

  public final NDSetButton2Check2View setMusicTitleUseLrc;

  public final NDSetButton2View setPromptDateFromat;

  public final NDSetButton2View setPromptDateFromatCenter;

  public final NDSetButton2View setPromptGj;

  public final NDSetButton2Check2View setPromptTimeReplaceHead;

  public final NDSetButton2View setPromptTrayItem;

  public final NDSetSingleSelectView setPromptType;

  public final NDSetButton2Check2View setWinFollow;

  public final LinearLayout vZtl;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private BydSettingsBinding(ScrollViewEx2 rootView, LinearLayout byd,
      NDSetSingleSelectView setBydCarControlNum,
      NDSetButton2Check2View setBydCarControlShowTitle,
      NDSetSingleSelectView setBydCarInfoNum, NDSetButton2Check2View setBydCarInfoUseObd,
      NDSetButton2View setBydCarInfoWarn, NDSetButton2Check2View setBydEnergyLineToLeft,
      NDSetSingleSelectView setEfType, NDSetButton2Check2View setEnergyFlowUseTp,
      NDSetSingleSelectView setItemAppNum, NDSetButton2Check2View setMusicTitleUseLrc,
      NDSetButton2View setPromptDateFromat, NDSetButton2View setPromptDateFromatCenter,
      NDSetButton2View setPromptGj, NDSetButton2Check2View setPromptTimeReplaceHead,
      NDSetButton2View setPromptTrayItem, NDSetSingleSelectView setPromptType,
      NDSetButton2Check2View setWinFollow, LinearLayout vZtl) {
    this.rootView = rootView;
    this.byd = byd;
    this.setBydCarControlNum = setBydCarControlNum;
    this.setBydCarControlShowTitle = setBydCarControlShowTitle;
    this.setBydCarInfoNum = setBydCarInfoNum;
    this.setBydCarInfoUseObd = setBydCarInfoUseObd;
    this.setBydCarInfoWarn = setBydCarInfoWarn;
    this.setBydEnergyLineToLeft = setBydEnergyLineToLeft;
    this.setEfType = setEfType;
    this.setEnergyFlowUseTp = setEnergyFlowUseTp;
    this.setItemAppNum = setItemAppNum;
    this.setMusicTitleUseLrc = setMusicTitleUseLrc;
    this.setPromptDateFromat = setPromptDateFromat;
    this.setPromptDateFromatCenter = setPromptDateFromatCenter;
    this.setPromptGj = setPromptGj;
    this.setPromptTimeReplaceHead = setPromptTimeReplaceHead;
    this.setPromptTrayItem = setPromptTrayItem;
    this.setPromptType = setPromptType;
    this.setWinFollow = setWinFollow;
    this.vZtl = vZtl;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to derive layout params from, and
   * the returned root is attached nowhere until the caller adds it.
   */
  public static BydSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
   * after inflation.
   */
  public static BydSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while still letting it build
    // layout params from parent. It also makes the inflater return the layout root itself rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.byd_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ScrollViewEx2 root that holds every id below. Example: if set_ef_type is absent,
   * the seven lookups from byd through setBydEnergyLineToLeft succeed, then missingName is
   * "setEfType" when the break runs. The message ends in "setEfType", and the eleven later views
   * are never looked up.
   */
  public static BydSettingsBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingName;
    // A break jumps past the return straight to the throw, so the throw runs only when some lookup
    // came back null.
    missingId: {
      missingName = "byd";
      LinearLayout byd = rootView.findViewById(R.id.byd);
      if (byd == null) {
        break missingId;
      }

      missingName = "setBydCarControlNum";
      NDSetSingleSelectView setBydCarControlNum = rootView.findViewById(R.id.set_byd_car_control_num);
      if (setBydCarControlNum == null) {
        break missingId;
      }

      missingName = "setBydCarControlShowTitle";
      NDSetButton2Check2View setBydCarControlShowTitle = rootView.findViewById(R.id.set_byd_car_control_show_title);
      if (setBydCarControlShowTitle == null) {
        break missingId;
      }

      missingName = "setBydCarInfoNum";
      NDSetSingleSelectView setBydCarInfoNum = rootView.findViewById(R.id.set_byd_car_info_num);
      if (setBydCarInfoNum == null) {
        break missingId;
      }

      missingName = "setBydCarInfoUseObd";
      NDSetButton2Check2View setBydCarInfoUseObd = rootView.findViewById(R.id.set_byd_car_info_use_obd);
      if (setBydCarInfoUseObd == null) {
        break missingId;
      }

      missingName = "setBydCarInfoWarn";
      NDSetButton2View setBydCarInfoWarn = rootView.findViewById(R.id.set_byd_car_info_warn);
      if (setBydCarInfoWarn == null) {
        break missingId;
      }

      missingName = "setBydEnergyLineToLeft";
      NDSetButton2Check2View setBydEnergyLineToLeft = rootView.findViewById(R.id.set_byd_energy_line_to_left);
      if (setBydEnergyLineToLeft == null) {
        break missingId;
      }

      missingName = "setEfType";
      NDSetSingleSelectView setEfType = rootView.findViewById(R.id.set_ef_type);
      if (setEfType == null) {
        break missingId;
      }

      missingName = "setEnergyFlowUseTp";
      NDSetButton2Check2View setEnergyFlowUseTp = rootView.findViewById(R.id.set_energy_flow_use_tp);
      if (setEnergyFlowUseTp == null) {
        break missingId;
      }

      missingName = "setItemAppNum";
      NDSetSingleSelectView setItemAppNum = rootView.findViewById(R.id.set_item_app_num);
      if (setItemAppNum == null) {
        break missingId;
      }

      missingName = "setMusicTitleUseLrc";
      NDSetButton2Check2View setMusicTitleUseLrc = rootView.findViewById(R.id.set_music_title_use_lrc);
      if (setMusicTitleUseLrc == null) {
        break missingId;
      }

      missingName = "setPromptDateFromat";
      NDSetButton2View setPromptDateFromat = rootView.findViewById(R.id.set_prompt_date_fromat);
      if (setPromptDateFromat == null) {
        break missingId;
      }

      missingName = "setPromptDateFromatCenter";
      NDSetButton2View setPromptDateFromatCenter = rootView.findViewById(R.id.set_prompt_date_fromat_center);
      if (setPromptDateFromatCenter == null) {
        break missingId;
      }

      missingName = "setPromptGj";
      NDSetButton2View setPromptGj = rootView.findViewById(R.id.set_prompt_gj);
      if (setPromptGj == null) {
        break missingId;
      }

      missingName = "setPromptTimeReplaceHead";
      NDSetButton2Check2View setPromptTimeReplaceHead = rootView.findViewById(R.id.set_prompt_time_replace_head);
      if (setPromptTimeReplaceHead == null) {
        break missingId;
      }

      missingName = "setPromptTrayItem";
      NDSetButton2View setPromptTrayItem = rootView.findViewById(R.id.set_prompt_tray_item);
      if (setPromptTrayItem == null) {
        break missingId;
      }

      missingName = "setPromptType";
      NDSetSingleSelectView setPromptType = rootView.findViewById(R.id.set_prompt_type);
      if (setPromptType == null) {
        break missingId;
      }

      missingName = "setWinFollow";
      NDSetButton2Check2View setWinFollow = rootView.findViewById(R.id.set_win_follow);
      if (setWinFollow == null) {
        break missingId;
      }

      missingName = "vZtl";
      LinearLayout vZtl = rootView.findViewById(R.id.v_ztl);
      if (vZtl == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type that still
      // holds all the ids fails here with a ClassCastException instead of the missing-view
      // exception.
      return new BydSettingsBinding((ScrollViewEx2) rootView, byd, setBydCarControlNum,
          setBydCarControlShowTitle, setBydCarInfoNum, setBydCarInfoUseObd, setBydCarInfoWarn,
          setBydEnergyLineToLeft, setEfType, setEnergyFlowUseTp, setItemAppNum, setMusicTitleUseLrc,
          setPromptDateFromat, setPromptDateFromatCenter, setPromptGj, setPromptTimeReplaceHead,
          setPromptTrayItem, setPromptType, setWinFollow, vZtl);
    }
    // The message carries the camel-case name stored in missingName, not the resource id, so
    // set_ef_type is reported as "setEfType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
