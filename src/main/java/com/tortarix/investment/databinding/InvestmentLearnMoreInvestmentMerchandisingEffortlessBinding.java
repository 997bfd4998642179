/*
 * Binds the effortless-investing learn-more layout, which has two text views and a bottom button
 * bar, to typed fields. Either inflate overload creates the view tree and passes its root to bind.
 * bind checks the three children in a fixed order and fails on the first one that is missing. The
 * LoadingLayout root is kept both as rootView and as loadingLayout, so getRoot and that field
 * return the same object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentLearnMoreInvestmentMerchandisingEffortlessBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView learnMoreEffortlessMinimizeFees;

  @NonNull
  public final ToolkitTextView learnMoreInvestmentMerchandisingEffortInvestingGuide;

  @NonNull
  public final ToolkitBottomButtonsView learnMoreInvestmentMerchandisingEffortlessConfirm;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Private, so bind is the only way to get an instance. bind passes the same root object for
   * rootView and loadingLayout.
   */
  private InvestmentLearnMoreInvestmentMerchandisingEffortlessBinding(
      @NonNull LoadingLayout rootView, @NonNull ToolkitTextView learnMoreEffortlessMinimizeFees,
      @NonNull ToolkitTextView learnMoreInvestmentMerchandisingEffortInvestingGuide,
      @NonNull ToolkitBottomButtonsView learnMoreInvestmentMerchandisingEffortlessConfirm,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.learnMoreEffortlessMinimizeFees = learnMoreEffortlessMinimizeFees;
    this.learnMoreInvestmentMerchandisingEffortInvestingGuide = learnMoreInvestmentMerchandisingEffortInvestingGuide;
    this.learnMoreInvestmentMerchandisingEffortlessConfirm = learnMoreInvestmentMerchandisingEffortlessConfirm;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentLearnMoreInvestmentMerchandisingEffortlessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is left unattached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentLearnMoreInvestmentMerchandisingEffortlessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is always the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.investment_learn_more_investment_merchandising_effortless, parent, false);
    // A true flag with a null parent would throw at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentLearnMoreInvestmentMerchandisingEffortlessBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in the order fees text, investing guide, confirm buttons. The first one that
    // returns null jumps past the return, and id keeps that view's id. If only the guide is
    // missing, id is R.id.learnMoreInvestmentMerchandisingEffortInvestingGuide.
    missingId: {
      id = R.id.learnMoreEffortlessMinimizeFees;
      ToolkitTextView learnMoreEffortlessMinimizeFees = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreEffortlessMinimizeFees == null) {
        break missingId;
      }

      id = R.id.learnMoreInvestmentMerchandisingEffortInvestingGuide;
      ToolkitTextView learnMoreInvestmentMerchandisingEffortInvestingGuide = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreInvestmentMerchandisingEffortInvestingGuide == null) {
        break missingId;
      }

      id = R.id.learnMoreInvestmentMerchandisingEffortlessConfirm;
      ToolkitBottomButtonsView learnMoreInvestmentMerchandisingEffortlessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreInvestmentMerchandisingEffortlessConfirm == null) {
        break missingId;
      }

      // This cast is reached only after all three children are found, so a root that is not a
      // LoadingLayout throws ClassCastException rather than the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new InvestmentLearnMoreInvestmentMerchandisingEffortlessBinding((LoadingLayout) rootView,
          learnMoreEffortlessMinimizeFees, learnMoreInvestmentMerchandisingEffortInvestingGuide,
          learnMoreInvestmentMerchandisingEffortlessConfirm, loadingLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
