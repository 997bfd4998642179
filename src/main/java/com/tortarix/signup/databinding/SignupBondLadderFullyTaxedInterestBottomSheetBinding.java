/*
 * Holds typed references to the views of the fully taxed interest bottom sheet: a LinearLayout
 * root with a title, a description and a disclosure text view, a header and description for the
 * calculation, and a tax bracket summary list. Both inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up each of the six children by id and
 * builds the holder only when all are found. After construction the fields are final, so a holder
 * keeps the same views for its lifetime.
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

import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupBondLadderFullyTaxedInterestBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose
   * root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView fullyTaxedInterestDescription;

  @NonNull
  public final ToolkitTextView fullyTaxedInterestDisclosure;

  @NonNull
  public final ToolkitTextView fullyTaxedInterestTitle;

  @NonNull
  public final ToolkitTextView howIsItCalculatedDescription;

  @NonNull
  public final ToolkitTextView howIsItCalculatedHeader;

  /**
   * findChildViewById returns whatever type the caller asks for, so a child of another class under
   * this id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ToolkitSummaryList taxBracketSummaryList;

  /**
   * Private, so every instance comes from bind, and only after all six lookups returned non-null
   * views.
   */
  private SignupBondLadderFullyTaxedInterestBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView fullyTaxedInterestDescription,
      @NonNull ToolkitTextView fullyTaxedInterestDisclosure,
      @NonNull ToolkitTextView fullyTaxedInterestTitle,
      @NonNull ToolkitTextView howIsItCalculatedDescription,
      @NonNull ToolkitTextView howIsItCalculatedHeader,
      @NonNull ToolkitSummaryList taxBracketSummaryList) {
    this.rootView = rootView;
    this.fullyTaxedInterestDescription = fullyTaxedInterestDescription;
    this.fullyTaxedInterestDisclosure = fullyTaxedInterestDisclosure;
    this.fullyTaxedInterestTitle = fullyTaxedInterestTitle;
    this.howIsItCalculatedDescription = howIsItCalculatedDescription;
    this.howIsItCalculatedHeader = howIsItCalculatedHeader;
    this.taxBracketSummaryList = taxBracketSummaryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondLadderFullyTaxedInterestBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout parameters
    // and stays detached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondLadderFullyTaxedInterestBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches the view separately below, so bind
    // receives the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.signup_bond_ladder_fully_taxed_interest_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondLadderFullyTaxedInterestBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in the order listed here. If both the description and the title are
      // missing, id still holds the description's id when the block is left, so that is the one
      // reported.
      id = R.id.fullyTaxedInterestDescription;
      ToolkitTextView fullyTaxedInterestDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullyTaxedInterestDescription == null) {
        break missingId;
      }

      id = R.id.fullyTaxedInterestDisclosure;
      ToolkitTextView fullyTaxedInterestDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (fullyTaxedInterestDisclosure == null) {
        break missingId;
      }

      id = R.id.fullyTaxedInterestTitle;
      ToolkitTextView fullyTaxedInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullyTaxedInterestTitle == null) {
        break missingId;
      }

      id = R.id.howIsItCalculatedDescription;
      ToolkitTextView howIsItCalculatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (howIsItCalculatedDescription == null) {
        break missingId;
      }

      id = R.id.howIsItCalculatedHeader;
      ToolkitTextView howIsItCalculatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (howIsItCalculatedHeader == null) {
        break missingId;
      }

      id = R.id.taxBracketSummaryList;
      ToolkitSummaryList taxBracketSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (taxBracketSummaryList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SignupBondLadderFullyTaxedInterestBottomSheetBinding((LinearLayout) rootView,
          fullyTaxedInterestDescription, fullyTaxedInterestDisclosure, fullyTaxedInterestTitle,
          howIsItCalculatedDescription, howIsItCalculatedHeader, taxBracketSummaryList);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
