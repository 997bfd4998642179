/*
 * Inflates the asset allocation update intro layout and holds references to its three text views,
 * its compare button and its bottom confirm buttons. The inflate overloads build the tree and then
 * call bind, which looks up each child under the root in a fixed order and builds the binding only
 * if all of them are present. The root must be a LoadingLayout; it is returned by getRoot and also
 * stored as loadingLayout. A failed lookup ends in a NullPointerException that carries the
 * resource name.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentAssetAllocationUpdateIntroBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView changeReason;

  @NonNull
  public final ToolkitButtonView compare;

  @NonNull
  public final ToolkitBottomButtonsView confirm;

  /**
   * This field refers to the same object as the private rootView. It is filled from the root, not
   * from a child ID.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView recommendContent;

  @NonNull
  public final ToolkitTextView updateReason;

  private InvestmentAssetAllocationUpdateIntroBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView changeReason, @NonNull ToolkitButtonView compare,
      @NonNull ToolkitBottomButtonsView confirm, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView recommendContent, @NonNull ToolkitTextView updateReason) {
    this.rootView = rootView;
    this.changeReason = changeReason;
    this.compare = compare;
    this.confirm = confirm;
    this.loadingLayout = loadingLayout;
    this.recommendContent = recommendContent;
    this.updateReason = updateReason;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent and without attaching. The caller adds the
    // returned root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a non-null parent is given, it only supplies layout
    // params; adding the view happens just below.
    View root = inflater.inflate(R.layout.investment_asset_allocation_update_intro, parent, false);
    // A true flag with a null parent fails at addView, so callers that ask to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateIntroBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. If compare is missing, changeReason has already passed, confirm and later
    // views are never searched, and the error names compare.
    missingId: {
      id = R.id.changeReason;
      ToolkitTextView changeReason = ViewBindings.findChildViewById(rootView, id);
      if (changeReason == null) {
        break missingId;
      }

      id = R.id.compare;
      ToolkitButtonView compare = ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.confirm;
      ToolkitBottomButtonsView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast depends on the layout's root element being a LoadingLayout. Any other root type
      // throws ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.recommendContent;
      ToolkitTextView recommendContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendContent == null) {
        break missingId;
      }

      id = R.id.updateReason;
      ToolkitTextView updateReason = ViewBindings.findChildViewById(rootView, id);
      if (updateReason == null) {
        break missingId;
      }

      return new InvestmentAssetAllocationUpdateIntroBinding((LoadingLayout) rootView, changeReason,
          compare, confirm, loadingLayout, recommendContent, updateReason);
    }
    // The full resource name of the failed ID is joined to a fixed prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
