/*
 * Holds typed references to the four child views of the investment_ layout, whose root is a
 * ToolkitCardView. Both inflate overloads end in bind, and callers may also call bind on an
 * existing view tree. bind looks up each child by id and builds the instance only once every
 * lookup has found its child. A missing child stops it with a NullPointerException that names that
 * child's resource.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.investment.R;

public final class InvestmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the card so callers need no cast.
   */
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final ToolkitTextView merchandisingDescription;

  @NonNull
  public final ToolkitTextView merchandisingTitle;

  @NonNull
  public final ToolkitButtonView searchInvestmentsButton;

  @NonNull
  public final StackedCircleView stockPortfolioIconsEmpty;

  private InvestmentBinding(@NonNull ToolkitCardView rootView,
      @NonNull ToolkitTextView merchandisingDescription,
      @NonNull ToolkitTextView merchandisingTitle,
      @NonNull ToolkitButtonView searchInvestmentsButton,
      @NonNull StackedCircleView stockPortfolioIconsEmpty) {
    this.rootView = rootView;
    this.merchandisingDescription = merchandisingDescription;
    this.merchandisingTitle = merchandisingTitle;
    this.searchInvestmentsButton = searchInvestmentsButton;
    this.stockPortfolioIconsEmpty = stockPortfolioIconsEmpty;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false and attaches by hand below. The parent still supplies layout params,
    // while bind always gets the inflated root rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.investment_, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.merchandisingDescription;
      ToolkitTextView merchandisingDescription = ViewBindings.findChildViewById(rootView, id);
      if (merchandisingDescription == null) {
        break missingId;
      }

      id = R.id.merchandisingTitle;
      ToolkitTextView merchandisingTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchandisingTitle == null) {
        break missingId;
      }

      id = R.id.searchInvestmentsButton;
      ToolkitButtonView searchInvestmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchInvestmentsButton == null) {
        break missingId;
      }

      id = R.id.stockPortfolioIconsEmpty;
      StackedCircleView stockPortfolioIconsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfolioIconsEmpty == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // root of the wrong type could fail the cast.
      return new InvestmentBinding((ToolkitCardView) rootView, merchandisingDescription,
          merchandisingTitle, searchInvestmentsButton, stockPortfolioIconsEmpty);
    }
    // For example, if the description and title are found but searchInvestmentsButton is not, id
    // still holds R.id.searchInvestmentsButton and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
