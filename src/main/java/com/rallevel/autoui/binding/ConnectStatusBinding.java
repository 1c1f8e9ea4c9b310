/*
 * Collects the tvConnect, tvDisconnect, tvSj, vDc and vDcWh views of one layout rooted in a
 * FrameLayout into a single object. The inflate overloads create the layout and hand its root to
 * bind. bind checks the five ids in declaration order and either returns the populated object or
 * throws a NullPointerException naming the first absent id. Fields are assigned once, in the
 * private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class ConnectStatusBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinTextView tvConnect;

  public final SkinTextView tvDisconnect;

  public final SkinTextView tvSj;

  /**
   * Typed only as SkinView, so any SkinView subclass placed under vDc passes the lookup.
   */
  public final SkinView vDc;

  public final SkinImageView vDcWh;

  private ConnectStatusBinding(FrameLayout rootView, SkinTextView tvConnect,
      SkinTextView tvDisconnect, SkinTextView tvSj, SkinView vDc,
      SkinImageView vDcWh) {
    this.rootView = rootView;
    this.tvConnect = tvConnect;
    this.tvDisconnect = tvDisconnect;
    this.tvSj = tvSj;
    this.vDc = vDc;
    this.vDcWh = vDcWh;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ConnectStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConnectStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only supplies layout
    // parameters, and attachment happens solely through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(2131493637, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConnectStatusBinding bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    // A break from this labelled block skips the constructor and lands on the throw, with id still
    // naming the lookup that returned null. For example, if only tvSj is absent, the message ends
    // in tvSj even though tvConnect and tvDisconnect were found.
    missingId: {
      id = "tvConnect";
      SkinTextView tvConnect = rootView.findViewById(R.id.tvConnect);
      if (tvConnect == null) {
        break missingId;
      }

      id = "tvDisconnect";
      SkinTextView tvDisconnect = rootView.findViewById(R.id.tvDisconnect);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = "tvSj";
      SkinTextView tvSj = rootView.findViewById(R.id.tvSj);
      if (tvSj == null) {
        break missingId;
      }

      id = "vDc";
      SkinView vDc = rootView.findViewById(R.id.vDc);
      if (vDc == null) {
        break missingId;
      }

      id = "vDcWh";
      // If a view exists under vDcWh but is not a SkinImageView, this assignment throws
      // ClassCastException instead of the missing-view exception.
      SkinImageView vDcWh = rootView.findViewById(R.id.vDcWh);
      if (vDcWh == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass, otherwise this cast throws after all five
      // lookups have passed.
      return new ConnectStatusBinding((FrameLayout) rootView, tvConnect, tvDisconnect, tvSj, vDc,
          vDcWh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
