/*
 * Binds the multiline chart layout: a FrameLayout root holding an annotation container, two text
 * views for relative dates at left and right, and a LineChart from the MPAndroidChart library. The
 * inflate overloads build the view tree and route it through bind. bind requires all four children
 * and throws, naming the first missing id, so a returned binding never has a null field.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.chart.AnnotationContainerView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitMultilineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnnotationContainerView annotationContainer;

  @NonNull
  public final ToolkitTextView chartRelativeDateLeft;

  @NonNull
  public final ToolkitTextView chartRelativeDateRight;

  /**
   * A LineChart from the MPAndroidChart library, found by id like the other children; the binding
   * configures nothing on it.
   */
  @NonNull
  public final LineChart lineChartView;

  private UiToolkitMultilineChartBinding(@NonNull FrameLayout rootView,
      @NonNull AnnotationContainerView annotationContainer,
      @NonNull ToolkitTextView chartRelativeDateLeft,
      @NonNull ToolkitTextView chartRelativeDateRight, @NonNull LineChart lineChartView) {
    this.rootView = rootView;
    this.annotationContainer = annotationContainer;
    this.chartRelativeDateLeft = chartRelativeDateLeft;
    this.chartRelativeDateRight = chartRelativeDateRight;
    this.lineChartView = lineChartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitMultilineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitMultilineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding separately gives the same result as attaching
    // directly, but also supports the parentless overload, where parent is null.
    View root = inflater.inflate(R.layout.ui_toolkit_multiline_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitMultilineChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is annotation container, left date, right date, chart. For example, a layout
    // without the left date label reports chartRelativeDateLeft even if the chart is missing as
    // well.
    missingId: {
      id = R.id.annotationContainer;
      AnnotationContainerView annotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (annotationContainer == null) {
        break missingId;
      }

      id = R.id.chartRelativeDateLeft;
      ToolkitTextView chartRelativeDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (chartRelativeDateLeft == null) {
        break missingId;
      }

      id = R.id.chartRelativeDateRight;
      ToolkitTextView chartRelativeDateRight = ViewBindings.findChildViewById(rootView, id);
      if (chartRelativeDateRight == null) {
        break missingId;
      }

      id = R.id.lineChartView;
      LineChart lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child exists.
      return new UiToolkitMultilineChartBinding((FrameLayout) rootView, annotationContainer,
          chartRelativeDateLeft, chartRelativeDateRight, lineChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
