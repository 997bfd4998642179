/*
 * Gives typed access to a FrameLayout-rooted chart layout: a line chart, two date labels, and a
 * highlight bubble with its container. inflate creates the views and passes the root to bind. bind
 * finds all five children by id in a fixed order and either returns a binding holding them or
 * throws naming the first id not found. The fields are final and set once, so holders can read
 * them without null checks.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tortarix.path.R;

public final class PathHomeCostChartBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chartRelativeDateLeft;

  @NonNull
  public final TextView chartRelativeDateRight;

  @NonNull
  public final TextView highlightBubble;

  @NonNull
  public final LinearLayout highlightBubbleContainer;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  @UiThread
  public static PathHomeCostChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeCostChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the same path serves both cases. The parent only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.path_home_cost_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeCostChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id set to the id it was checking.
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

      id = R.id.highlightBubble;
      TextView highlightBubble = ViewBindings.findChildViewById(rootView, id);
      if (highlightBubble == null) {
        break missingId;
      }

      id = R.id.highlightBubbleContainer;
      LinearLayout highlightBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightBubbleContainer == null) {
        break missingId;
      }

      id = R.id.lineChartView;
      LineChart lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A view that is not a FrameLayout fails here with a
      // ClassCastException even though all five children were found.
      return new PathHomeCostChartBinding((FrameLayout) rootView, chartRelativeDateLeft,
          chartRelativeDateRight, highlightBubble, highlightBubbleContainer, lineChartView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PathHomeCostChartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chartRelativeDateLeft, @NonNull TextView chartRelativeDateRight,
      @NonNull TextView highlightBubble, @NonNull LinearLayout highlightBubbleContainer,
      @NonNull LineChart lineChartView) {
    this.rootView = rootView;
    this.chartRelativeDateLeft = chartRelativeDateLeft;
    this.chartRelativeDateRight = chartRelativeDateRight;
    this.highlightBubble = highlightBubble;
    this.highlightBubbleContainer = highlightBubbleContainer;
    this.lineChartView = lineChartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
