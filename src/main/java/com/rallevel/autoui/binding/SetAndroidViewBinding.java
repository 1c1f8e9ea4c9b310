/*
 * Binds the Android settings page, a ScrollView that holds seventeen NSetItemView setting rows and
 * two LinearLayout sections. inflate creates the layout and hands its root to bind. bind looks up
 * all nineteen views by ID in a fixed order and stores them in final public fields for callers to
 * configure. The first ID that cannot be found ends binding with a NullPointerException naming it.
 * The root must be a ScrollView, since it is cast to one once every lookup has passed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

/**
 * 安卓适配设置内的ViewBinding
 * 实现ViewBinding接口，管理安卓适配设置页面的所有视图组件绑定
 * 包括各种设置项、应用显示控制等UI组件的视图绑定
 */
public final class SetAndroidViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView use360Item;

  @NonNull
  public final NSetItemView use3602Item;

  @NonNull
  public final NSetItemView airItem;

  @NonNull
  public final NSetItemView air2Item;

  @NonNull
  public final NSetItemView allAppItem;

  @NonNull
  public final NSetItemView fpItem;

  @NonNull
  public final NSetItemView hvItem;

  @NonNull
  public final NSetItemView taskItem;

  @NonNull
  public final NSetItemView tianchuangItem;

  @NonNull
  public final NSetItemView timeShowTypeItem;

  /**
   * app1Item through app6Item come from svApp1 to svApp6, and appNumItem comes from svAppNum. Each
   * one is a separate required view, so the layout must define all seven IDs.
   */
  @NonNull
  public final NSetItemView app1Item;

  @NonNull
  public final NSetItemView app2Item;

  @NonNull
  public final NSetItemView app3Item;

  @NonNull
  public final NSetItemView app4Item;

  @NonNull
  public final NSetItemView app5Item;

  @NonNull
  public final NSetItemView app6Item;

  @NonNull
  public final NSetItemView appNumItem;

  /**
   * Both LinearLayout sections are looked up last and must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout bydAndroidLayout;

  @NonNull
  public final LinearLayout lingkeAndroidLayout;

  /**
   * Private and called only from bind, after every argument has been found non-null.
   */
  private SetAndroidViewBinding(@NonNull ScrollView rootView,
      @NonNull NSetItemView use360Item, @NonNull NSetItemView use3602Item,
      @NonNull NSetItemView airItem, @NonNull NSetItemView air2Item,
      @NonNull NSetItemView allAppItem, @NonNull NSetItemView fpItem,
      @NonNull NSetItemView hvItem, @NonNull NSetItemView taskItem,
      @NonNull NSetItemView tianchuangItem, @NonNull NSetItemView timeShowTypeItem,
      @NonNull NSetItemView app1Item, @NonNull NSetItemView app2Item,
      @NonNull NSetItemView app3Item, @NonNull NSetItemView app4Item,
      @NonNull NSetItemView app5Item, @NonNull NSetItemView app6Item,
      @NonNull NSetItemView appNumItem, @NonNull LinearLayout bydAndroidLayout,
      @NonNull LinearLayout lingkeAndroidLayout) {
    this.rootView = rootView;
    this.use360Item = use360Item;
    this.use3602Item = use3602Item;
    this.airItem = airItem;
    this.air2Item = air2Item;
    this.allAppItem = allAppItem;
    this.fpItem = fpItem;
    this.hvItem = hvItem;
    this.taskItem = taskItem;
    this.tianchuangItem = tianchuangItem;
    this.timeShowTypeItem = timeShowTypeItem;
    this.app1Item = app1Item;
    this.app2Item = app2Item;
    this.app3Item = app3Item;
    this.app4Item = app4Item;
    this.app5Item = app5Item;
    this.app6Item = app6Item;
    this.appNumItem = appNumItem;
    this.bydAndroidLayout = bydAndroidLayout;
    this.lingkeAndroidLayout = lingkeAndroidLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAndroidViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAndroidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource id
    View root = inflater.inflate(2131493957, parent, false);
    // Attaching is done here rather than inside inflate. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAndroidViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID name.
    String missingId;
    // missingId is overwritten before each of the nineteen lookups, so after a break it names the
    // ID that failed. A layout lacking only svApp4 passes the first thirteen lookups and throws
    // with svApp4.
    missingId: {
      missingId = "setAndroidUse360";
      // A view under this ID that is not an NSetItemView throws ClassCastException at assignment.
      // It is not reported as missing.
      NSetItemView use360Item = rootView.findViewById(R.id.setAndroidUse360);
      if (use360Item == null) {
        break missingId;
      }

      missingId = "setAndroidUse3602";
      NSetItemView use3602Item = rootView.findViewById(R.id.setAndroidUse3602);
      if (use3602Item == null) {
        break missingId;
      }

      missingId = "setAndroidUseAir";
      NSetItemView airItem = rootView.findViewById(R.id.setAndroidUseAir);
      if (airItem == null) {
        break missingId;
      }

      missingId = "setAndroidUseAir2";
      NSetItemView air2Item = rootView.findViewById(R.id.setAndroidUseAir2);
      if (air2Item == null) {
        break missingId;
      }

      missingId = "setAndroidUseAllApp";
      NSetItemView allAppItem = rootView.findViewById(R.id.setAndroidUseAllApp);
      if (allAppItem == null) {
        break missingId;
      }

      missingId = "setAndroidUseFp";
      NSetItemView fpItem = rootView.findViewById(R.id.setAndroidUseFp);
      if (fpItem == null) {
        break missingId;
      }

      missingId = "setAndroidUseHv";
      NSetItemView hvItem = rootView.findViewById(R.id.setAndroidUseHv);
      if (hvItem == null) {
        break missingId;
      }

      missingId = "setAndroidUseTask";
      NSetItemView taskItem = rootView.findViewById(R.id.setAndroidUseTask);
      if (taskItem == null) {
        break missingId;
      }

      missingId = "setAndroidUseTianchuang";
      NSetItemView tianchuangItem = rootView.findViewById(R.id.setAndroidUseTianchuang);
      if (tianchuangItem == null) {
        break missingId;
      }

      // The names assigned to missingId are used only in the exception message. Each one matches
      // the R.id field looked up on the next line, so the message points at the right ID.
      missingId = "setTimeShowType";
      NSetItemView timeShowTypeItem = rootView.findViewById(R.id.setTimeShowType);
      if (timeShowTypeItem == null) {
        break missingId;
      }

      missingId = "svApp1";
      NSetItemView app1Item = rootView.findViewById(R.id.svApp1);
      if (app1Item == null) {
        break missingId;
      }

      missingId = "svApp2";
      NSetItemView app2Item = rootView.findViewById(R.id.svApp2);
      if (app2Item == null) {
        break missingId;
      }

      missingId = "svApp3";
      NSetItemView app3Item = rootView.findViewById(R.id.svApp3);
      if (app3Item == null) {
        break missingId;
      }

      missingId = "svApp4";
      NSetItemView app4Item = rootView.findViewById(R.id.svApp4);
      if (app4Item == null) {
        break missingId;
      }

      missingId = "svApp5";
      NSetItemView app5Item = rootView.findViewById(R.id.svApp5);
      if (app5Item == null) {
        break missingId;
      }

      missingId = "svApp6";
      NSetItemView app6Item = rootView.findViewById(R.id.svApp6);
      if (app6Item == null) {
        break missingId;
      }

      missingId = "svAppNum";
      NSetItemView appNumItem = rootView.findViewById(R.id.svAppNum);
      if (appNumItem == null) {
        break missingId;
      }

      missingId = "vBydAndroid";
      LinearLayout bydAndroidLayout = rootView.findViewById(R.id.vBydAndroid);
      if (bydAndroidLayout == null) {
        break missingId;
      }

      missingId = "vLingkeAndroid";
      LinearLayout lingkeAndroidLayout = rootView.findViewById(R.id.vLingkeAndroid);
      if (lingkeAndroidLayout == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all nineteen lookups succeed, so any missing child
      // is reported first.
      return new SetAndroidViewBinding((ScrollView) rootView, use360Item, use3602Item, airItem,
          air2Item, allAppItem, fpItem, hvItem, taskItem, tianchuangItem, timeShowTypeItem,
          app1Item, app2Item, app3Item, app4Item, app5Item, app6Item, appNumItem, bydAndroidLayout,
          lingkeAndroidLayout);
    }
    // Reached only through a break, so no SetAndroidViewBinding is ever built with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
