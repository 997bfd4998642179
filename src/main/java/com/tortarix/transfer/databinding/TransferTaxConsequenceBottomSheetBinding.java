/*
 * Binds the transfer_tax_consequence_bottom_sheet layout, a LinearLayout root holding a
 * disclosures button and, for each of a long-term and a short-term section, a title and a summary
 * list. Either inflate overload builds the view tree detached, attaches it when asked, and passes
 * its root to bind. bind looks up the five children by ID in a fixed order and throws a
 * NullPointerException naming the first ID that finds nothing. A partly bound object is never
 * returned.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

/**
 * Binding for transfer_tax_consequence_bottom_sheet.xml.
 */
public final class TransferTaxConsequenceBottomSheetBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView seeDisclosuresButton;

  /**
   * The long-term and short-term sections each pair a ToolkitTextView title with a
   * ToolkitSummaryList, and each of the four views is looked up by its own ID.
   */
  @NonNull
  public final ToolkitSummaryList taxConsequenceLongTermStringPairContainer;

  @NonNull
  public final ToolkitTextView taxConsequenceLongTermTitle;

  @NonNull
  public final ToolkitSummaryList taxConsequenceShortTermStringPairContainer;

  @NonNull
  public final ToolkitTextView taxConsequenceShortTermTitle;

  private TransferTaxConsequenceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView seeDisclosuresButton,
      @NonNull ToolkitSummaryList taxConsequenceLongTermStringPairContainer,
      @NonNull ToolkitTextView taxConsequenceLongTermTitle,
      @NonNull ToolkitSummaryList taxConsequenceShortTermStringPairContainer,
      @NonNull ToolkitTextView taxConsequenceShortTermTitle) {
    this.rootView = rootView;
    this.seeDisclosuresButton = seeDisclosuresButton;
    this.taxConsequenceLongTermStringPairContainer = taxConsequenceLongTermStringPairContainer;
    this.taxConsequenceLongTermTitle = taxConsequenceLongTermTitle;
    this.taxConsequenceShortTermStringPairContainer = taxConsequenceShortTermStringPairContainer;
    this.taxConsequenceShortTermTitle = taxConsequenceShortTermTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferTaxConsequenceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferTaxConsequenceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the attach flag is
    // honoured by hand next, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.transfer_tax_consequence_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferTaxConsequenceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first; breaking out leaves the failing ID there for the
    // error path.
    missingId: {
      id = R.id.seeDisclosuresButton;
      ToolkitButtonView seeDisclosuresButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDisclosuresButton == null) {
        break missingId;
      }

      id = R.id.taxConsequenceLongTermStringPairContainer;
      ToolkitSummaryList taxConsequenceLongTermStringPairContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxConsequenceLongTermStringPairContainer == null) {
        break missingId;
      }

      id = R.id.taxConsequenceLongTermTitle;
      ToolkitTextView taxConsequenceLongTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxConsequenceLongTermTitle == null) {
        break missingId;
      }

      id = R.id.taxConsequenceShortTermStringPairContainer;
      ToolkitSummaryList taxConsequenceShortTermStringPairContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxConsequenceShortTermStringPairContainer == null) {
        break missingId;
      }

      id = R.id.taxConsequenceShortTermTitle;
      ToolkitTextView taxConsequenceShortTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxConsequenceShortTermTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TransferTaxConsequenceBottomSheetBinding((LinearLayout) rootView,
          seeDisclosuresButton, taxConsequenceLongTermStringPairContainer,
          taxConsequenceLongTermTitle, taxConsequenceShortTermStringPairContainer,
          taxConsequenceShortTermTitle);
    }
    // For example, if seeDisclosuresButton is found but taxConsequenceLongTermStringPairContainer
    // is not, id equals that container's ID, the remaining three are not searched, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
