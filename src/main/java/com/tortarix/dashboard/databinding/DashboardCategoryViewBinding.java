/*
 * Gives typed access to a LinearLayout whose children are a section header, a subtotal text, a
 * divider and two LinearLayout containers. inflate builds the tree from
 * R.layout.dashboard_category_view and passes its root to bind. bind finds all five children by
 * id, stops at the first one missing, and constructs the binding only when every lookup succeeds.
 * The fields are final and public, so callers fill the two containers and set the header texts
 * directly.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;

public final class DashboardCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDescriptionViewsContainer;

  /**
   * Declared as a plain View, so any view class carrying this id passes bind's lookup without a
   * cast failure.
   */
  @NonNull
  public final View betweenContainerDivider;

  @NonNull
  public final ToolkitSectionHeaderView categoryHeaderName;

  @NonNull
  public final ToolkitTextView categoryHeaderSubTotal;

  @NonNull
  public final LinearLayout customAccountViewsContainer;

  private DashboardCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDescriptionViewsContainer, @NonNull View betweenContainerDivider,
      @NonNull ToolkitSectionHeaderView categoryHeaderName,
      @NonNull ToolkitTextView categoryHeaderSubTotal,
      @NonNull LinearLayout customAccountViewsContainer) {
    this.rootView = rootView;
    this.accountDescriptionViewsContainer = accountDescriptionViewsContainer;
    this.betweenContainerDivider = betweenContainerDivider;
    this.categoryHeaderName = categoryHeaderName;
    this.categoryHeaderSubTotal = categoryHeaderSubTotal;
    this.customAccountViewsContainer = customAccountViewsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the view is added with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static DashboardCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCategoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first absent view in this
    // order. For example, if categoryHeaderName and customAccountViewsContainer are both absent,
    // the message names categoryHeaderName.
    missingId: {
      id = R.id.accountDescriptionViewsContainer;
      LinearLayout accountDescriptionViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDescriptionViewsContainer == null) {
        break missingId;
      }

      id = R.id.betweenContainerDivider;
      View betweenContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (betweenContainerDivider == null) {
        break missingId;
      }

      id = R.id.categoryHeaderName;
      ToolkitSectionHeaderView categoryHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderName == null) {
        break missingId;
      }

      id = R.id.categoryHeaderSubTotal;
      ToolkitTextView categoryHeaderSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderSubTotal == null) {
        break missingId;
      }

      id = R.id.customAccountViewsContainer;
      LinearLayout customAccountViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customAccountViewsContainer == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all five children have been found.
      return new DashboardCategoryViewBinding((LinearLayout) rootView,
          accountDescriptionViewsContainer, betweenContainerDivider, categoryHeaderName,
          categoryHeaderSubTotal, customAccountViewsContainer);
    }
    // The numeric id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
