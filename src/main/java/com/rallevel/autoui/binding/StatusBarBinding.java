/*
 * Binds a status bar layout with a LinearLayout root to its network, phone, signal and wifi icons,
 * a time text view and container views. inflate loads the layout and passes the root to bind,
 * which finds each child in a fixed order and throws, naming the first absent ID. The image and
 * text view types come from the duduSkin2 view package, distinct from the same-named classes other
 * bindings import. Changing these imports changes the class each lookup is checked against.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;

public final class StatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView noNetIcon;

  @NonNull
  public final SkinImageView phoneIcon;

  @NonNull
  public final SkinImageView sjIcon;

  @NonNull
  public final SkinImageView sjTypeIcon;

  @NonNull
  public final SkinImageView wifiIcon;

  @NonNull
  public final SkinTextView timeText;

  @NonNull
  public final FrameLayout sjView;

  @NonNull
  public final LinearLayout stateView;

  /**
   * Parameters mirror the lookup order. ivSj is stored as sjIcon and vSj as sjView, so these two
   * similar ID names belong to an image view and a frame respectively. Five SkinImageView
   * parameters sit in a row, so only argument order keeps the icons apart.
   */
  private StatusBarBinding(@NonNull LinearLayout rootView, @NonNull SkinImageView noNetIcon,
      @NonNull SkinImageView phoneIcon, @NonNull SkinImageView sjIcon,
      @NonNull SkinImageView sjTypeIcon, @NonNull SkinImageView wifiIcon,
      @NonNull SkinTextView timeText, @NonNull FrameLayout netView, @NonNull FrameLayout vSj,
      @NonNull LinearLayout stateView) {
    this.rootView = rootView;
    this.noNetIcon = noNetIcon;
    this.phoneIcon = phoneIcon;
    this.sjIcon = sjIcon;
    this.sjTypeIcon = sjTypeIcon;
    this.wifiIcon = wifiIcon;
    this.timeText = timeText;
    this.sjView = vSj;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView when requested, so parent must be non-null in that case;
    // otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(2131493998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its ID name.
    String missingId;
    missing: {
      missingId = "ivNoNet";
      SkinImageView ivNoNet = rootView.findViewById(2131296972);
      if (ivNoNet == null) {
        break missing;
      }

      missingId = "ivPhone";
      SkinImageView ivPhone = rootView.findViewById(2131296976);
      if (ivPhone == null) {
        break missing;
      }

      missingId = "ivSj";
      SkinImageView ivSj = rootView.findViewById(2131297008);
      if (ivSj == null) {
        break missing;
      }

      missingId = "ivSjType";
      SkinImageView ivSjType = rootView.findViewById(2131297009);
      if (ivSjType == null) {
        break missing;
      }

      missingId = "ivWifi";
      SkinImageView ivWifi = rootView.findViewById(2131297043);
      if (ivWifi == null) {
        break missing;
      }

      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(2131298617);
      if (tvTime == null) {
        break missing;
      }

      missingId = "vNet";
      FrameLayout vNet = rootView.findViewById(2131298964);
      if (vNet == null) {
        break missing;
      }

      missingId = "vSj";
      FrameLayout vSj = rootView.findViewById(2131299031);
      if (vSj == null) {
        break missing;
      }

      missingId = "vState";
      LinearLayout vState = rootView.findViewById(2131299040);
      if (vState == null) {
        break missing;
      }

      // The root must be a LinearLayout for this cast. Failure messages use layout IDs, so a
      // missing timeText is reported as tvTime and a missing stateView as vState.
      return new StatusBarBinding((LinearLayout) rootView, ivNoNet, ivPhone, ivSj, ivSjType, ivWifi,
          tvTime, vNet, vSj, vState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
