/*
 * Gives typed access to the views of the investment_rebalancing_information layout. inflate builds
 * the view tree and passes its root to bind, which looks up fourteen views by ID and keeps them in
 * public final fields for callers. The lookups run in a fixed order inside a labeled block; the
 * first one that comes back null leaves the block, and the ID it was searching for becomes the
 * message of a NullPointerException. The root must be a LoadingLayout, and that one object is
 * exposed both through getRoot and through the loadingLayout field.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentRebalancingInformationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind stores the same instance here and in
   * loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitButtonView learnMoreButton;

  /**
   * Not found by ID: bind assigns the root view itself, so this field and getRoot() always refer
   * to one object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView localDiRpWarning2;

  @NonNull
  public final LinearLayout localDiRpWarningContainer;

  @NonNull
  public final ToolkitTextView localDiRpWarningHeader;

  @NonNull
  public final View localDivider;

  @NonNull
  public final ToolkitTextView localHeader;

  @NonNull
  public final ToolkitTextView localSubheader;

  @NonNull
  public final ToolkitTextView rebalanceMethodBodyDescription;

  @NonNull
  public final ToolkitTextView rebalanceMethodTitle;

  @NonNull
  public final ToolkitTextView rebalanceTradingDetails;

  @NonNull
  public final ToolkitTextView seeDisclosure;

  @NonNull
  public final ToolkitButtonView updatePortfolioButton;

  @NonNull
  public final ToolkitButtonView updateTransitionPreferenceButton;

  private InvestmentRebalancingInformationBinding(@NonNull LoadingLayout rootView,
      @NonNull View divider, @NonNull ToolkitButtonView learnMoreButton,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView localDiRpWarning2,
      @NonNull LinearLayout localDiRpWarningContainer,
      @NonNull ToolkitTextView localDiRpWarningHeader, @NonNull View localDivider,
      @NonNull ToolkitTextView localHeader, @NonNull ToolkitTextView localSubheader,
      @NonNull ToolkitTextView rebalanceMethodBodyDescription,
      @NonNull ToolkitTextView rebalanceMethodTitle,
      @NonNull ToolkitTextView rebalanceTradingDetails, @NonNull ToolkitTextView seeDisclosure,
      @NonNull ToolkitButtonView updatePortfolioButton,
      @NonNull ToolkitButtonView updateTransitionPreferenceButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.learnMoreButton = learnMoreButton;
    this.loadingLayout = loadingLayout;
    this.localDiRpWarning2 = localDiRpWarning2;
    this.localDiRpWarningContainer = localDiRpWarningContainer;
    this.localDiRpWarningHeader = localDiRpWarningHeader;
    this.localDivider = localDivider;
    this.localHeader = localHeader;
    this.localSubheader = localSubheader;
    this.rebalanceMethodBodyDescription = rebalanceMethodBodyDescription;
    this.rebalanceMethodTitle = rebalanceMethodTitle;
    this.rebalanceTradingDetails = rebalanceTradingDetails;
    this.seeDisclosure = seeDisclosure;
    this.updatePortfolioButton = updatePortfolioButton;
    this.updateTransitionPreferenceButton = updateTransitionPreferenceButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static InvestmentRebalancingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root. When attachToParent is true, parent
   * must not be null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static InvestmentRebalancingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the layout's own root, and bind needs the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.investment_rebalancing_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view that is already inflated, for example one supplied by a fragment or list
   * item, and fails fast if any expected child view is missing.
   */
  @NonNull
  public static InvestmentRebalancingInformationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID of the view
    // that was not found.
    int id;
    // Each successful lookup falls through to the next one; a break skips straight past the return
    // statement to the exception at the end.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      ToolkitButtonView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The root is cast instead of searched for. If the layout's top view is not a LoadingLayout,
      // this throws a ClassCastException, not the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.localDiRpWarning2;
      ToolkitTextView localDiRpWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (localDiRpWarning2 == null) {
        break missingId;
      }

      id = R.id.localDiRpWarningContainer;
      LinearLayout localDiRpWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (localDiRpWarningContainer == null) {
        break missingId;
      }

      id = R.id.localDiRpWarningHeader;
      ToolkitTextView localDiRpWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (localDiRpWarningHeader == null) {
        break missingId;
      }

      id = R.id.localDivider;
      View localDivider = ViewBindings.findChildViewById(rootView, id);
      if (localDivider == null) {
        break missingId;
      }

      id = R.id.localHeader;
      ToolkitTextView localHeader = ViewBindings.findChildViewById(rootView, id);
      if (localHeader == null) {
        break missingId;
      }

      id = R.id.localSubheader;
      ToolkitTextView localSubheader = ViewBindings.findChildViewById(rootView, id);
      if (localSubheader == null) {
        break missingId;
      }

      id = R.id.rebalanceMethodBodyDescription;
      ToolkitTextView rebalanceMethodBodyDescription = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceMethodBodyDescription == null) {
        break missingId;
      }

      id = R.id.rebalanceMethodTitle;
      ToolkitTextView rebalanceMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceMethodTitle == null) {
        break missingId;
      }

      id = R.id.rebalanceTradingDetails;
      ToolkitTextView rebalanceTradingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceTradingDetails == null) {
        break missingId;
      }

      id = R.id.seeDisclosure;
      ToolkitTextView seeDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (seeDisclosure == null) {
        break missingId;
      }

      id = R.id.updatePortfolioButton;
      ToolkitButtonView updatePortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePortfolioButton == null) {
        break missingId;
      }

      id = R.id.updateTransitionPreferenceButton;
      ToolkitButtonView updateTransitionPreferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (updateTransitionPreferenceButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The argument order must match the
      // constructor parameters, because several parameters share a type and a swap would still
      // compile.
      return new InvestmentRebalancingInformationBinding((LoadingLayout) rootView, divider,
          learnMoreButton, loadingLayout, localDiRpWarning2, localDiRpWarningContainer,
          localDiRpWarningHeader, localDivider, localHeader, localSubheader,
          rebalanceMethodBodyDescription, rebalanceMethodTitle, rebalanceTradingDetails,
          seeDisclosure, updatePortfolioButton, updateTransitionPreferenceButton);
    }
    // getResourceName returns the full name, in the form package:id/entry. If localHeader were the
    // first view missing, the message would end in id/localHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
