/*
 * Binds the investment_tax_calculations_bottom_sheet layout, whose root is a ConstraintLayout, to
 * nine child views: text views, two buttons, two list items, a container and two dividers. Both
 * inflate overloads end in bind. bind checks each ID in field order and either returns a fully
 * filled binding or throws a NullPointerException naming the first missing view. The root is
 * exposed twice, through getRoot and through the loadingLayout field, which here is typed as a
 * ConstraintLayout.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentTaxCalculationsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView disclosuresBody;

  @NonNull
  public final LinearLayout disclosuresContainer;

  @NonNull
  public final View disclosuresDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitButtonView gotItButton;

  /**
   * Not searched for by ID: bind assigns the root ConstraintLayout itself, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ToolkitListItemView longTermTaxInfo;

  @NonNull
  public final ToolkitButtonView seeDisclosuresButton;

  @NonNull
  public final ToolkitListItemView shortTermTaxInfo;

  @NonNull
  public final ToolkitTextView taxCalculationsBody;

  /**
   * Private, so a binding exists only after bind has found every view. The constructor then stores
   * references without checking them, and nothing is copied.
   */
  private InvestmentTaxCalculationsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView disclosuresBody, @NonNull LinearLayout disclosuresContainer,
      @NonNull View disclosuresDivider, @NonNull View divider, @NonNull ToolkitButtonView gotItButton,
      @NonNull ConstraintLayout loadingLayout, @NonNull ToolkitListItemView longTermTaxInfo,
      @NonNull ToolkitButtonView seeDisclosuresButton,
      @NonNull ToolkitListItemView shortTermTaxInfo,
      @NonNull ToolkitTextView taxCalculationsBody) {
    this.rootView = rootView;
    this.disclosuresBody = disclosuresBody;
    this.disclosuresContainer = disclosuresContainer;
    this.disclosuresDivider = disclosuresDivider;
    this.divider = divider;
    this.gotItButton = gotItButton;
    this.loadingLayout = loadingLayout;
    this.longTermTaxInfo = longTermTaxInfo;
    this.seeDisclosuresButton = seeDisclosuresButton;
    this.shortTermTaxInfo = shortTermTaxInfo;
    this.taxCalculationsBody = taxCalculationsBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTaxCalculationsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentTaxCalculationsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so the call returns the layout
    // root. addView attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_tax_calculations_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree contains these IDs. The root itself must be a
   * ConstraintLayout, or the casts below throw a ClassCastException.
   */
  @NonNull
  public static InvestmentTaxCalculationsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclosuresBody;
      ToolkitTextView disclosuresBody = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresBody == null) {
        break missingId;
      }

      id = R.id.disclosuresContainer;
      LinearLayout disclosuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresContainer == null) {
        break missingId;
      }

      id = R.id.disclosuresDivider;
      View disclosuresDivider = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      ToolkitButtonView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // Placed between the gotItButton and longTermTaxInfo lookups to follow field order. It never
      // breaks out of the block, because the cast either succeeds or throws.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = R.id.longTermTaxInfo;
      ToolkitListItemView longTermTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (longTermTaxInfo == null) {
        break missingId;
      }

      id = R.id.seeDisclosuresButton;
      ToolkitButtonView seeDisclosuresButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDisclosuresButton == null) {
        break missingId;
      }

      id = R.id.shortTermTaxInfo;
      ToolkitListItemView shortTermTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortTermTaxInfo == null) {
        break missingId;
      }

      id = R.id.taxCalculationsBody;
      ToolkitTextView taxCalculationsBody = ViewBindings.findChildViewById(rootView, id);
      if (taxCalculationsBody == null) {
        break missingId;
      }

      // Both rootView and loadingLayout receive the same cast root. disclosuresDivider and divider
      // share a type, so swapping them here would still compile and would only show at run time.
      return new InvestmentTaxCalculationsBottomSheetBinding((ConstraintLayout) rootView,
          disclosuresBody, disclosuresContainer, disclosuresDivider, divider, gotItButton,
          loadingLayout, longTermTaxInfo, seeDisclosuresButton, shortTermTaxInfo,
          taxCalculationsBody);
    }
    // id names whichever lookup failed first. For example, if disclosuresContainer is missing, the
    // exception names it even when later views such as taxCalculationsBody are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
