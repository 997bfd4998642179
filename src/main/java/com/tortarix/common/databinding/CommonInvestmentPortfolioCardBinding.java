/*
 * Binds the investment portfolio card layout, whose root is a ToolkitCardView, and exposes the
 * benefits icon list, inner ConstraintLayout, description, image, title and premium badge. inflate
 * creates the tree from R.layout.common_investment_portfolio_card and bind resolves each child ID,
 * returning the binding or throwing a NullPointerException that names the first missing ID.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.lists.ToolkitIconList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonInvestmentPortfolioCardBinding implements ViewBinding {
  /**
   * Same object as portfolioCardView: the card root carries that ID, so both fields refer to one
   * view.
   */
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final ToolkitIconList portfolioBenefitsList;

  @NonNull
  public final ConstraintLayout portfolioCardLayout;

  @NonNull
  public final ToolkitCardView portfolioCardView;

  @NonNull
  public final ToolkitTextView portfolioDescription;

  @NonNull
  public final ToolkitMulticolorImageView portfolioImage;

  @NonNull
  public final ToolkitTextView portfolioTitle;

  @NonNull
  public final ToolkitBadgeView premiumPill;

  /**
   * Private; bind supplies the root view twice, once as rootView and once as portfolioCardView.
   */
  private CommonInvestmentPortfolioCardBinding(@NonNull ToolkitCardView rootView,
      @NonNull ToolkitIconList portfolioBenefitsList,
      @NonNull ConstraintLayout portfolioCardLayout, @NonNull ToolkitCardView portfolioCardView,
      @NonNull ToolkitTextView portfolioDescription,
      @NonNull ToolkitMulticolorImageView portfolioImage,
      @NonNull ToolkitTextView portfolioTitle, @NonNull ToolkitBadgeView premiumPill) {
    this.rootView = rootView;
    this.portfolioBenefitsList = portfolioBenefitsList;
    this.portfolioCardLayout = portfolioCardLayout;
    this.portfolioCardView = portfolioCardView;
    this.portfolioDescription = portfolioDescription;
    this.portfolioImage = portfolioImage;
    this.portfolioTitle = portfolioTitle;
    this.premiumPill = premiumPill;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInvestmentPortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInvestmentPortfolioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent so the card root is what gets returned and bound; parent only
    // supplies LayoutParams, and attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_investment_portfolio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInvestmentPortfolioCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving its ID in id for the error message after the block.
    missingId: {
      id = R.id.portfolioBenefitsList;
      ToolkitIconList portfolioBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (portfolioBenefitsList == null) {
        break missingId;
      }

      id = R.id.portfolioCardLayout;
      ConstraintLayout portfolioCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (portfolioCardLayout == null) {
        break missingId;
      }

      // No lookup for portfolioCardView because findChildViewById skips rootView itself; the cast
      // throws ClassCastException if the root is not a ToolkitCardView, before the remaining IDs
      // are checked.
      ToolkitCardView portfolioCardView = (ToolkitCardView) rootView;

      id = R.id.portfolioDescription;
      ToolkitTextView portfolioDescription = ViewBindings.findChildViewById(rootView, id);
      if (portfolioDescription == null) {
        break missingId;
      }

      id = R.id.portfolioImage;
      ToolkitMulticolorImageView portfolioImage = ViewBindings.findChildViewById(rootView, id);
      if (portfolioImage == null) {
        break missingId;
      }

      id = R.id.portfolioTitle;
      ToolkitTextView portfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTitle == null) {
        break missingId;
      }

      id = R.id.premiumPill;
      ToolkitBadgeView premiumPill = ViewBindings.findChildViewById(rootView, id);
      if (premiumPill == null) {
        break missingId;
      }

      // Reached only when all six looked-up children exist.
      return new CommonInvestmentPortfolioCardBinding((ToolkitCardView) rootView,
          portfolioBenefitsList, portfolioCardLayout, portfolioCardView, portfolioDescription,
          portfolioImage, portfolioTitle, premiumPill);
    }
    // If premiumPill is missing, for instance, id is R.id.premiumPill and the message names that
    // entry in package:id/premiumPill form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
