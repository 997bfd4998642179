/*
 * Gives typed access to the LineChart inside the common_etf_performance_chart layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which finds the chart by id. bind
 * either returns a binding holding the root and the chart or throws a NullPointerException naming
 * the missing id. getRoot returns the RelativeLayout, which a caller can add to a view hierarchy.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tortarix.common.R;

public final class CommonEtfPerformanceChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChartView;

  private CommonEtfPerformanceChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChartView) {
    this.rootView = rootView;
    this.lineChartView = lineChartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEtfPerformanceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEtfPerformanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so a null parent is valid as long as attachToParent
    // is false.
    View root = inflater.inflate(R.layout.common_etf_performance_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEtfPerformanceChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lineChartView;
      LineChart lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CommonEtfPerformanceChartBinding((RelativeLayout) rootView, lineChartView);
    }
    // Reached only when the chart lookup failed, so id is R.id.lineChartView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
