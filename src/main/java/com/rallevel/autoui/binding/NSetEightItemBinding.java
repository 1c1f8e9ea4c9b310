/*
 * Binds a ScrollView-rooted settings page of seven NSetItemView rows to final fields. inflate
 * builds the page and defers to bind, which resolves each row by ID in order and throws with the
 * first missing ID's name, or else builds the binding. Several field names differ from the IDs
 * they are bound from, so the bind method, not the field name, shows which row a field holds.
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
public final class NSetEightItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView accOffStopTrip;

  @NonNull
  public final NSetItemView duduDnSynToAuto;

  /**
   * Holds the row bound from ID "setFenweideng".
   */
  @NonNull
  public final NSetItemView sendFreqToAmbientLight;

  /**
   * Holds the row bound from ID "setLightUseType".
   */
  @NonNull
  public final NSetItemView bluetoothSelect;

  /**
   * Holds the row bound from ID "setMusicSendCar".
   */
  @NonNull
  public final NSetItemView musicSendToCar;

  /**
   * Holds the row bound from ID "setMusicSendCarIcon".
   */
  @NonNull
  public final NSetItemView modeSelect;

  /**
   * Holds the row bound from ID "setUseDoorPopup".
   */
  @NonNull
  public final NSetItemView showDoorPopup;

  /**
   * Parameter names follow the IDs and are stored under the field names above; since every
   * parameter is an NSetItemView, a change in order compiles without error yet mislabels rows.
   */
  private NSetEightItemBinding(@NonNull ScrollView rootView, @NonNull NSetItemView accOffStopTrip,
      @NonNull NSetItemView duduDnSynToAuto, @NonNull NSetItemView fenweideng,
      @NonNull NSetItemView lightUseType, @NonNull NSetItemView musicSendCar,
      @NonNull NSetItemView musicSendCarIcon, @NonNull NSetItemView useDoorPopup) {
    this.rootView = rootView;
    this.accOffStopTrip = accOffStopTrip;
    this.duduDnSynToAuto = duduDnSynToAuto;
    this.sendFreqToAmbientLight = fenweideng;
    this.bluetoothSelect = lightUseType;
    this.musicSendToCar = musicSendCar;
    this.modeSelect = musicSendCarIcon;
    this.showDoorPopup = useDoorPopup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetEightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetEightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493905, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetEightItemBinding bind(@NonNull View rootView) {
    String id;
    // id holds the name of the lookup under way, so the first null result breaks to the throw with
    // that name, e.g. "setMusicSendCar" when that row is absent.
    missingId: {
      id = "setAccOffStopTrip";
      NSetItemView accOffStopTrip = rootView.findViewById(2131297501);
      if (accOffStopTrip == null) {
        break missingId;
      }
      id = "setDuduDnSynToAuto";
      NSetItemView duduDnSynToAuto = rootView.findViewById(2131297658);
      if (duduDnSynToAuto == null) {
        break missingId;
      }
      id = "setFenweideng";
      NSetItemView fenweideng = rootView.findViewById(2131297675);
      if (fenweideng == null) {
        break missingId;
      }
      id = "setLightUseType";
      NSetItemView lightUseType = rootView.findViewById(2131297770);
      if (lightUseType == null) {
        break missingId;
      }
      id = "setMusicSendCar";
      NSetItemView musicSendCar = rootView.findViewById(2131297800);
      if (musicSendCar == null) {
        break missingId;
      }
      id = "setMusicSendCarIcon";
      NSetItemView musicSendCarIcon = rootView.findViewById(2131297801);
      if (musicSendCarIcon == null) {
        break missingId;
      }
      id = "setUseDoorPopup";
      NSetItemView useDoorPopup = rootView.findViewById(2131297976);
      if (useDoorPopup == null) {
        break missingId;
      }
      // The root must be a ScrollView or the cast throws ClassCastException; the argument order
      // here matches the constructor's parameter order.
      return new NSetEightItemBinding((ScrollView) rootView, accOffStopTrip, duduDnSynToAuto,
          fenweideng, lightUseType, musicSendCar, musicSendCarIcon, useDoorPopup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
