/*
 * Holds typed references to the views of one inflated layout: a SkinCompassView, a LinearLayout
 * container, seven SkinTextView fields and a plain View, all under a LinearLayout root. Both
 * inflate overloads build the tree from a fixed layout resource, optionally attach it to a parent,
 * and pass the root to bind. bind looks up every child by id and either returns a binding whose
 * fields are all non-null or throws. The constructor is private, so inflate and bind are the only
 * ways to get an instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.gps.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class GpsCompassBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompassView vCompass;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final SkinTextView vLat;

  @NonNull
  public final SkinTextView vLatName;

  @NonNull
  public final SkinTextView vLocation;

  @NonNull
  public final SkinTextView vLocationName;

  @NonNull
  public final SkinTextView vLon;

  @NonNull
  public final SkinTextView vLonName;

  @NonNull
  public final View vMark;

  @NonNull
  public final SkinTextView vMsg1;

  private GpsCompassBinding(@NonNull LinearLayout rootView, @NonNull SkinCompassView vCompass,
      @NonNull LinearLayout vInfo, @NonNull SkinTextView vLat, @NonNull SkinTextView vLatName,
      @NonNull SkinTextView vLocation, @NonNull SkinTextView vLocationName,
      @NonNull SkinTextView vLon, @NonNull SkinTextView vLonName, @NonNull View vMark,
      @NonNull SkinTextView vMsg1) {
    this.rootView = rootView;
    this.vCompass = vCompass;
    this.vInfo = vInfo;
    this.vLat = vLat;
    this.vLatName = vLatName;
    this.vLocation = vLocation;
    this.vLocationName = vLocationName;
    this.vLon = vLon;
    this.vLonName = vLonName;
    this.vMark = vMark;
    this.vMsg1 = vMsg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file itself and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // root is returned rather than the parent. When attachToParent is true, parent must be
    // non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(2131493811, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsCompassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // A break skips the return and reaches the throw with the id last written to missingId. For
    // example, if vCompass and vInfo are found but vLat is not, the message ends in "vLat".
    missingId: {
      missingId = "vCompass";
      SkinCompassView vCompass = rootView.findViewById(R.id.vCompass);
      if (vCompass == null) {
        break missingId;
      }

      missingId = "vInfo";
      LinearLayout vInfo = rootView.findViewById(R.id.vInfo);
      if (vInfo == null) {
        break missingId;
      }

      missingId = "vLat";
      SkinTextView vLat = rootView.findViewById(R.id.vLat);
      if (vLat == null) {
        break missingId;
      }

      missingId = "vLatName";
      SkinTextView vLatName = rootView.findViewById(R.id.vLatName);
      if (vLatName == null) {
        break missingId;
      }

      missingId = "vLocation";
      SkinTextView vLocation = rootView.findViewById(R.id.vLocation);
      if (vLocation == null) {
        break missingId;
      }

      missingId = "vLocationName";
      SkinTextView vLocationName = rootView.findViewById(R.id.vLocationName);
      if (vLocationName == null) {
        break missingId;
      }

      missingId = "vLon";
      SkinTextView vLon = rootView.findViewById(R.id.vLon);
      if (vLon == null) {
        break missingId;
      }

      missingId = "vLonName";
      SkinTextView vLonName = rootView.findViewById(R.id.vLonName);
      if (vLonName == null) {
        break missingId;
      }

      missingId = "vMark";
      View vMark = rootView.findViewById(R.id.vMark);
      if (vMark == null) {
        break missingId;
      }

      missingId = "vMsg1";
      SkinTextView vMsg1 = rootView.findViewById(R.id.vMsg1);
      if (vMsg1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new GpsCompassBinding((LinearLayout) rootView, vCompass, vInfo, vLat, vLatName,
          vLocation, vLocationName, vLon, vLonName, vMark, vMsg1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
