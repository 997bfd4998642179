/*
 * Binds the dividends-earned tooltip bottom sheet layout, a LoadingLayout root that holds a button
 * and a LinearLayout section container, to typed fields. bind casts the root before any lookup,
 * then requires both children and throws with the name of the first one missing.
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
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentDividendsEarnedToolipBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * This is the root itself, cast in bind, not a separate child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView referCta;

  @NonNull
  public final LinearLayout tooltipSectionContainer;

  private InvestmentDividendsEarnedToolipBottomSheetBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView referCta,
      @NonNull LinearLayout tooltipSectionContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.referCta = referCta;
    this.tooltipSectionContainer = tooltipSectionContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentDividendsEarnedToolipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentDividendsEarnedToolipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only informs layout params, and addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.investment_dividends_earned_toolip_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentDividendsEarnedToolipBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type throws ClassCastException before
      // any missing child can be reported.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // referCta is checked before tooltipSectionContainer, so if both are absent the message
      // names referCta.
      id = R.id.referCta;
      ToolkitButtonView referCta = ViewBindings.findChildViewById(rootView, id);
      if (referCta == null) {
        break missingId;
      }

      id = R.id.tooltipSectionContainer;
      LinearLayout tooltipSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSectionContainer == null) {
        break missingId;
      }

      return new InvestmentDividendsEarnedToolipBottomSheetBinding((LoadingLayout) rootView,
          loadingLayout, referCta, tooltipSectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
