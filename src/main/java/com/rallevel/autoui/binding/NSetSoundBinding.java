/*
 * Gives typed access to a settings layout rooted at a LinearLayout. It holds cancel, test and save
 * text views, eleven NSetItemView rows and a LinearLayout under vSound. inflate creates the tree
 * and passes its root to bind, which performs fifteen lookups in a fixed order. bind constructs
 * the binding only after every lookup succeeds. The first failed lookup ends bind with
 * NullPointerException naming its ID, so no partly populated binding is created.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class NSetSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView cancelButton;

  @NonNull
  public final DnSkinTextView testButton;

  /**
   * This is the first of eleven NSetItemView fields. Because they share one type, the compiler
   * cannot catch a mismatch between these fields and the lookups that feed them.
   */
  @NonNull
  public final NSetItemView customBoolItem;

  @NonNull
  public final NSetItemView interruptPrevItem;

  @NonNull
  public final NSetItemView soundFileItem;

  @NonNull
  public final NSetItemView soundIntervalItem;

  @NonNull
  public final NSetItemView soundNeizhiItem;

  @NonNull
  public final NSetItemView soundNeizhiDriverItem;

  @NonNull
  public final NSetItemView soundNeizhiVolumeItem;

  @NonNull
  public final NSetItemView soundTextItem;

  @NonNull
  public final NSetItemView soundTypeItem;

  @NonNull
  public final NSetItemView warnActionItem;

  @NonNull
  public final NSetItemView warnTypeItem;

  /**
   * Found under tvSave, while cancelButton and testButton come from btnCancel and btnTest; all
   * three share DnSkinTextView.
   */
  @NonNull
  public final DnSkinTextView saveText;

  /**
   * A LinearLayout found under vSound; getRoot instead returns the root that was passed to bind.
   */
  @NonNull
  public final LinearLayout soundView;

  /**
   * Sixteen parameters with long runs of identical types. The eleven NSetItemView arguments and
   * the three DnSkinTextView ones must keep the order used in bind, because a swap still compiles
   * and binds the wrong row.
   */
  private NSetSoundBinding(@NonNull LinearLayout rootView,
      @NonNull DnSkinTextView cancelButton, @NonNull DnSkinTextView testButton,
      @NonNull NSetItemView customBoolItem, @NonNull NSetItemView interruptPrevItem,
      @NonNull NSetItemView soundFileItem, @NonNull NSetItemView soundIntervalItem,
      @NonNull NSetItemView soundNeizhiItem, @NonNull NSetItemView soundNeizhiDriverItem,
      @NonNull NSetItemView soundNeizhiVolumeItem, @NonNull NSetItemView soundTextItem,
      @NonNull NSetItemView soundTypeItem, @NonNull NSetItemView warnActionItem,
      @NonNull NSetItemView warnTypeItem, @NonNull DnSkinTextView saveText,
      @NonNull LinearLayout soundView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.testButton = testButton;
    this.customBoolItem = customBoolItem;
    this.interruptPrevItem = interruptPrevItem;
    this.soundFileItem = soundFileItem;
    this.soundIntervalItem = soundIntervalItem;
    this.soundNeizhiItem = soundNeizhiItem;
    this.soundNeizhiDriverItem = soundNeizhiDriverItem;
    this.soundNeizhiVolumeItem = soundNeizhiVolumeItem;
    this.soundTextItem = soundTextItem;
    this.soundTypeItem = soundTypeItem;
    this.warnActionItem = warnActionItem;
    this.warnTypeItem = warnTypeItem;
    this.saveText = saveText;
    this.soundView = soundView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root goes to bind. Attaching happens through
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(2131493108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetSoundBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnCancel;
      missingId = "btnCancel";
      DnSkinTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnTest;
      missingId = "btnTest";
      DnSkinTextView testButton = rootView.findViewById(id);
      if (testButton == null) {
        break missingId;
      }

      // From here through svWarnType, every lookup assigns to NSetItemView. An element of another
      // type under one of these IDs throws ClassCastException instead of reaching its null check.
      id = R.id.svCustomBool;
      missingId = "svCustomBool";
      NSetItemView customBoolItem = rootView.findViewById(id);
      if (customBoolItem == null) {
        break missingId;
      }

      id = R.id.svInterruptPrev;
      missingId = "svInterruptPrev";
      NSetItemView interruptPrevItem = rootView.findViewById(id);
      if (interruptPrevItem == null) {
        break missingId;
      }

      id = R.id.svSoundFile;
      missingId = "svSoundFile";
      NSetItemView soundFileItem = rootView.findViewById(id);
      if (soundFileItem == null) {
        break missingId;
      }

      id = R.id.svSoundInterval;
      missingId = "svSoundInterval";
      NSetItemView soundIntervalItem = rootView.findViewById(id);
      if (soundIntervalItem == null) {
        break missingId;
      }

      id = R.id.svSoundNeizhi;
      missingId = "svSoundNeizhi";
      NSetItemView soundNeizhiItem = rootView.findViewById(id);
      if (soundNeizhiItem == null) {
        break missingId;
      }

      id = R.id.svSoundNeizhiDriver;
      missingId = "svSoundNeizhiDriver";
      NSetItemView soundNeizhiDriverItem = rootView.findViewById(id);
      if (soundNeizhiDriverItem == null) {
        break missingId;
      }

      id = R.id.svSoundNeizhiVolume;
      missingId = "svSoundNeizhiVolume";
      NSetItemView soundNeizhiVolumeItem = rootView.findViewById(id);
      if (soundNeizhiVolumeItem == null) {
        break missingId;
      }

      id = R.id.svSoundText;
      missingId = "svSoundText";
      NSetItemView soundTextItem = rootView.findViewById(id);
      if (soundTextItem == null) {
        break missingId;
      }

      id = R.id.svSoundType;
      missingId = "svSoundType";
      NSetItemView soundTypeItem = rootView.findViewById(id);
      if (soundTypeItem == null) {
        break missingId;
      }

      id = R.id.svWarnAction;
      missingId = "svWarnAction";
      NSetItemView warnActionItem = rootView.findViewById(id);
      if (warnActionItem == null) {
        break missingId;
      }

      id = R.id.svWarnType;
      missingId = "svWarnType";
      NSetItemView warnTypeItem = rootView.findViewById(id);
      if (warnTypeItem == null) {
        break missingId;
      }

      id = R.id.tvSave;
      missingId = "tvSave";
      DnSkinTextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // The last lookup. A layout that has the other fourteen IDs but lacks vSound still fails
      // here, and the views found earlier are discarded.
      id = R.id.vSound;
      missingId = "vSound";
      LinearLayout soundView = rootView.findViewById(id);
      if (soundView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the remaining arguments are passed in the same
      // order they were looked up.
      return new NSetSoundBinding((LinearLayout) rootView, cancelButton, testButton,
          customBoolItem, interruptPrevItem, soundFileItem, soundIntervalItem, soundNeizhiItem,
          soundNeizhiDriverItem, soundNeizhiVolumeItem, soundTextItem, soundTypeItem,
          warnActionItem, warnTypeItem, saveText, soundView);
    }
    // Example: if svSoundFile is absent, the checks for btnCancel, btnTest, svCustomBool and
    // svInterruptPrev pass and missingId becomes svSoundFile. The ten later IDs are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
