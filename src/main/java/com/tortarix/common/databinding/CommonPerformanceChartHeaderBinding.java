/*
 * Binds the performance chart header layout, whose root is a LinearLayout, to eleven child views:
 * text views, their containers and a ReturnIndicator. The inflate overloads create the layout and
 * delegate to bind. bind can also be given a view that already exists, and
 * CommonPerformanceOverTimeChartBinding.bind does this for its nested chartHeaderContainer. bind
 * checks the children one at a time in a fixed order and stops at the first missing one, reporting
 * its resource name in a NullPointerException.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.ui.account.ReturnIndicator;

/**
 * Holds references only; nothing here reads or changes the views after binding.
 */
public final class CommonPerformanceChartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView duration;

  @NonNull
  public final LinearLayout interestContainer;

  @NonNull
  public final ToolkitTextView interestLabel;

  @NonNull
  public final ToolkitTextView interestReceivedValue;

  @NonNull
  public final ToolkitTextView scrubbedDate;

  @NonNull
  public final LinearLayout scrubbedDateContainer;

  @NonNull
  public final LinearLayout taxSavingsContainer;

  @NonNull
  public final ToolkitTextView taxesSaved;

  @NonNull
  public final ToolkitTextView taxesSavedValue;

  @NonNull
  public final ReturnIndicator timeWeightedReturn;

  @NonNull
  public final LinearLayout timeWeightedReturnContainer;

  /**
   * Private, so each instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private CommonPerformanceChartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView duration, @NonNull LinearLayout interestContainer,
      @NonNull ToolkitTextView interestLabel, @NonNull ToolkitTextView interestReceivedValue,
      @NonNull ToolkitTextView scrubbedDate, @NonNull LinearLayout scrubbedDateContainer,
      @NonNull LinearLayout taxSavingsContainer, @NonNull ToolkitTextView taxesSaved,
      @NonNull ToolkitTextView taxesSavedValue, @NonNull ReturnIndicator timeWeightedReturn,
      @NonNull LinearLayout timeWeightedReturnContainer) {
    this.rootView = rootView;
    this.duration = duration;
    this.interestContainer = interestContainer;
    this.interestLabel = interestLabel;
    this.interestReceivedValue = interestReceivedValue;
    this.scrubbedDate = scrubbedDate;
    this.scrubbedDateContainer = scrubbedDateContainer;
    this.taxSavingsContainer = taxSavingsContainer;
    this.taxesSaved = taxesSaved;
    this.taxesSavedValue = taxesSavedValue;
    this.timeWeightedReturn = timeWeightedReturn;
    this.timeWeightedReturnContainer = timeWeightedReturnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout root or the nested header view
    // supplied by another binding.
    return rootView;
  }

  @NonNull
  public static CommonPerformanceChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPerformanceChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is the view handed to
    // bind.
    View root = inflater.inflate(R.layout.common_performance_chart_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPerformanceChartHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A lookup returning null breaks to the throw after this block; the return inside it runs only
    // if every child is found.
    missingId: {
      // The lookups run in this order, so when several ids are missing, the first one in this
      // sequence is the one reported.
      id = R.id.duration;
      ToolkitTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.interestContainer;
      LinearLayout interestContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.interestLabel;
      ToolkitTextView interestLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestLabel == null) {
        break missingId;
      }

      id = R.id.interestReceivedValue;
      ToolkitTextView interestReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (interestReceivedValue == null) {
        break missingId;
      }

      id = R.id.scrubbedDate;
      ToolkitTextView scrubbedDate = ViewBindings.findChildViewById(rootView, id);
      if (scrubbedDate == null) {
        break missingId;
      }

      id = R.id.scrubbedDateContainer;
      LinearLayout scrubbedDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrubbedDateContainer == null) {
        break missingId;
      }

      id = R.id.taxSavingsContainer;
      LinearLayout taxSavingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxSavingsContainer == null) {
        break missingId;
      }

      id = R.id.taxesSaved;
      ToolkitTextView taxesSaved = ViewBindings.findChildViewById(rootView, id);
      if (taxesSaved == null) {
        break missingId;
      }

      id = R.id.taxesSavedValue;
      ToolkitTextView taxesSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesSavedValue == null) {
        break missingId;
      }

      // Declared as ReturnIndicator, so the view found under this id is assigned to that type
      // rather than plain View.
      id = R.id.timeWeightedReturn;
      ReturnIndicator timeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturnContainer;
      LinearLayout timeWeightedReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturnContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new CommonPerformanceChartHeaderBinding((LinearLayout) rootView, duration,
          interestContainer, interestLabel, interestReceivedValue, scrubbedDate,
          scrubbedDateContainer, taxSavingsContainer, taxesSaved, taxesSavedValue,
          timeWeightedReturn, timeWeightedReturnContainer);
    }
    // Example: if only taxesSaved is missing, id holds R.id.taxesSaved when the block breaks, so
    // the message names that resource, and taxesSavedValue and the later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
