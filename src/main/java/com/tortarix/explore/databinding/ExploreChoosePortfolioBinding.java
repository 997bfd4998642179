/*
 * View binding for a screen whose root is a LoadingLayout holding the portfoliosList RecyclerView.
 * The root is exposed twice, as getRoot and as the loadingLayout field, which are the same object.
 * bind checks only the list and throws NullPointerException with the list's resource name when it
 * is absent.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.explore.R;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the explore_choose_portfolio layout.
 */
public final class ExploreChoosePortfolioBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView portfoliosList;

  private ExploreChoosePortfolioBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView portfoliosList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.portfoliosList = portfoliosList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreChoosePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreChoosePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LoadingLayout, or the casts in bind fail.
    View root = inflater.inflate(R.layout.explore_choose_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreChoosePortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the loadingLayout view itself, so it is cast rather than searched for, and it
      // cannot be missing.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.portfoliosList;
      RecyclerView portfoliosList = ViewBindings.findChildViewById(rootView, id);
      if (portfoliosList == null) {
        break missingId;
      }

      return new ExploreChoosePortfolioBinding((LoadingLayout) rootView, loadingLayout, portfoliosList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
