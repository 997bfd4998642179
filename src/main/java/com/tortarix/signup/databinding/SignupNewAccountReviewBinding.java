/*
 * Holds typed references to the views of the new-account review layout so callers avoid repeated
 * id lookups. Callers either inflate the layout, which forwards the new root to bind, or call bind
 * on an existing view. bind resolves fourteen required children by id and throws a
 * NullPointerException naming the first absent one. The root must be a LoadingLayout, and that
 * same object is exposed through both getRoot and the loadingLayout field. Every field is final
 * and set once in the private constructor, so an instance never changes which views it points at.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.signup.ui.newaccount.NewAccountReviewRowView;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView;
import com.tortarix.ui.acknowledgements.AcknowledgementsView;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class SignupNewAccountReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final AcknowledgementsView accountReviewExpandableTerms;

  @NonNull
  public final ToolkitTextView accountReviewType;

  @NonNull
  public final NewAccountReviewRowView bondLadderAutomaticReinvestmentContainer;

  @NonNull
  public final NewAccountReviewRowView bondLadderAverageYieldContainer;

  @NonNull
  public final NewAccountReviewRowView bondLadderLongestRungContainer;

  @NonNull
  public final ConfirmSliderView confirmSlider;

  @NonNull
  public final NewAccountReviewRowView fundingAmountContainer;

  /**
   * Not a separate child: bind fills this by casting the root, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NewAccountReviewRowView portfolioFlavorContainer;

  @NonNull
  public final NewAccountReviewRowView promotionContainer;

  @NonNull
  public final ToolkitTextView reviewContextBlurb;

  @NonNull
  public final LinearLayout reviewScreenContainer;

  @NonNull
  public final NewAccountReviewRowView riskScoreContainer;

  @NonNull
  public final NewAccountReviewRowView rolloverFundingContainer;

  @NonNull
  public final IraConversionReviewDetailsView rothConversionFundingContainer;

  private SignupNewAccountReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull AcknowledgementsView accountReviewExpandableTerms,
      @NonNull ToolkitTextView accountReviewType,
      @NonNull NewAccountReviewRowView bondLadderAutomaticReinvestmentContainer,
      @NonNull NewAccountReviewRowView bondLadderAverageYieldContainer,
      @NonNull NewAccountReviewRowView bondLadderLongestRungContainer,
      @NonNull ConfirmSliderView confirmSlider,
      @NonNull NewAccountReviewRowView fundingAmountContainer,
      @NonNull LoadingLayout loadingLayout,
      @NonNull NewAccountReviewRowView portfolioFlavorContainer,
      @NonNull NewAccountReviewRowView promotionContainer,
      @NonNull ToolkitTextView reviewContextBlurb, @NonNull LinearLayout reviewScreenContainer,
      @NonNull NewAccountReviewRowView riskScoreContainer,
      @NonNull NewAccountReviewRowView rolloverFundingContainer,
      @NonNull IraConversionReviewDetailsView rothConversionFundingContainer) {
    this.rootView = rootView;
    this.accountReviewExpandableTerms = accountReviewExpandableTerms;
    this.accountReviewType = accountReviewType;
    this.bondLadderAutomaticReinvestmentContainer = bondLadderAutomaticReinvestmentContainer;
    this.bondLadderAverageYieldContainer = bondLadderAverageYieldContainer;
    this.bondLadderLongestRungContainer = bondLadderLongestRungContainer;
    this.confirmSlider = confirmSlider;
    this.fundingAmountContainer = fundingAmountContainer;
    this.loadingLayout = loadingLayout;
    this.portfolioFlavorContainer = portfolioFlavorContainer;
    this.promotionContainer = promotionContainer;
    this.reviewContextBlurb = reviewContextBlurb;
    this.reviewScreenContainer = reviewScreenContainer;
    this.riskScoreContainer = riskScoreContainer;
    this.rolloverFundingContainer = rolloverFundingContainer;
    this.rothConversionFundingContainer = rothConversionFundingContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because passing true would make inflate return
    // the parent instead of the new root, and bind needs the root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.signup_new_account_review, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout lacking a required id throws with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so after a break the variable still holds the id
    // that failed. Checks run in field order, so if both confirmSlider and riskScoreContainer are
    // absent, only confirmSlider is reported.
    missingId: {
      id = R.id.accountReviewExpandableTerms;
      AcknowledgementsView accountReviewExpandableTerms = ViewBindings.findChildViewById(rootView, id);
      if (accountReviewExpandableTerms == null) {
        break missingId;
      }

      id = R.id.accountReviewType;
      ToolkitTextView accountReviewType = ViewBindings.findChildViewById(rootView, id);
      if (accountReviewType == null) {
        break missingId;
      }

      id = R.id.bondLadderAutomaticReinvestmentContainer;
      NewAccountReviewRowView bondLadderAutomaticReinvestmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondLadderAutomaticReinvestmentContainer == null) {
        break missingId;
      }

      id = R.id.bondLadderAverageYieldContainer;
      NewAccountReviewRowView bondLadderAverageYieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondLadderAverageYieldContainer == null) {
        break missingId;
      }

      id = R.id.bondLadderLongestRungContainer;
      NewAccountReviewRowView bondLadderLongestRungContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondLadderLongestRungContainer == null) {
        break missingId;
      }

      id = R.id.confirmSlider;
      ConfirmSliderView confirmSlider = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlider == null) {
        break missingId;
      }

      id = R.id.fundingAmountContainer;
      NewAccountReviewRowView fundingAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundingAmountContainer == null) {
        break missingId;
      }

      // The root itself is the loading layout, so no lookup or null check applies. A root of
      // another type fails here with a ClassCastException, which the missing-id handler below does
      // not catch.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.portfolioFlavorContainer;
      NewAccountReviewRowView portfolioFlavorContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioFlavorContainer == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      NewAccountReviewRowView promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.reviewContextBlurb;
      ToolkitTextView reviewContextBlurb = ViewBindings.findChildViewById(rootView, id);
      if (reviewContextBlurb == null) {
        break missingId;
      }

      id = R.id.reviewScreenContainer;
      LinearLayout reviewScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewScreenContainer == null) {
        break missingId;
      }

      id = R.id.riskScoreContainer;
      NewAccountReviewRowView riskScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreContainer == null) {
        break missingId;
      }

      id = R.id.rolloverFundingContainer;
      NewAccountReviewRowView rolloverFundingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rolloverFundingContainer == null) {
        break missingId;
      }

      id = R.id.rothConversionFundingContainer;
      IraConversionReviewDetailsView rothConversionFundingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rothConversionFundingContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the root is passed twice,
      // once as rootView and once as loadingLayout.
      return new SignupNewAccountReviewBinding((LoadingLayout) rootView,
          accountReviewExpandableTerms, accountReviewType,
          bondLadderAutomaticReinvestmentContainer, bondLadderAverageYieldContainer,
          bondLadderLongestRungContainer, confirmSlider, fundingAmountContainer, loadingLayout,
          portfolioFlavorContainer, promotionContainer, reviewContextBlurb, reviewScreenContainer,
          riskScoreContainer, rolloverFundingContainer, rothConversionFundingContainer);
    }
    // getResourceName yields the full package:type/entry form, so a missing promotionContainer
    // produces a message ending in ":id/promotionContainer" after the package name. An id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
