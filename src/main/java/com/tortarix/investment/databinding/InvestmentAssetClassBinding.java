/*
 * Inflates the asset class layout and binds eleven child views: the title, description, market
 * value, a list, three ReturnIndicator views with their text labels, and a ConstraintLayout
 * Barrier. Both inflate overloads create the tree and call bind. bind searches for each child by
 * ID and builds the binding only when every search succeeds; otherwise it throws with the first
 * missing ID's resource name. The root is a LoadingLayout that is exposed both through getRoot and
 * as loadingLayout.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.views.LoadingLayout;

public final class InvestmentAssetClassBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ReturnIndicator annualReturn;

  @NonNull
  public final ToolkitTextView annualReturnLabel;

  @NonNull
  public final ToolkitTextView assetClassTitle;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * still a required child, so a layout without it fails binding like any other missing view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitListView listView;

  /**
   * This holds the same instance as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView marketValue;

  @NonNull
  public final ReturnIndicator timeWeightedReturn;

  @NonNull
  public final ToolkitTextView timeWeightedReturnLabel;

  @NonNull
  public final ReturnIndicator ytdReturn;

  @NonNull
  public final ToolkitTextView ytdReturnLabel;

  private InvestmentAssetClassBinding(@NonNull LoadingLayout rootView,
      @NonNull ReturnIndicator annualReturn, @NonNull ToolkitTextView annualReturnLabel,
      @NonNull ToolkitTextView assetClassTitle, @NonNull Barrier barrier,
      @NonNull ToolkitTextView description, @NonNull ToolkitListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView marketValue,
      @NonNull ReturnIndicator timeWeightedReturn, @NonNull ToolkitTextView timeWeightedReturnLabel,
      @NonNull ReturnIndicator ytdReturn, @NonNull ToolkitTextView ytdReturnLabel) {
    this.rootView = rootView;
    this.annualReturn = annualReturn;
    this.annualReturnLabel = annualReturnLabel;
    this.assetClassTitle = assetClassTitle;
    this.barrier = barrier;
    this.description = description;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.marketValue = marketValue;
    this.timeWeightedReturn = timeWeightedReturn;
    this.timeWeightedReturnLabel = timeWeightedReturnLabel;
    this.ytdReturn = ytdReturn;
    this.ytdReturnLabel = ytdReturnLabel;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetClassBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is handled by
    // the flag check below.
    View root = inflater.inflate(R.layout.investment_asset_class, parent, false);
    // addView is called on parent here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetClassBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The eleven lookups run in a fixed order, and id always holds the ID currently being
    // searched. The first null result breaks out with id still set to that view. For example, a
    // layout missing only ytdReturnLabel passes ten checks and then reports that entry.
    missingId: {
      id = R.id.annualReturn;
      ReturnIndicator annualReturn = ViewBindings.findChildViewById(rootView, id);
      if (annualReturn == null) {
        break missingId;
      }

      id = R.id.annualReturnLabel;
      ToolkitTextView annualReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (annualReturnLabel == null) {
        break missingId;
      }

      id = R.id.assetClassTitle;
      ToolkitTextView assetClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetClassTitle == null) {
        break missingId;
      }

      // The Barrier is looked up with the same generic call as the other children, so a missing
      // Barrier reports its ID in the same way.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // There is no ID search here. The root must itself be a LoadingLayout, otherwise this cast
      // throws ClassCastException instead of the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.marketValue;
      ToolkitTextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturn;
      ReturnIndicator timeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturnLabel;
      ToolkitTextView timeWeightedReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturnLabel == null) {
        break missingId;
      }

      id = R.id.ytdReturn;
      ReturnIndicator ytdReturn = ViewBindings.findChildViewById(rootView, id);
      if (ytdReturn == null) {
        break missingId;
      }

      id = R.id.ytdReturnLabel;
      ToolkitTextView ytdReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (ytdReturnLabel == null) {
        break missingId;
      }

      // This takes thirteen arguments: the root appears twice, as rootView and as loadingLayout,
      // alongside the eleven children found above.
      return new InvestmentAssetClassBinding((LoadingLayout) rootView, annualReturn,
          annualReturnLabel, assetClassTitle, barrier, description, listView, loadingLayout,
          marketValue, timeWeightedReturn, timeWeightedReturnLabel, ytdReturn, ytdReturnLabel);
    }
    // getResourceName turns the failed numeric ID into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
