/*
 * Binds the tax-equivalent yield bottom sheet. Under a LinearLayout root it holds a notice view, a
 * bullet list, a tax bracket summary list and nine text views, which cover the yield label and
 * value, explanatory headers and descriptions, and two disclosures. inflate turns the layout
 * resource into views and passes the root to bind, which looks up all twelve children by id in a
 * fixed order. The holder is built only when every lookup returns a view. The first missing one
 * aborts binding with a NullPointerException carrying its resource name.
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

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupBondLadderTaxEquivalentYieldBottomSheetBinding implements ViewBinding {
  /**
   * The root passed to bind. It is kept private and exposed only through getRoot, with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitNoticeView bondLaddersPromotionalNoFeeNotice;

  @NonNull
  public final ToolkitBulletList howIsItCalculatedBulletList;

  @NonNull
  public final ToolkitTextView howIsItCalculatedDescription;

  /**
   * Uses a separate id from howIsItCalculatedDescription, so both views must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final ToolkitTextView howIsItCalculatedDescription2;

  @NonNull
  public final ToolkitTextView howIsItCalculatedHeader;

  /**
   * Same id name as in the fully taxed interest sheet. R.id values are shared by name across
   * layouts, and each binding searches only its own root, so the two never interfere.
   */
  @NonNull
  public final ToolkitSummaryList taxBracketSummaryList;

  @NonNull
  public final ToolkitTextView taxEquivalentYieldDisclosure;

  @NonNull
  public final ToolkitTextView taxEquivalentYieldLabel;

  @NonNull
  public final ToolkitTextView taxEquivalentYieldValue;

  @NonNull
  public final ToolkitTextView whatIsThisNumberDescription;

  @NonNull
  public final ToolkitTextView whatIsThisNumberHeader;

  @NonNull
  public final ToolkitTextView whitePaperDisclosure;

  /**
   * Takes twelve child views plus the root. The argument order must match the call at the end of
   * bind: many parameters share the ToolkitTextView type, so a swap would still compile.
   */
  private SignupBondLadderTaxEquivalentYieldBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitNoticeView bondLaddersPromotionalNoFeeNotice,
      @NonNull ToolkitBulletList howIsItCalculatedBulletList,
      @NonNull ToolkitTextView howIsItCalculatedDescription,
      @NonNull ToolkitTextView howIsItCalculatedDescription2,
      @NonNull ToolkitTextView howIsItCalculatedHeader,
      @NonNull ToolkitSummaryList taxBracketSummaryList,
      @NonNull ToolkitTextView taxEquivalentYieldDisclosure,
      @NonNull ToolkitTextView taxEquivalentYieldLabel,
      @NonNull ToolkitTextView taxEquivalentYieldValue,
      @NonNull ToolkitTextView whatIsThisNumberDescription,
      @NonNull ToolkitTextView whatIsThisNumberHeader,
      @NonNull ToolkitTextView whitePaperDisclosure) {
    this.rootView = rootView;
    this.bondLaddersPromotionalNoFeeNotice = bondLaddersPromotionalNoFeeNotice;
    this.howIsItCalculatedBulletList = howIsItCalculatedBulletList;
    this.howIsItCalculatedDescription = howIsItCalculatedDescription;
    this.howIsItCalculatedDescription2 = howIsItCalculatedDescription2;
    this.howIsItCalculatedHeader = howIsItCalculatedHeader;
    this.taxBracketSummaryList = taxBracketSummaryList;
    this.taxEquivalentYieldDisclosure = taxEquivalentYieldDisclosure;
    this.taxEquivalentYieldLabel = taxEquivalentYieldLabel;
    this.taxEquivalentYieldValue = taxEquivalentYieldValue;
    this.whatIsThisNumberDescription = whatIsThisNumberDescription;
    this.whatIsThisNumberHeader = whatIsThisNumberHeader;
    this.whitePaperDisclosure = whitePaperDisclosure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondLadderTaxEquivalentYieldBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondLadderTaxEquivalentYieldBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.signup_bond_ladder_tax_equivalent_yield_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondLadderTaxEquivalentYieldBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups is the order of errors. The notice view is checked first and
      // whitePaperDisclosure last, so a layout missing only the last disclosure passes eleven
      // checks before failing.
      id = R.id.bondLaddersPromotionalNoFeeNotice;
      ToolkitNoticeView bondLaddersPromotionalNoFeeNotice = ViewBindings.findChildViewById(rootView, id);
      if (bondLaddersPromotionalNoFeeNotice == null) {
        break missingId;
      }

      id = R.id.howIsItCalculatedBulletList;
      ToolkitBulletList howIsItCalculatedBulletList = ViewBindings.findChildViewById(rootView, id);
      if (howIsItCalculatedBulletList == null) {
        break missingId;
      }

      id = R.id.howIsItCalculatedDescription;
      ToolkitTextView howIsItCalculatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (howIsItCalculatedDescription == null) {
        break missingId;
      }

      id = R.id.howIsItCalculatedDescription2;
      ToolkitTextView howIsItCalculatedDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (howIsItCalculatedDescription2 == null) {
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

      id = R.id.taxEquivalentYieldDisclosure;
      ToolkitTextView taxEquivalentYieldDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (taxEquivalentYieldDisclosure == null) {
        break missingId;
      }

      id = R.id.taxEquivalentYieldLabel;
      ToolkitTextView taxEquivalentYieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxEquivalentYieldLabel == null) {
        break missingId;
      }

      // The label and value are separate views. bind sets no text on them, so their content must
      // be filled in by whoever holds the binding.
      id = R.id.taxEquivalentYieldValue;
      ToolkitTextView taxEquivalentYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (taxEquivalentYieldValue == null) {
        break missingId;
      }

      id = R.id.whatIsThisNumberDescription;
      ToolkitTextView whatIsThisNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThisNumberDescription == null) {
        break missingId;
      }

      id = R.id.whatIsThisNumberHeader;
      ToolkitTextView whatIsThisNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThisNumberHeader == null) {
        break missingId;
      }

      id = R.id.whitePaperDisclosure;
      ToolkitTextView whitePaperDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (whitePaperDisclosure == null) {
        break missingId;
      }

      // Arguments line up one to one with the constructor parameters. With nine ToolkitTextView
      // parameters, only this order keeps each field on its own view.
      return new SignupBondLadderTaxEquivalentYieldBottomSheetBinding((LinearLayout) rootView,
          bondLaddersPromotionalNoFeeNotice, howIsItCalculatedBulletList,
          howIsItCalculatedDescription, howIsItCalculatedDescription2, howIsItCalculatedHeader,
          taxBracketSummaryList, taxEquivalentYieldDisclosure, taxEquivalentYieldLabel,
          taxEquivalentYieldValue, whatIsThisNumberDescription, whatIsThisNumberHeader,
          whitePaperDisclosure);
    }
    // getResourceName gives the full name, such as package:id/whitePaperDisclosure, for the
    // message. An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
