/*
 * Binds the fake build-portfolio animation layout, a LoadingLayout root that holds a bottom
 * buttons view and a TextView, to typed fields. Inflation always goes through bind, which checks
 * the confirm buttons and then the filler text, and fails with the first missing ID.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentBuildPortfolioAnimationFakeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView buildPortfolioAnimationFakeConfirm;

  @NonNull
  public final TextView filler;

  /**
   * This is not a child view. bind fills it by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private InvestmentBuildPortfolioAnimationFakeBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView buildPortfolioAnimationFakeConfirm, @NonNull TextView filler,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.buildPortfolioAnimationFakeConfirm = buildPortfolioAnimationFakeConfirm;
    this.filler = filler;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBuildPortfolioAnimationFakeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBuildPortfolioAnimationFakeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params. addView runs only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.investment_build_portfolio_animation_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBuildPortfolioAnimationFakeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // If the confirm buttons are missing, id keeps their ID and filler is never looked up, so each
    // call reports only one missing view.
    missingId: {
      id = R.id.buildPortfolioAnimationFakeConfirm;
      ToolkitBottomButtonsView buildPortfolioAnimationFakeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buildPortfolioAnimationFakeConfirm == null) {
        break missingId;
      }

      id = R.id.filler;
      TextView filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LoadingLayout throws
      // ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new InvestmentBuildPortfolioAnimationFakeBinding((LoadingLayout) rootView,
          buildPortfolioAnimationFakeConfirm, filler, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
