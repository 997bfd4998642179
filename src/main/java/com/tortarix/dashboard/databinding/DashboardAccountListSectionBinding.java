/*
 * Wraps the views of the dashboard_account_list_section layout so callers get typed references
 * instead of raw lookups. Both inflate overloads end in bind. bind casts the root to
 * LoadingLayout, finds the one required child by id and builds the holder. If that child is
 * absent, bind throws a NullPointerException naming the id's resource name.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.dashboard.R;
import com.tortarix.views.LoadingLayout;

public final class DashboardAccountListSectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout accountListSectionLoadingLayout;

  @NonNull
  public final ToolkitListView accountToolkitList;

  private DashboardAccountListSectionBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout accountListSectionLoadingLayout,
      @NonNull ToolkitListView accountToolkitList) {
    this.rootView = rootView;
    this.accountListSectionLoadingLayout = accountListSectionLoadingLayout;
    this.accountToolkitList = accountToolkitList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAccountListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAccountListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the attach is
    // done by addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dashboard_account_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAccountListSectionBinding bind(@NonNull View rootView) {
    // The root itself is the loading layout, so this cast throws ClassCastException if bind gets a
    // view of another type.
    LoadingLayout accountListSectionLoadingLayout = (LoadingLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so one throw site below can report it.
    missingId: {
      id = R.id.accountToolkitList;
      ToolkitListView accountToolkitList = ViewBindings.findChildViewById(rootView, id);
      if (accountToolkitList == null) {
        break missingId;
      }

      return new DashboardAccountListSectionBinding((LoadingLayout) rootView,
          accountListSectionLoadingLayout, accountToolkitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
