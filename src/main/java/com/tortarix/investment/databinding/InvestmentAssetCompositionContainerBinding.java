/*
 * Holds typed references to the views of the asset composition container layout: a LinearLayout
 * root with a list view, a return indicator spinner, a header container and a tooltip image. Both
 * inflate overloads end in bind. bind resolves all four children by id before the constructor
 * runs, so a binding object exists only when every view was found. Callers inflate or bind once,
 * then read the public final fields, and getRoot hands back the root for placing in the hierarchy.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.investment.R;

public final class InvestmentAssetCompositionContainerBinding implements ViewBinding {
  /**
   * The root itself, kept private and reachable only through getRoot; it is the same view that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListView assetCompositionListView;

  @NonNull
  public final TortarixSpinner assetReturnIndicatorSpinner;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ToolkitSingleColorImageView returnTooltip;

  private InvestmentAssetCompositionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitListView assetCompositionListView,
      @NonNull TortarixSpinner assetReturnIndicatorSpinner,
      @NonNull RelativeLayout headerContainer,
      @NonNull ToolkitSingleColorImageView returnTooltip) {
    this.rootView = rootView;
    this.assetCompositionListView = assetCompositionListView;
    this.assetReturnIndicatorSpinner = assetReturnIndicatorSpinner;
    this.headerContainer = headerContainer;
    this.returnTooltip = returnTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetCompositionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and has no parent to resolve its
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetCompositionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the next lines. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.investment_asset_composition_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetCompositionContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.assetCompositionListView;
      ToolkitListView assetCompositionListView = ViewBindings.findChildViewById(rootView, id);
      if (assetCompositionListView == null) {
        break missingId;
      }

      id = R.id.assetReturnIndicatorSpinner;
      TortarixSpinner assetReturnIndicatorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (assetReturnIndicatorSpinner == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.returnTooltip;
      ToolkitSingleColorImageView returnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (returnTooltip == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root type throws ClassCastException here,
      // even after all four lookups succeeded.
      return new InvestmentAssetCompositionContainerBinding((LinearLayout) rootView,
          assetCompositionListView, assetReturnIndicatorSpinner, headerContainer, returnTooltip);
    }
    // Reached only through a break, so id holds the first missing view. For example, it is
    // R.id.headerContainer when the list and spinner exist but the header does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
