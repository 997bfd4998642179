/*
 * Binds a layout whose root is the DonutChart itself, which gives a typed handle to the chart with
 * no child lookups.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.chart.DonutChart;
import com.tortarix.investment.R;

public final class InvestmentDonutChartBinding implements ViewBinding {
  @NonNull
  private final DonutChart rootView;

  /**
   * Same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final DonutChart investmentDonutPieChart;

  private InvestmentDonutChartBinding(@NonNull DonutChart rootView,
      @NonNull DonutChart investmentDonutPieChart) {
    this.rootView = rootView;
    this.investmentDonutPieChart = investmentDonutPieChart;
  }

  @Override
  @NonNull
  public DonutChart getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentDonutChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chart gets no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentDonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_donut_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentDonutChartBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a DonutChart throws ClassCastException here.
    DonutChart investmentDonutPieChart = (DonutChart) rootView;

    return new InvestmentDonutChartBinding((DonutChart) rootView, investmentDonutPieChart);
  }
}
