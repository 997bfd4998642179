/*
 * Binds a chart layout to typed fields: a LinearLayout root holding a LineChart from the
 * MPAndroidChart library and two text views named for left and right relative dates. Either
 * inflate overload inflates the layout resource and calls bind. bind looks up the three children
 * by id, throws on the first absent one, and otherwise builds the binding through the private
 * constructor.
 */
package com.tortarix.investment.databinding;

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
import com.tortarix.investment.R;

public final class InvestmentGlidePathChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartRelativeDateLeft;

  @NonNull
  public final TextView chartRelativeDateRight;

  /**
   * The binding only locates this chart; it sets no data, axes or styling on it.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null.
   */
  private InvestmentGlidePathChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartRelativeDateLeft, @NonNull TextView chartRelativeDateRight,
      @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.chartRelativeDateLeft = chartRelativeDateLeft;
    this.chartRelativeDateRight = chartRelativeDateRight;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentGlidePathChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentGlidePathChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.investment_glide_path_chart, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentGlidePathChartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run left label, right label, then chart; for example, if both the right label and
    // the chart are absent, the exception names chartRelativeDateRight.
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

      id = R.id.lineChart;
      // The assignment casts the found view to LineChart, so an id on a view of another class
      // throws ClassCastException here instead of the missing-view error.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails here.
      return new InvestmentGlidePathChartBinding((LinearLayout) rootView, chartRelativeDateLeft,
          chartRelativeDateRight, lineChart);
    }
    // getResourceName returns the full package:type/entry name of the id that was last tried and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
