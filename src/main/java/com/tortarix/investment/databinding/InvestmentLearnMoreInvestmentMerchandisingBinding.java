/*
 * Turns the learn-more merchandising layout into typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and creates the
 * binding through the private constructor. The root is a LoadingLayout and is returned both by
 * getRoot and in loadingLayout.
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

public final class InvestmentLearnMoreInvestmentMerchandisingBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ToolkitBottomButtonsView learnMoreInvestmentMerchandisingConfirm;

  @NonNull
  public final LoadingLayout loadingLayout;

  private InvestmentLearnMoreInvestmentMerchandisingBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView introText,
      @NonNull ToolkitBottomButtonsView learnMoreInvestmentMerchandisingConfirm,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.introText = introText;
    this.learnMoreInvestmentMerchandisingConfirm = learnMoreInvestmentMerchandisingConfirm;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentLearnMoreInvestmentMerchandisingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentLearnMoreInvestmentMerchandisingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout parameters only; with true, inflate would return
    // the parent, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.investment_learn_more_investment_merchandising, parent, false);
    // When the flag is true, the caller must also pass a parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentLearnMoreInvestmentMerchandisingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it could not find. If
    // introText is found but the confirm buttons are not, id is
    // R.id.learnMoreInvestmentMerchandisingConfirm, and the exception names that resource.
    missingId: {
      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.learnMoreInvestmentMerchandisingConfirm;
      ToolkitBottomButtonsView learnMoreInvestmentMerchandisingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreInvestmentMerchandisingConfirm == null) {
        break missingId;
      }

      // The root doubles as the loading layout. A root of another type fails here with a
      // ClassCastException, not the missing-id error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new InvestmentLearnMoreInvestmentMerchandisingBinding((LoadingLayout) rootView, introText,
          learnMoreInvestmentMerchandisingConfirm, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
