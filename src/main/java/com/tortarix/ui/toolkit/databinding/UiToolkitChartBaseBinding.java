/*
 * Binds the base chart layout: a LinearLayout root with two relative-date text views and a
 * LineChart from the MPAndroidChart library. inflate builds the tree and optionally adds it to a
 * parent. bind looks up the three children and returns a binding only when all are found.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitChartBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartRelativeDateLeft;

  @NonNull
  public final TextView chartRelativeDateRight;

  /**
   * Typed as the chart library's LineChart, so callers can configure chart data and axes directly
   * without a cast.
   */
  @NonNull
  public final LineChart lineChartView;

  private UiToolkitChartBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartRelativeDateLeft, @NonNull TextView chartRelativeDateRight,
      @NonNull LineChart lineChartView) {
    this.rootView = rootView;
    this.chartRelativeDateLeft = chartRelativeDateLeft;
    this.chartRelativeDateRight = chartRelativeDateRight;
    this.lineChartView = lineChartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitChartBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitChartBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind receives this layout's root. parent is used only for
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_toolkit_chart_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitChartBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chartRelativeDateLeft;
      TextView chartRelativeDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (chartRelativeDateLeft == null) {
        break missingId;
      }

      id = R.id.chartRelativeDateRight;
      TextView chartRelativeDateRight = ViewBindings.findChildViewById(rootView, id);
      if (chartRelativeDateRight == null) {
        break missingId;
      }

      // This is the last lookup, so a missing chart is reported only when both date text views
      // were found.
      id = R.id.lineChartView;
      LineChart lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      return new UiToolkitChartBaseBinding((LinearLayout) rootView, chartRelativeDateLeft,
          chartRelativeDateRight, lineChartView);
    }
    // Reached only through a break: id holds the lookup that returned null, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
