/*
 * Holds typed references to the children of a path_timeoff_affordability_slider_section layout, so
 * callers can reach its six named views without doing their own lookups. inflate creates the
 * layout and passes its root to bind, or a caller can pass a root that already exists straight to
 * bind. bind finds each child by ID in a fixed order. It either returns a binding with every field
 * set or throws on the first ID it cannot find. The root must be a ToolkitCardView, because bind
 * casts it to that type.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.path.R;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView;
import com.tortarix.views.ImpactDescriptionView;

/**
 * The constructor is private and bind is its only caller, so every public field holds a view once
 * a binding exists.
 */
public final class PathTimeoffAffordabilitySliderSectionBinding implements ViewBinding {
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final AffordabilitySliderView affordabilitySlider;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImpactDescriptionView pathImpact;

  @NonNull
  public final TextView sliderMonthAffordabilityValue;

  @NonNull
  public final TextView sliderMonthValue;

  @NonNull
  public final ImpactDescriptionView timeOffCost;

  private PathTimeoffAffordabilitySliderSectionBinding(@NonNull ToolkitCardView rootView,
      @NonNull AffordabilitySliderView affordabilitySlider, @NonNull TextView headline,
      @NonNull ImpactDescriptionView pathImpact,
      @NonNull TextView sliderMonthAffordabilityValue, @NonNull TextView sliderMonthValue,
      @NonNull ImpactDescriptionView timeOffCost) {
    this.rootView = rootView;
    this.affordabilitySlider = affordabilitySlider;
    this.headline = headline;
    this.pathImpact = pathImpact;
    this.sliderMonthAffordabilityValue = sliderMonthAffordabilityValue;
    this.sliderMonthValue = sliderMonthValue;
    this.timeOffCost = timeOffCost;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTimeoffAffordabilitySliderSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a parent, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTimeoffAffordabilitySliderSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because an inflate that attaches returns parent instead of the
    // layout root, and bind needs the layout root. The addView below does the attaching instead,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.path_timeoff_affordability_slider_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTimeoffAffordabilitySliderSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and control breaks out of this
    // block, id still names that view; for example, a layout without headline leaves id at
    // R.id.headline.
    missingId: {
      id = R.id.affordabilitySlider;
      AffordabilitySliderView affordabilitySlider = ViewBindings.findChildViewById(rootView, id);
      if (affordabilitySlider == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.pathImpact;
      ImpactDescriptionView pathImpact = ViewBindings.findChildViewById(rootView, id);
      if (pathImpact == null) {
        break missingId;
      }

      id = R.id.sliderMonthAffordabilityValue;
      TextView sliderMonthAffordabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderMonthAffordabilityValue == null) {
        break missingId;
      }

      id = R.id.sliderMonthValue;
      TextView sliderMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderMonthValue == null) {
        break missingId;
      }

      id = R.id.timeOffCost;
      ImpactDescriptionView timeOffCost = ViewBindings.findChildViewById(rootView, id);
      if (timeOffCost == null) {
        break missingId;
      }

      return new PathTimeoffAffordabilitySliderSectionBinding((ToolkitCardView) rootView, affordabilitySlider, headline, pathImpact, sliderMonthAffordabilityValue, sliderMonthValue, timeOffCost);
    }
    // This point is reached only through a break. getResourceName turns the ID into a
    // package:id/name string, so the message ends in id/headline in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
