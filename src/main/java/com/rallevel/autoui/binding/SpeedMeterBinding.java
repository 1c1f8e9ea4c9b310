/*
 * Binds a frame layout for a speed display with three skinned text views, a prompt tray, a time
 * view and two inner frame layouts. inflate creates the tree and forwards it to bind. bind
 * verifies all seven children in a fixed order and builds the immutable binding only when every
 * one exists.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptTrayView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnTimeView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SpeedMeterBinding implements ViewBinding {
   @NonNull
   private final FrameLayout root;

   @NonNull
   public final SkinTextView speedDown;

   @NonNull
   public final UnPromptTrayView trayView;

   @NonNull
   public final SkinTextView gearLevel;

   @NonNull
   public final SkinTextView speedUp;

   @NonNull
   public final UnTimeView time;

   @NonNull
   public final FrameLayout leftTop;

   @NonNull
   public final FrameLayout speedPanel;

   private SpeedMeterBinding(
      @NonNull FrameLayout root,
      @NonNull SkinTextView speedDown,
      @NonNull UnPromptTrayView trayView,
      @NonNull SkinTextView gearLevel,
      @NonNull SkinTextView speedUp,
      @NonNull UnTimeView time,
      @NonNull FrameLayout leftTop,
      @NonNull FrameLayout speedPanel
   ) {
      this.root = root;
      this.speedDown = speedDown;
      this.trayView = trayView;
      this.gearLevel = gearLevel;
      this.speedUp = speedUp;
      this.time = time;
      this.leftTop = leftTop;
      this.speedPanel = speedPanel;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static SpeedMeterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SpeedMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Inflating without attaching lets the parent supply layout params. The explicit addView
      // follows only for attachToParent true, which requires a non-null parent.
      View root = inflater.inflate(2131494031, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SpeedMeterBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its binding name.
      String missingId;
      missingId: {
        // The reported id name here is "speedDw", not the field name speedDown.
        SkinTextView speedDown = rootView.findViewById(2131298072);
        if (speedDown == null) {
          missingId = "speedDw";
          break missingId;
        }

        UnPromptTrayView trayView = rootView.findViewById(2131298281);
        if (trayView == null) {
          missingId = "trayView";
          break missingId;
        }

        SkinTextView gearLevel = rootView.findViewById(2131298414);
        if (gearLevel == null) {
          missingId = "tvGearLevel";
          break missingId;
        }

        // The field speedUp corresponds to the id name "tvSpeed", which is the name a failure
        // message shows.
        SkinTextView speedUp = rootView.findViewById(2131298597);
        if (speedUp == null) {
          missingId = "tvSpeed";
          break missingId;
        }

        UnTimeView time = rootView.findViewById(2131298617);
        if (time == null) {
          missingId = "tvTime";
          break missingId;
        }

        // Both inner frame layouts must exist, even though neither is the root that getRoot
        // returns.
        FrameLayout leftTop = rootView.findViewById(2131298896);
        if (leftTop == null) {
          missingId = "vLeftTop";
          break missingId;
        }

        FrameLayout speedPanel = rootView.findViewById(2131299035);
        if (speedPanel == null) {
          missingId = "vSpeed";
          break missingId;
        }

        // Three arguments are SkinTextView and three are FrameLayout, so a swapped order still
        // compiles. The sequence must follow the constructor parameters exactly.
        return new SpeedMeterBinding((FrameLayout) rootView, speedDown, trayView, gearLevel, speedUp, time, leftTop, speedPanel);
      }
      // Only the first absent child in lookup order appears in the message; later ones are not
      // checked.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
