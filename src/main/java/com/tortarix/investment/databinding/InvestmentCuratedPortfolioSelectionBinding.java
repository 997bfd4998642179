/*
 * Binds the curated-portfolio selection layout, a LoadingLayout root with a title, a description
 * and a list, to typed fields. Both inflate overloads delegate to bind. bind looks up the three
 * children once, casts the root last, and throws with the resource name of the first child it
 * fails to find.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentCuratedPortfolioSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView curatedPortfolioSelectionDescription;

  @NonNull
  public final ToolkitListView curatedPortfolioSelectionListView;

  @NonNull
  public final ToolkitTextView curatedPortfolioSelectionTitle;

  /**
   * Holds the root itself rather than a child, so it and getRoot refer to one object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private InvestmentCuratedPortfolioSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView curatedPortfolioSelectionDescription,
      @NonNull ToolkitListView curatedPortfolioSelectionListView,
      @NonNull ToolkitTextView curatedPortfolioSelectionTitle,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.curatedPortfolioSelectionDescription = curatedPortfolioSelectionDescription;
    this.curatedPortfolioSelectionListView = curatedPortfolioSelectionListView;
    this.curatedPortfolioSelectionTitle = curatedPortfolioSelectionTitle;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentCuratedPortfolioSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement and layout params to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentCuratedPortfolioSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_curated_portfolio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentCuratedPortfolioSelectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // The lookup order is description, list view, then title, which differs from the field order,
    // where title follows the list. If the description is missing, the error names
    // curatedPortfolioSelectionDescription and no other child is searched.
    missingId: {
      id = R.id.curatedPortfolioSelectionDescription;
      ToolkitTextView curatedPortfolioSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (curatedPortfolioSelectionDescription == null) {
        break missingId;
      }

      id = R.id.curatedPortfolioSelectionListView;
      ToolkitListView curatedPortfolioSelectionListView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPortfolioSelectionListView == null) {
        break missingId;
      }

      id = R.id.curatedPortfolioSelectionTitle;
      ToolkitTextView curatedPortfolioSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (curatedPortfolioSelectionTitle == null) {
        break missingId;
      }

      // Reached only when all three children exist. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new InvestmentCuratedPortfolioSelectionBinding((LoadingLayout) rootView,
          curatedPortfolioSelectionDescription, curatedPortfolioSelectionListView,
          curatedPortfolioSelectionTitle, loadingLayout);
    }
    // getResourceName returns the name in package:type/entry form, and that form ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
