/*
 * Binds the promos_interest_projection layout to typed fields for its six child views, including a
 * custom InterestProjectionChartView and a bottom buttons view. bind is the single place that
 * resolves children: the inflate overloads call it after inflating. It looks up each id in order
 * and constructs the binding only when all six are present. The LoadingLayout root is available
 * both from getRoot and from the loadingLayout field. The first missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.tortarix.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.promos.R;
import com.tortarix.promos.views.InterestProjectionChartView;
import com.tortarix.views.LoadingLayout;

public final class PromosInterestProjectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView interestCardHeader;

  @NonNull
  public final ToolkitTextView interestProjectionBody;

  @NonNull
  public final ToolkitBottomButtonsView interestProjectionButtons;

  /**
   * Typed as the promos module's own chart view. A different view class at this id would fail the
   * cast on assignment in bind.
   */
  @NonNull
  public final InterestProjectionChartView interestProjectionChart;

  @NonNull
  public final ToolkitTextView interestProjectionHeader;

  @NonNull
  public final ToolkitTextView interestProjectionUpdateLink;

  /**
   * Aliases rootView, because bind passes the same root for both parameters.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private PromosInterestProjectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView interestCardHeader,
      @NonNull ToolkitTextView interestProjectionBody,
      @NonNull ToolkitBottomButtonsView interestProjectionButtons,
      @NonNull InterestProjectionChartView interestProjectionChart,
      @NonNull ToolkitTextView interestProjectionHeader,
      @NonNull ToolkitTextView interestProjectionUpdateLink,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.interestCardHeader = interestCardHeader;
    this.interestProjectionBody = interestProjectionBody;
    this.interestProjectionButtons = interestProjectionButtons;
    this.interestProjectionChart = interestProjectionChart;
    this.interestProjectionHeader = interestProjectionHeader;
    this.interestProjectionUpdateLink = interestProjectionUpdateLink;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosInterestProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromosInterestProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's root for bind. When
    // attaching, the parent only contributes LayoutParams at this step.
    View root = inflater.inflate(R.layout.promos_interest_projection, parent, false);
    // Needs a non-null parent whenever the flag is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosInterestProjectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so that on a miss id identifies the view that was not
      // found.
      id = R.id.interest_card_header;
      ToolkitTextView interestCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (interestCardHeader == null) {
        break missingId;
      }

      id = R.id.interest_projection_body;
      ToolkitTextView interestProjectionBody = ViewBindings.findChildViewById(rootView, id);
      if (interestProjectionBody == null) {
        break missingId;
      }

      id = R.id.interest_projection_buttons;
      ToolkitBottomButtonsView interestProjectionButtons =
          ViewBindings.findChildViewById(rootView, id);
      if (interestProjectionButtons == null) {
        break missingId;
      }

      id = R.id.interest_projection_chart;
      InterestProjectionChartView interestProjectionChart =
          ViewBindings.findChildViewById(rootView, id);
      if (interestProjectionChart == null) {
        break missingId;
      }

      id = R.id.interest_projection_header;
      ToolkitTextView interestProjectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (interestProjectionHeader == null) {
        break missingId;
      }

      id = R.id.interest_projection_update_link;
      ToolkitTextView interestProjectionUpdateLink = ViewBindings.findChildViewById(rootView, id);
      if (interestProjectionUpdateLink == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout root is some other class.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new PromosInterestProjectionBinding((LoadingLayout) rootView, interestCardHeader,
          interestProjectionBody, interestProjectionButtons, interestProjectionChart,
          interestProjectionHeader, interestProjectionUpdateLink, loadingLayout);
    }
    // Turns the failing id into its full resource name, in package:type/name form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
