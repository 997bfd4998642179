/*
 * Binds the performance-over-time chart layout: a chart view, a header and a pill time selector
 * under a LinearLayout root. The header is not a plain view field. bind finds its container view
 * and binds it with CommonPerformanceChartHeaderBinding.bind, so this binding owns a nested
 * binding. A missing id at either level ends binding with a NullPointerException naming that id.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;
import com.tortarix.ui.investment.chart.InstrumentPerformanceChartView;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;

public final class CommonPerformanceOverTimeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstrumentPerformanceChartView accountPerformanceChart;

  /**
   * A nested binding, not a View. Its getRoot gives the header container, and its fields reach the
   * header's children.
   */
  @NonNull
  public final CommonPerformanceChartHeaderBinding chartHeaderContainer;

  @NonNull
  public final PillSelectorCarouselView timeSelector;

  private CommonPerformanceOverTimeChartBinding(@NonNull LinearLayout rootView,
      @NonNull InstrumentPerformanceChartView accountPerformanceChart,
      @NonNull CommonPerformanceChartHeaderBinding chartHeaderContainer,
      @NonNull PillSelectorCarouselView timeSelector) {
    this.rootView = rootView;
    this.accountPerformanceChart = accountPerformanceChart;
    this.chartHeaderContainer = chartHeaderContainer;
    this.timeSelector = timeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPerformanceOverTimeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPerformanceOverTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the view passed to bind. Attaching to
    // a non-null parent is done by hand below.
    View root = inflater.inflate(R.layout.common_performance_over_time_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPerformanceOverTimeChartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block. Only a full set of views reaches the
    // return.
    missingId: {
      id = R.id.accountPerformanceChart;
      InstrumentPerformanceChartView accountPerformanceChart = ViewBindings.findChildViewById(rootView, id);
      if (accountPerformanceChart == null) {
        break missingId;
      }

      id = R.id.chartHeaderContainer;
      // Typed as View because only its existence is checked here; its children are checked by the
      // nested bind.
      View chartHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHeaderContainer == null) {
        break missingId;
      }
      // The nested bind runs before timeSelector is looked up. It throws its own
      // NullPointerException, naming the header's child id, so a missing header child is reported
      // even when timeSelector is missing too.
      CommonPerformanceChartHeaderBinding binding_chartHeaderContainer = CommonPerformanceChartHeaderBinding.bind(chartHeaderContainer);

      id = R.id.timeSelector;
      PillSelectorCarouselView timeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeSelector == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new CommonPerformanceOverTimeChartBinding((LinearLayout) rootView,
          accountPerformanceChart, binding_chartHeaderContainer, timeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
