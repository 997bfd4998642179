/*
 * Binds the investment_item_risk_score_slider layout, a LinearLayout root with two text views and
 * a ToolkitSeekBarView. inflate creates the tree and passes its root to bind. bind looks up the
 * three views by id and builds the binding only if all are present, otherwise it throws with the
 * missing id's name.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView;
import com.tortarix.investment.R;

public final class InvestmentItemRiskScoreSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView portfolioRisk;

  @NonNull
  public final ToolkitTextView riskScore;

  @NonNull
  public final ToolkitSeekBarView riskScoreSlider;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private InvestmentItemRiskScoreSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView portfolioRisk, @NonNull ToolkitTextView riskScore,
      @NonNull ToolkitSeekBarView riskScoreSlider) {
    this.rootView = rootView;
    this.portfolioRisk = portfolioRisk;
    this.riskScore = riskScore;
    this.riskScoreSlider = riskScoreSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentItemRiskScoreSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied; a caller adding the root
    // later supplies its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentItemRiskScoreSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens through addView, which
    // dereferences the parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.investment_item_risk_score_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentItemRiskScoreSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A null from any lookup skips the rest and falls through to the throw, with id holding the
    // view not found.
    missingId: {
      id = R.id.portfolioRisk;
      ToolkitTextView portfolioRisk = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRisk == null) {
        break missingId;
      }

      id = R.id.riskScore;
      ToolkitTextView riskScore = ViewBindings.findChildViewById(rootView, id);
      if (riskScore == null) {
        break missingId;
      }

      id = R.id.riskScoreSlider;
      // The assignment casts to ToolkitSeekBarView, so a different class under this id throws
      // ClassCastException.
      ToolkitSeekBarView riskScoreSlider = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreSlider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different top element fails at this point.
      return new InvestmentItemRiskScoreSliderBinding((LinearLayout) rootView, portfolioRisk,
          riskScore, riskScoreSlider);
    }
    // getResourceName turns the id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
