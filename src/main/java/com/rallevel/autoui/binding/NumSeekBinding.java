/*
 * Binds a LinearLayout-rooted layout to two MySkinSetSeekBar controls and four DnSkinImageView
 * views. It also binds two FrameLayout containers and six DnSkinTextView views, including tvOk and
 * tvCancel. The inflate overloads inflate a fixed layout resource and hand the tree to bind. bind
 * looks up fifteen ids in a fixed order; the first one missing ends the search with a
 * NullPointerException naming it. Several of these ids come from library R classes rather than the
 * app's own.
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

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.MySkinSetSeekBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NumSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DnSkinTextView cur;

  @NonNull
  public final DnSkinTextView cur2;

  @NonNull
  public final DnSkinTextView end;

  @NonNull
  public final FrameLayout flNump1;

  @NonNull
  public final FrameLayout flNump2;

  @NonNull
  public final DnSkinImageView ivJia1;

  @NonNull
  public final DnSkinImageView ivJia2;

  @NonNull
  public final DnSkinImageView ivJian1;

  @NonNull
  public final DnSkinImageView ivJian2;

  @NonNull
  public final MySkinSetSeekBar sbValue1;

  @NonNull
  public final MySkinSetSeekBar sbValue2;

  @NonNull
  public final DnSkinTextView startText;

  @NonNull
  public final DnSkinTextView tvCancel;

  @NonNull
  public final DnSkinTextView tvOk;

  /**
   * Only bind calls this private constructor, and it does so after all fifteen lookups have
   * returned non-null views.
   */
  private NumSeekBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
      @NonNull DnSkinTextView cur, @NonNull DnSkinTextView cur2, @NonNull DnSkinTextView end,
      @NonNull FrameLayout flNump1, @NonNull FrameLayout flNump2, @NonNull DnSkinImageView ivJia1,
      @NonNull DnSkinImageView ivJia2, @NonNull DnSkinImageView ivJian1,
      @NonNull DnSkinImageView ivJian2, @NonNull MySkinSetSeekBar sbValue1,
      @NonNull MySkinSetSeekBar sbValue2, @NonNull DnSkinTextView startText,
      @NonNull DnSkinTextView tvCancel, @NonNull DnSkinTextView tvOk) {
    this.root = root;
    this.cur = cur;
    this.cur2 = cur2;
    this.end = end;
    this.flNump1 = flNump1;
    this.flNump2 = flNump2;
    this.ivJia1 = ivJia1;
    this.ivJia2 = ivJia2;
    this.ivJian1 = ivJian1;
    this.ivJian2 = ivJian2;
    this.sbValue1 = sbValue1;
    this.sbValue2 = sbValue2;
    this.startText = startText;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NumSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params, because attach is forced to false; the view
    // is attached by addView afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493102, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumSeekBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id name before its lookup, so a break leaves missingId naming the
    // first absent view. For example, if the first eight lookups succeed and ivJian1 is missing,
    // the later lookups never run. The error reads "Missing required view with ID: ivJian1".
    missingId: {
      // This id constant comes from a library's R class, not the app's. The layout must use that
      // library-declared content id for the lookup to succeed.
      id = me.jessyan.autosize.R.id.content;
      missingId = "content";
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cur;
      missingId = "cur";
      DnSkinTextView cur = rootView.findViewById(id);
      if (cur == null) {
        break missingId;
      }

      id = R.id.cur2;
      missingId = "cur2";
      DnSkinTextView cur2 = rootView.findViewById(id);
      if (cur2 == null) {
        break missingId;
      }

      // end is also taken from a library R class, so the layout has to reference that library id,
      // not an app-declared one.
      id = com.google.android.material.R.id.end;
      missingId = "end";
      DnSkinTextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.flNump1;
      missingId = "flNump1";
      FrameLayout flNump1 = rootView.findViewById(id);
      if (flNump1 == null) {
        break missingId;
      }

      id = R.id.flNump2;
      missingId = "flNump2";
      FrameLayout flNump2 = rootView.findViewById(id);
      if (flNump2 == null) {
        break missingId;
      }

      id = R.id.ivJia1;
      missingId = "ivJia1";
      DnSkinImageView ivJia1 = rootView.findViewById(id);
      if (ivJia1 == null) {
        break missingId;
      }

      id = R.id.ivJia2;
      missingId = "ivJia2";
      DnSkinImageView ivJia2 = rootView.findViewById(id);
      if (ivJia2 == null) {
        break missingId;
      }

      id = R.id.ivJian1;
      missingId = "ivJian1";
      DnSkinImageView ivJian1 = rootView.findViewById(id);
      if (ivJian1 == null) {
        break missingId;
      }

      id = R.id.ivJian2;
      missingId = "ivJian2";
      DnSkinImageView ivJian2 = rootView.findViewById(id);
      if (ivJian2 == null) {
        break missingId;
      }

      id = R.id.sbValue1;
      missingId = "sbValue1";
      MySkinSetSeekBar sbValue1 = rootView.findViewById(id);
      if (sbValue1 == null) {
        break missingId;
      }

      id = R.id.sbValue2;
      missingId = "sbValue2";
      MySkinSetSeekBar sbValue2 = rootView.findViewById(id);
      if (sbValue2 == null) {
        break missingId;
      }

      // This lookup uses the library id start, but its result is stored as startText. A missing
      // view is therefore reported as "start", not by the field name.
      id = com.google.android.material.R.id.start;
      missingId = "start";
      DnSkinTextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      missingId = "tvCancel";
      DnSkinTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      missingId = "tvOk";
      DnSkinTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NumSeekBinding((LinearLayout) rootView, content, cur, cur2, end, flNump1, flNump2,
          ivJia1, ivJia2, ivJian1, ivJian2, sbValue1, sbValue2, startText, tvCancel, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
