/*
 * Binds the asset composition list item, a LinearLayout row whose children show a title, subtitle,
 * market value, a new badge, a return indicator, and current and target allocation as both text
 * and progress bars. Both inflate overloads go through bind. bind finds nine children by id in a
 * fixed order and builds the binding only when all are present; a missing one aborts with its
 * resource name. assetCompositionContainer is the root itself rather than a looked-up child, so it
 * and getRoot refer to the same view.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView;
import com.tortarix.investment.R;
import com.tortarix.ui.account.ReturnIndicator;

public final class InvestmentAssetCompositionItemCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and stores it in both places.
   * Changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout assetCompositionContainer;

  /**
   * Current and target allocation each come as a bar view and a text view. The binding only holds
   * them; nothing here sets their values.
   */
  @NonNull
  public final ToolkitProgressBarView currentAllocationPercentageBar;

  @NonNull
  public final ToolkitTextView currentAllocationText;

  @NonNull
  public final ToolkitTextView marketValue;

  @NonNull
  public final ToolkitBadgeView newBadge;

  /**
   * The field is typed as ReturnIndicator, so the layout's returnText view must be that class. A
   * view with this id but another type fails at its lookup assignment with ClassCastException.
   */
  @NonNull
  public final ReturnIndicator returnText;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitProgressBarView targetAllocationPercentageBar;

  @NonNull
  public final ToolkitTextView targetAllocationText;

  @NonNull
  public final ToolkitTextView title;

  private InvestmentAssetCompositionItemCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetCompositionContainer,
      @NonNull ToolkitProgressBarView currentAllocationPercentageBar,
      @NonNull ToolkitTextView currentAllocationText, @NonNull ToolkitTextView marketValue,
      @NonNull ToolkitBadgeView newBadge, @NonNull ReturnIndicator returnText,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitProgressBarView targetAllocationPercentageBar,
      @NonNull ToolkitTextView targetAllocationText, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.assetCompositionContainer = assetCompositionContainer;
    this.currentAllocationPercentageBar = currentAllocationPercentageBar;
    this.currentAllocationText = currentAllocationText;
    this.marketValue = marketValue;
    this.newBadge = newBadge;
    this.returnText = returnText;
    this.subtitle = subtitle;
    this.targetAllocationPercentageBar = targetAllocationPercentageBar;
    this.targetAllocationText = targetAllocationText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetCompositionItemCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetCompositionItemCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so that adding the view happens explicitly below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.investment_asset_composition_item_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetCompositionItemCustomViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout assetCompositionContainer = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null. With both newBadge and title
      // missing, the error names newBadge.
      id = R.id.currentAllocationPercentageBar;
      ToolkitProgressBarView currentAllocationPercentageBar = ViewBindings.findChildViewById(rootView, id);
      if (currentAllocationPercentageBar == null) {
        break missingId;
      }

      id = R.id.currentAllocationText;
      ToolkitTextView currentAllocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentAllocationText == null) {
        break missingId;
      }

      id = R.id.marketValue;
      ToolkitTextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.newBadge;
      ToolkitBadgeView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.returnText;
      ReturnIndicator returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.targetAllocationPercentageBar;
      ToolkitProgressBarView targetAllocationPercentageBar = ViewBindings.findChildViewById(rootView, id);
      if (targetAllocationPercentageBar == null) {
        break missingId;
      }

      id = R.id.targetAllocationText;
      ToolkitTextView targetAllocationText = ViewBindings.findChildViewById(rootView, id);
      if (targetAllocationText == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestmentAssetCompositionItemCustomViewBinding((LinearLayout) rootView,
          assetCompositionContainer, currentAllocationPercentageBar, currentAllocationText,
          marketValue, newBadge, returnText, subtitle, targetAllocationPercentageBar,
          targetAllocationText, title);
    }
    // Turns the int id into its full resource name for the message. An id with no matching
    // resource would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
