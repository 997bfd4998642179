/*
 * Binds the investment mix chart layout, a LinearLayout root holding a label row and a bar chart,
 * to typed fields. Each inflate overload creates the tree and passes the root to bind. bind finds
 * both children by id and throws, naming the first one it could not find.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.tortarix.investment.R;

public final class InvestmentMixChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartLabels;

  @NonNull
  public final BarChart investmentMixBarChart;

  private InvestmentMixChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartLabels, @NonNull BarChart investmentMixBarChart) {
    this.rootView = rootView;
    this.chartLabels = chartLabels;
    this.investmentMixBarChart = investmentMixBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentMixChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentMixChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means bind always receives the layout root; a
    // true parent-attach would return the parent instead.
    View root = inflater.inflate(R.layout.investment_mix_chart, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentMixChartBinding bind(@NonNull View rootView) {
    int id;
    // chartLabels is looked up first, then investment_mix_bar_chart. If the labels exist but the
    // chart does not, id is R.id.investment_mix_bar_chart when the block exits, and that name goes
    // into the exception.
    missingId: {
      id = R.id.chartLabels;
      LinearLayout chartLabels = ViewBindings.findChildViewById(rootView, id);
      if (chartLabels == null) {
        break missingId;
      }

      id = R.id.investment_mix_bar_chart;
      BarChart investmentMixBarChart = ViewBindings.findChildViewById(rootView, id);
      if (investmentMixBarChart == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root of another type
      // throws ClassCastException.
      return new InvestmentMixChartBinding((LinearLayout) rootView, chartLabels,
          investmentMixBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
