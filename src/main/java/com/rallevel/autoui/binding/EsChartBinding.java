/*
 * Binds a frame layout that holds a line chart and a linear panel with two text views, which
 * appear to be time and value readouts. The inflate overloads create the hierarchy and hand it to
 * bind. bind checks the four children in a fixed order and builds the instance only when all are
 * found. The public fields then give direct access without further lookups.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;

public final class EsChartBinding implements ViewBinding {
   @NonNull
   private final FrameLayout root;

   @NonNull
   public final LineChart chart;

   @NonNull
   public final DnSkinLinearLayout esShow;

   @NonNull
   public final DnSkinTextView esShowTime;

   @NonNull
   public final DnSkinTextView esShowValue;

   private EsChartBinding(@NonNull FrameLayout root, @NonNull LineChart chart,
       @NonNull DnSkinLinearLayout esShow, @NonNull DnSkinTextView esShowTime,
       @NonNull DnSkinTextView esShowValue) {
      this.root = root;
      this.chart = chart;
      this.esShow = esShow;
      this.esShowTime = esShowTime;
      this.esShowValue = esShowValue;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return root;
   }

   @NonNull
   public static EsChartBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // attachToRoot stays false so the parent only supplies layout params. The view is added
      // manually afterwards, which needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(2131492937, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static EsChartBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its binding name.
      String missingId;
      missingId: {
        // Error messages use the layout id names, not the field names. A missing chart reports
        // "Missing required view with ID: lcEs".
        LineChart chart = rootView.findViewById(2131297097);
        if (chart == null) {
          missingId = "lcEs";
          break missingId;
        }

        DnSkinLinearLayout esShow = rootView.findViewById(2131298836);
        if (esShow == null) {
          missingId = "vEsShow";
          break missingId;
        }

        DnSkinTextView esShowTime = rootView.findViewById(2131298837);
        if (esShowTime == null) {
          missingId = "vEsShowTime";
          break missingId;
        }

        DnSkinTextView esShowValue = rootView.findViewById(2131298838);
        if (esShowValue == null) {
          missingId = "vEsShowValue";
          break missingId;
        }

        // Throws ClassCastException if the given root is not a FrameLayout.
        return new EsChartBinding((FrameLayout) rootView, chart, esShow, esShowTime, esShowValue);
      }
      // Only the first missing child is reported, because each failed check breaks out before the
      // later lookups run.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
