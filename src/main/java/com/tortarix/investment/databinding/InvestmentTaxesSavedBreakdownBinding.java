/*
 * Inflates the investment_taxes_saved_breakdown layout and holds typed references to its
 * LinearLayout root and six amount text views, split into gross, long-term and short-term figures
 * for realized gains and taxes harvested. Callers either use an inflate overload, which always
 * ends in bind, or call bind on a view that is already inflated. bind resolves each child by id in
 * a fixed order and throws on the first one it cannot find, so a binding that is returned has
 * every field set.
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
import com.tortarix.investment.R;

public final class InvestmentTaxesSavedBreakdownBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout only after all six lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six amount fields are non-null because bind constructs an instance only after every lookup
   * has found its view.
   */
  @NonNull
  public final ToolkitTextView grossRealizedGainsAmount;

  @NonNull
  public final ToolkitTextView grossTaxesHarvestedAmount;

  @NonNull
  public final ToolkitTextView longTermRealizedGainsAmount;

  @NonNull
  public final ToolkitTextView longTermTaxesHarvestedAmount;

  @NonNull
  public final ToolkitTextView shortTermRealizedGainsAmount;

  @NonNull
  public final ToolkitTextView shortTermTaxesHarvestedAmount;

  private InvestmentTaxesSavedBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView grossRealizedGainsAmount,
      @NonNull ToolkitTextView grossTaxesHarvestedAmount,
      @NonNull ToolkitTextView longTermRealizedGainsAmount,
      @NonNull ToolkitTextView longTermTaxesHarvestedAmount,
      @NonNull ToolkitTextView shortTermRealizedGainsAmount,
      @NonNull ToolkitTextView shortTermTaxesHarvestedAmount) {
    this.rootView = rootView;
    this.grossRealizedGainsAmount = grossRealizedGainsAmount;
    this.grossTaxesHarvestedAmount = grossTaxesHarvestedAmount;
    this.longTermRealizedGainsAmount = longTermRealizedGainsAmount;
    this.longTermTaxesHarvestedAmount = longTermTaxesHarvestedAmount;
    this.shortTermRealizedGainsAmount = shortTermRealizedGainsAmount;
    this.shortTermTaxesHarvestedAmount = shortTermTaxesHarvestedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and its
   * root-level layout attributes have no container to apply against.
   */
  @NonNull
  public static InvestmentTaxesSavedBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root can get layout params for it, but attachToRoot is
   * always false so the inflater returns the layout's own root rather than parent. Attaching is
   * then done by hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static InvestmentTaxesSavedBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_taxes_saved_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTaxesSavedBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the view just missed. Lookups stop at the first miss: if grossRealizedGainsAmount is
    // found but grossTaxesHarvestedAmount is not, id is R.id.grossTaxesHarvestedAmount and the
    // other four are never searched.
    missingId: {
      id = R.id.grossRealizedGainsAmount;
      ToolkitTextView grossRealizedGainsAmount = ViewBindings.findChildViewById(rootView, id);
      if (grossRealizedGainsAmount == null) {
        break missingId;
      }

      id = R.id.grossTaxesHarvestedAmount;
      ToolkitTextView grossTaxesHarvestedAmount = ViewBindings.findChildViewById(rootView, id);
      if (grossTaxesHarvestedAmount == null) {
        break missingId;
      }

      id = R.id.longTermRealizedGainsAmount;
      ToolkitTextView longTermRealizedGainsAmount = ViewBindings.findChildViewById(rootView, id);
      if (longTermRealizedGainsAmount == null) {
        break missingId;
      }

      id = R.id.longTermTaxesHarvestedAmount;
      ToolkitTextView longTermTaxesHarvestedAmount = ViewBindings.findChildViewById(rootView, id);
      if (longTermTaxesHarvestedAmount == null) {
        break missingId;
      }

      id = R.id.shortTermRealizedGainsAmount;
      ToolkitTextView shortTermRealizedGainsAmount = ViewBindings.findChildViewById(rootView, id);
      if (shortTermRealizedGainsAmount == null) {
        break missingId;
      }

      id = R.id.shortTermTaxesHarvestedAmount;
      ToolkitTextView shortTermTaxesHarvestedAmount = ViewBindings.findChildViewById(rootView, id);
      if (shortTermTaxesHarvestedAmount == null) {
        break missingId;
      }

      return new InvestmentTaxesSavedBreakdownBinding((LinearLayout) rootView,
          grossRealizedGainsAmount, grossTaxesHarvestedAmount, longTermRealizedGainsAmount,
          longTermTaxesHarvestedAmount, shortTermRealizedGainsAmount,
          shortTermTaxesHarvestedAmount);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
