/*
 * Binds the college-account edit-portfolio layout, a LoadingLayout root that holds a list, a
 * title, and a card with its content view, to typed public fields. Construction always ends in
 * bind, which resolves each child once. bind either returns a fully filled binding or throws,
 * naming the first child it could not find. The loadingLayout field and getRoot return the same
 * root object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.views.LoadingLayout;

public final class InvestmentCollegeAccountEditPortfolioBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitCardView tortarixPortfolioCard;

  @NonNull
  public final ToolkitCardContentView tortarixPortfolioCardContent;

  private InvestmentCollegeAccountEditPortfolioBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView title, @NonNull ToolkitCardView tortarixPortfolioCard,
      @NonNull ToolkitCardContentView tortarixPortfolioCardContent) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.title = title;
    this.tortarixPortfolioCard = tortarixPortfolioCard;
    this.tortarixPortfolioCardContent = tortarixPortfolioCardContent;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentCollegeAccountEditPortfolioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attaching, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentCollegeAccountEditPortfolioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView can be called explicitly after inflation. The
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.investment_college_account_edit_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentCollegeAccountEditPortfolioBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // The search order is listView, title, tortarixPortfolioCard, then
    // tortarixPortfolioCardContent. If listView and title are present but the card is absent, the
    // exception names tortarixPortfolioCard even when the content view is also absent.
    missingId: {
      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LoadingLayout therefore throws
      // ClassCastException only after listView was found; if listView is missing, the missing-view
      // error comes first.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tortarixPortfolioCard;
      ToolkitCardView tortarixPortfolioCard = ViewBindings.findChildViewById(rootView, id);
      if (tortarixPortfolioCard == null) {
        break missingId;
      }

      id = R.id.tortarixPortfolioCardContent;
      ToolkitCardContentView tortarixPortfolioCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tortarixPortfolioCardContent == null) {
        break missingId;
      }

      return new InvestmentCollegeAccountEditPortfolioBinding((LoadingLayout) rootView, listView,
          loadingLayout, title, tortarixPortfolioCard, tortarixPortfolioCardContent);
    }
    // id holds the lookup that failed, and that is always the first failure, because each break
    // leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
