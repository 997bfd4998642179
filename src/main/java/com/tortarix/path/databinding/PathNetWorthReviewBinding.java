/*
 * Binds the path_net_worth_review layout, a LoadingLayout root whose descendants include card
 * sections, editable information rows, containers, a header view, a scroll view and bottom
 * buttons, to typed fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be used on a root inflated elsewhere. bind looks up fifteen children in a fixed
 * order and throws at the first one absent, so a returned binding never holds a missing view. The
 * root is exposed twice, through getRoot and through loadingLayout.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.path.R;
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewHeaderView;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.LoadingLayout;

public final class PathNetWorthReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final EditInformationView annualIncome;

  @NonNull
  public final ToolkitCardView annualIncomeSection;

  @NonNull
  public final EditInformationView annualSpouseIncome;

  @NonNull
  public final FrameLayout balanceSheetSectionContainer;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final LinearLayout goalLinearLayout;

  @NonNull
  public final ToolkitCardView homeEquityExtractionContainer;

  /**
   * Not searched for: bind fills it by casting the root, so it is always the same view that
   * getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final EditInformationView netWorth;

  @NonNull
  public final NetWorthReviewHeaderView netWorthReviewHeader;

  @NonNull
  public final ToolkitCardView netWorthSection;

  @NonNull
  public final EditInformationView otherSpending;

  @NonNull
  public final ToolkitCardView otherSpendingSection;

  @NonNull
  public final EditInformationView primaryResidence;

  @NonNull
  public final ToolkitCardView primaryResidenceSection;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind calls it only after all fifteen child lookups succeed, so none of the arguments
   * is null.
   */
  private PathNetWorthReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull EditInformationView annualIncome, @NonNull ToolkitCardView annualIncomeSection,
      @NonNull EditInformationView annualSpouseIncome,
      @NonNull FrameLayout balanceSheetSectionContainer,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull LinearLayout goalLinearLayout,
      @NonNull ToolkitCardView homeEquityExtractionContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull EditInformationView netWorth,
      @NonNull NetWorthReviewHeaderView netWorthReviewHeader,
      @NonNull ToolkitCardView netWorthSection, @NonNull EditInformationView otherSpending,
      @NonNull ToolkitCardView otherSpendingSection, @NonNull EditInformationView primaryResidence,
      @NonNull ToolkitCardView primaryResidenceSection, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.annualIncome = annualIncome;
    this.annualIncomeSection = annualIncomeSection;
    this.annualSpouseIncome = annualSpouseIncome;
    this.balanceSheetSectionContainer = balanceSheetSectionContainer;
    this.bottomButtons = bottomButtons;
    this.goalLinearLayout = goalLinearLayout;
    this.homeEquityExtractionContainer = homeEquityExtractionContainer;
    this.loadingLayout = loadingLayout;
    this.netWorth = netWorth;
    this.netWorthReviewHeader = netWorthReviewHeader;
    this.netWorthSection = netWorthSection;
    this.otherSpending = otherSpending;
    this.otherSpendingSection = otherSpendingSection;
    this.primaryResidence = primaryResidence;
    this.primaryResidenceSection = primaryResidenceSection;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathNetWorthReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathNetWorthReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets LayoutInflater create layout params suited to
    // it without adding the view; addView below attaches only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.path_net_worth_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths bind the same way, so a missing view throws even
    // after the root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static PathNetWorthReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is assigned before every lookup so that a break leaves it holding the failed one; for
    // example, if annualIncome is found but annualIncomeSection is not, id ends as
    // R.id.annualIncomeSection and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.annualIncome;
      EditInformationView annualIncome = ViewBindings.findChildViewById(rootView, id);
      if (annualIncome == null) {
        break missingId;
      }

      id = R.id.annualIncomeSection;
      ToolkitCardView annualIncomeSection = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeSection == null) {
        break missingId;
      }

      id = R.id.annualSpouseIncome;
      EditInformationView annualSpouseIncome = ViewBindings.findChildViewById(rootView, id);
      if (annualSpouseIncome == null) {
        break missingId;
      }

      id = R.id.balanceSheetSectionContainer;
      FrameLayout balanceSheetSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceSheetSectionContainer == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.goalLinearLayout;
      LinearLayout goalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeEquityExtractionContainer;
      ToolkitCardView homeEquityExtractionContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEquityExtractionContainer == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches the root's children; a
      // root that is not a LoadingLayout throws ClassCastException here, before netWorth and the
      // later views are searched.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.netWorth;
      EditInformationView netWorth = ViewBindings.findChildViewById(rootView, id);
      if (netWorth == null) {
        break missingId;
      }

      id = R.id.netWorthReviewHeader;
      NetWorthReviewHeaderView netWorthReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (netWorthReviewHeader == null) {
        break missingId;
      }

      id = R.id.netWorthSection;
      ToolkitCardView netWorthSection = ViewBindings.findChildViewById(rootView, id);
      if (netWorthSection == null) {
        break missingId;
      }

      id = R.id.otherSpending;
      EditInformationView otherSpending = ViewBindings.findChildViewById(rootView, id);
      if (otherSpending == null) {
        break missingId;
      }

      id = R.id.otherSpendingSection;
      ToolkitCardView otherSpendingSection = ViewBindings.findChildViewById(rootView, id);
      if (otherSpendingSection == null) {
        break missingId;
      }

      id = R.id.primaryResidence;
      EditInformationView primaryResidence = ViewBindings.findChildViewById(rootView, id);
      if (primaryResidence == null) {
        break missingId;
      }

      id = R.id.primaryResidenceSection;
      ToolkitCardView primaryResidenceSection = ViewBindings.findChildViewById(rootView, id);
      if (primaryResidenceSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and loadingLayout are passed as the same object; the remaining arguments are the
      // fifteen looked-up children.
      return new PathNetWorthReviewBinding((LoadingLayout) rootView, annualIncome,
          annualIncomeSection, annualSpouseIncome, balanceSheetSectionContainer, bottomButtons,
          goalLinearLayout, homeEquityExtractionContainer, loadingLayout, netWorth,
          netWorthReviewHeader, netWorthSection, otherSpending, otherSpendingSection,
          primaryResidence, primaryResidenceSection, scrollView);
    }
    // Only reached by a break; getResourceName turns the id of the first missing view into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not made to handle it; it propagates out
    // of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
