/*
 * Binds the account review screen, which is rooted in a LoadingLayout. It exposes the review card
 * with its type label, an agreement terms view, a confirm slider, an edit icon, a
 * FlowWatermarkLayout, and a selected-account container with name and value texts. inflate creates
 * the tree, attaches it if asked, and calls bind, which checks nine children in a fixed order and
 * throws, naming the first one missing. The disableLayout field is not a child: bind fills it with
 * the root itself, so it and getRoot refer to the same view.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.ui.acknowledgements.AcknowledgementsView;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class CashDebitReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final MaterialCardView accountReviewCard;

  @NonNull
  public final ToolkitTextView accountReviewType;

  @NonNull
  public final AcknowledgementsView agreementTerms;

  @NonNull
  public final ConfirmSliderView confirmSlider;

  /**
   * Same object as rootView, so changes made through one are visible through the other.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitSingleColorImageView editIcon;

  @NonNull
  public final FlowWatermarkLayout flowLayoutNewAccountReview;

  @NonNull
  public final ConstraintLayout selectedAccountContainer;

  @NonNull
  public final ToolkitTextView selectedAccountName;

  @NonNull
  public final ToolkitTextView selectedAccountValue;

  private CashDebitReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull MaterialCardView accountReviewCard, @NonNull ToolkitTextView accountReviewType,
      @NonNull AcknowledgementsView agreementTerms, @NonNull ConfirmSliderView confirmSlider,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitSingleColorImageView editIcon,
      @NonNull FlowWatermarkLayout flowLayoutNewAccountReview,
      @NonNull ConstraintLayout selectedAccountContainer, @NonNull ToolkitTextView selectedAccountName,
      @NonNull ToolkitTextView selectedAccountValue) {
    this.rootView = rootView;
    this.accountReviewCard = accountReviewCard;
    this.accountReviewType = accountReviewType;
    this.agreementTerms = agreementTerms;
    this.confirmSlider = confirmSlider;
    this.disableLayout = disableLayout;
    this.editIcon = editIcon;
    this.flowLayoutNewAccountReview = flowLayoutNewAccountReview;
    this.selectedAccountContainer = selectedAccountContainer;
    this.selectedAccountName = selectedAccountName;
    this.selectedAccountValue = selectedAccountValue;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods here, addView does the attaching rather than the inflater.
    // parent therefore only supplies layout parameters and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cash_debit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitReviewBinding bind(@NonNull View rootView) {
    // id tracks the identifier under test across nine lookups. The sequence stops at the first
    // null, so a layout missing both editIcon and selectedAccountValue reports only editIcon.
    int id;
    missingId: {
      id = R.id.accountReviewCard;
      MaterialCardView accountReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (accountReviewCard == null) {
        break missingId;
      }

      id = R.id.accountReviewType;
      ToolkitTextView accountReviewType = ViewBindings.findChildViewById(rootView, id);
      if (accountReviewType == null) {
        break missingId;
      }

      // The resource is named agreement_terms and the field uses the camel-case form; a
      // missing-view message shows the underscore name.
      id = R.id.agreement_terms;
      AcknowledgementsView agreementTerms = ViewBindings.findChildViewById(rootView, id);
      if (agreementTerms == null) {
        break missingId;
      }

      id = R.id.confirmSlider;
      ConfirmSliderView confirmSlider = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlider == null) {
        break missingId;
      }

      // Filled from the root rather than by lookup, because findChildViewById never returns the
      // root view. The cast runs between the confirmSlider and editIcon checks. So if the root is
      // not a LoadingLayout, a missing confirmSlider or earlier view is still reported first, but
      // ClassCastException is thrown even when a later child such as editIcon is missing.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.editIcon;
      ToolkitSingleColorImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.flowLayoutNewAccountReview;
      FlowWatermarkLayout flowLayoutNewAccountReview = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutNewAccountReview == null) {
        break missingId;
      }

      id = R.id.selectedAccountContainer;
      ConstraintLayout selectedAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountContainer == null) {
        break missingId;
      }

      id = R.id.selectedAccountName;
      ToolkitTextView selectedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountName == null) {
        break missingId;
      }

      id = R.id.selectedAccountValue;
      ToolkitTextView selectedAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountValue == null) {
        break missingId;
      }

      // The root is cast again for rootView. The cast for disableLayout has already checked its
      // type, so this one cannot fail.
      return new CashDebitReviewBinding((LoadingLayout) rootView, accountReviewCard,
          accountReviewType, agreementTerms, confirmSlider, disableLayout, editIcon,
          flowLayoutNewAccountReview, selectedAccountContainer, selectedAccountName,
          selectedAccountValue);
    }
    // The message carries the full resource name of the identifier left in id; for example, it
    // ends in "id/selectedAccountName" when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
