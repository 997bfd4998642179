/*
 * Holds typed references to the widgets of the retirement chart layout, from the line chart and
 * its overlay to the slider and the loading indicators. inflate adds the layout's views straight
 * into a required parent and then hands that parent to bind, so the parent itself becomes the
 * binding's root. bind looks up each view by ID in a fixed order and either returns one object
 * holding all nine references or throws, naming the first ID it could not find.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tortarix.ui.chart.AnnotationContainerView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitChartRetirementBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, not a view created by the layout; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnnotationContainerView annotationContainer;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LinearLayout chartLoadingContainer;

  @NonNull
  public final TextView chartRelativeDateLeft;

  @NonNull
  public final TextView chartRelativeDateRight;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar projectionLoadingBar;

  @NonNull
  public final SeekBar retirementSlider;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private UiToolkitChartRetirementBinding(@NonNull View rootView,
      @NonNull AnnotationContainerView annotationContainer,
      @NonNull LinearLayout chartContainer, @NonNull LinearLayout chartLoadingContainer,
      @NonNull TextView chartRelativeDateLeft, @NonNull TextView chartRelativeDateRight,
      @NonNull LineChart lineChartView, @NonNull TextView loadingText,
      @NonNull ProgressBar projectionLoadingBar, @NonNull SeekBar retirementSlider) {
    this.rootView = rootView;
    this.annotationContainer = annotationContainer;
    this.chartContainer = chartContainer;
    this.chartLoadingContainer = chartLoadingContainer;
    this.chartRelativeDateLeft = chartRelativeDateLeft;
    this.chartRelativeDateRight = chartRelativeDateRight;
    this.lineChartView = lineChartView;
    this.loadingText = loadingText;
    this.projectionLoadingBar = projectionLoadingBar;
    this.retirementSlider = retirementSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitChartRetirementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this test turns a null parent into an
    // exception named after the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why the returned
    // view is ignored and parent is what bind searches.
    inflater.inflate(R.layout.ui_toolkit_chart_retirement, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitChartRetirementBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below;
    // reaching the return inside means all nine views were found.
    missingId: {
      id = R.id.annotationContainer;
      // findChildViewById searches among the views below rootView; a null result means the
      // attached layout has no view with this ID.
      AnnotationContainerView annotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (annotationContainer == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartLoadingContainer;
      LinearLayout chartLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartLoadingContainer == null) {
        break missingId;
      }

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

      id = R.id.lineChartView;
      LineChart lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.projectionLoadingBar;
      ProgressBar projectionLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (projectionLoadingBar == null) {
        break missingId;
      }

      id = R.id.retirementSlider;
      SeekBar retirementSlider = ViewBindings.findChildViewById(rootView, id);
      if (retirementSlider == null) {
        break missingId;
      }

      return new UiToolkitChartRetirementBinding(rootView, annotationContainer, chartContainer,
          chartLoadingContainer, chartRelativeDateLeft, chartRelativeDateRight, lineChartView,
          loadingText, projectionLoadingBar, retirementSlider);
    }
    // Reached only through a break. For example, if annotationContainer is found but
    // chartContainer is not, id still holds R.id.chartContainer and the message ends with that
    // resource's full name, in the form package:id/chartContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
