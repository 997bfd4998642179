/*
 * Holds references to eleven child views of the path_future_expense layout under a LinearLayout
 * root. They are three EditInformationView fields, two ImpactDescriptionView fields, an
 * affordability explanation view, an image carousel, a card container, a LoadingLayout, bottom
 * buttons and a NestedScrollView. A caller inflates through either inflate method or passes an
 * existing root to bind. bind resolves the children one at a time in the order the fields are
 * declared, and it builds the object only when all eleven are present; otherwise it reports the
 * first absent id.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.path.R;
import com.tortarix.path.ui.PathEventAffordabilityExplanationView;
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.ImpactDescriptionView;
import com.tortarix.views.LoadingLayout;

public final class PathFutureExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditInformationView amount;

  @NonNull
  public final ToolkitBottomButtonsView backToDashboardCta;

  @NonNull
  public final EditInformationView date;

  /**
   * This LoadingLayout is found among the children by id, unlike PathCreatePathEventBinding, where
   * the LoadingLayout is the root itself.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ImageCarouselViewImpl imageCarousel;

  @NonNull
  public final ToolkitCardView impactContainer;

  @NonNull
  public final EditInformationView name;

  @NonNull
  public final PathEventAffordabilityExplanationView pathEventExplanation;

  @NonNull
  public final ImpactDescriptionView payingForItImpact;

  @NonNull
  public final ImpactDescriptionView retirementImpact;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The only call to this constructor, in bind, must pass arguments in this order. Several
   * parameters share a type, three EditInformationView and two ImpactDescriptionView, so swapping
   * two of them would still compile.
   */
  private PathFutureExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull EditInformationView amount,
      @NonNull ToolkitBottomButtonsView backToDashboardCta, @NonNull EditInformationView date,
      @NonNull LoadingLayout disableLayout, @NonNull ImageCarouselViewImpl imageCarousel,
      @NonNull ToolkitCardView impactContainer, @NonNull EditInformationView name,
      @NonNull PathEventAffordabilityExplanationView pathEventExplanation,
      @NonNull ImpactDescriptionView payingForItImpact,
      @NonNull ImpactDescriptionView retirementImpact, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.amount = amount;
    this.backToDashboardCta = backToDashboardCta;
    this.date = date;
    this.disableLayout = disableLayout;
    this.imageCarousel = imageCarousel;
    this.impactContainer = impactContainer;
    this.name = name;
    this.pathEventExplanation = pathEventExplanation;
    this.payingForItImpact = payingForItImpact;
    this.retirementImpact = retirementImpact;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathFutureExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathFutureExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes the layout params, and
    // attaching happens just below when requested. An attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.path_future_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathFutureExpenseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out with id set to that view. For example, if name is
    // absent, the six lookups before it succeed, id is R.id.name at the break, and the four after
    // it are not tried. A second missing view later in the list only shows up once name is
    // present.
    missingId: {
      id = R.id.amount;
      EditInformationView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.backToDashboardCta;
      ToolkitBottomButtonsView backToDashboardCta = ViewBindings.findChildViewById(rootView, id);
      if (backToDashboardCta == null) {
        break missingId;
      }

      id = R.id.date;
      EditInformationView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.disableLayout;
      LoadingLayout disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      ImageCarouselViewImpl imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.impactContainer;
      ToolkitCardView impactContainer = ViewBindings.findChildViewById(rootView, id);
      if (impactContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditInformationView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pathEventExplanation;
      PathEventAffordabilityExplanationView pathEventExplanation = ViewBindings.findChildViewById(rootView, id);
      if (pathEventExplanation == null) {
        break missingId;
      }

      id = R.id.payingForItImpact;
      ImpactDescriptionView payingForItImpact = ViewBindings.findChildViewById(rootView, id);
      if (payingForItImpact == null) {
        break missingId;
      }

      id = R.id.retirementImpact;
      ImpactDescriptionView retirementImpact = ViewBindings.findChildViewById(rootView, id);
      if (retirementImpact == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new PathFutureExpenseBinding((LinearLayout) rootView, amount, backToDashboardCta, date,
          disableLayout, imageCarousel, impactContainer, name, pathEventExplanation,
          payingForItImpact, retirementImpact, scrollView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
