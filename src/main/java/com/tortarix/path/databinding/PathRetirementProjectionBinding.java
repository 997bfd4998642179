/*
 * Binds the views of the path_retirement_projection layout to typed final fields. Unlike the other
 * bindings here, inflate adds the layout's views directly into the given parent and then binds
 * that parent, so the parent becomes the root that getRoot returns. bind looks up six required
 * descendants in a fixed order and throws a NullPointerException naming the first one that is
 * absent. As a result, a constructed instance only ever holds non-null views.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;
import com.tortarix.ui.chart.PathChartView;
import com.tortarix.views.ImpactDescriptionView;

public final class PathRetirementProjectionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView annotationView;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ToolkitSingleColorImageView chartTooltip;

  @NonNull
  public final PathChartView retirementChart;

  @NonNull
  public final ImpactDescriptionView whatYoullHaveView;

  @NonNull
  public final ImpactDescriptionView whatYoullNeedView;

  private PathRetirementProjectionBinding(@NonNull View rootView, @NonNull TextView annotationView,
      @NonNull ConstraintLayout baseLayout, @NonNull ToolkitSingleColorImageView chartTooltip,
      @NonNull PathChartView retirementChart, @NonNull ImpactDescriptionView whatYoullHaveView,
      @NonNull ImpactDescriptionView whatYoullNeedView) {
    this.rootView = rootView;
    this.annotationView = annotationView;
    this.baseLayout = baseLayout;
    this.chartTooltip = chartTooltip;
    this.retirementChart = retirementChart;
    this.whatYoullHaveView = whatYoullHaveView;
    this.whatYoullNeedView = whatYoullNeedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRetirementProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here, before
    // inflation: the inflated views must have a parent to be added to and to be searched in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent; the return value is not kept because bind searches parent itself.
    inflater.inflate(R.layout.path_retirement_projection, parent);
    return bind(parent);
  }

  @NonNull
  public static PathRetirementProjectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below it; id is set
    // before each lookup, so after an early break it names the view that was missing.
    missingId: {
      id = R.id.annotationView;
      TextView annotationView = ViewBindings.findChildViewById(rootView, id);
      if (annotationView == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.chartTooltip;
      ToolkitSingleColorImageView chartTooltip = ViewBindings.findChildViewById(rootView, id);
      if (chartTooltip == null) {
        break missingId;
      }

      id = R.id.retirementChart;
      PathChartView retirementChart = ViewBindings.findChildViewById(rootView, id);
      if (retirementChart == null) {
        break missingId;
      }

      id = R.id.whatYoullHaveView;
      ImpactDescriptionView whatYoullHaveView = ViewBindings.findChildViewById(rootView, id);
      if (whatYoullHaveView == null) {
        break missingId;
      }

      id = R.id.whatYoullNeedView;
      ImpactDescriptionView whatYoullNeedView = ViewBindings.findChildViewById(rootView, id);
      if (whatYoullNeedView == null) {
        break missingId;
      }

      return new PathRetirementProjectionBinding(rootView, annotationView, baseLayout, chartTooltip,
          retirementChart, whatYoullHaveView, whatYoullNeedView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
