/*
 * Binds the investment_sec_yield_total_returns_since_inception_disclosure layout, whose root is a
 * FrameLayout, to a single required text view. inflate creates the tree and hands it to bind. bind
 * either returns a binding with the view set, or throws a NullPointerException that names the
 * missing ID.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitTextView totalReturnsSinceInception;

  private InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding(
      @NonNull FrameLayout rootView, @NonNull ToolkitTextView totalReturnsSinceInception) {
    this.rootView = rootView;
    this.totalReturnsSinceInception = totalReturnsSinceInception;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns its own root; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_sec_yield_total_returns_since_inception_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is needed, but the same labeled-block form is kept, so a missing view still
   * produces an error message with its resource name.
   */
  @NonNull
  public static InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.totalReturnsSinceInception;
      ToolkitTextView totalReturnsSinceInception = ViewBindings.findChildViewById(rootView, id);
      if (totalReturnsSinceInception == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new InvestmentSecYieldTotalReturnsSinceInceptionDisclosureBinding((FrameLayout) rootView, totalReturnsSinceInception);
    }
    // id still holds R.id.totalReturnsSinceInception here, since that is the only lookup that can
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
