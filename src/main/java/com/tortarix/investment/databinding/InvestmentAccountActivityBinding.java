/*
 * Maps the investment_account_activity layout, rooted in a LoadingLayout, to a binding that
 * exposes that root both as getRoot() and as loadingLayout, plus the activitiesList list view.
 * Both inflate overloads lead to bind, which can also wrap an existing view. bind returns a
 * binding only when the list is found.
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
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the investment_account_activity layout.
 */
public final class InvestmentAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView activitiesList;

  private InvestmentAccountActivityBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView activitiesList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.activitiesList = activitiesList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root rather than the parent, which bind needs. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.investment_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loadingLayout is the root itself, so it never takes the missing-view path. A root of the
      // wrong type throws ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.activitiesList;
      ToolkitListView activitiesList = ViewBindings.findChildViewById(rootView, id);
      if (activitiesList == null) {
        break missingId;
      }

      return new InvestmentAccountActivityBinding((LoadingLayout) rootView, loadingLayout, activitiesList);
    }
    // Reached only through the break, with id holding activitiesList, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
