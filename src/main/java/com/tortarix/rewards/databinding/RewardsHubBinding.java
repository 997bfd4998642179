/*
 * Binds the rewards hub screen: a LoadingLayout root, also exposed as loadingLayout, holding a
 * ViewPager2, a RecyclerView, a title text and a button. Both inflate overloads pass the inflated
 * root to bind. bind finds the four children in order and throws for the first one missing. After
 * that the binding only holds the views.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;
import com.tortarix.views.LoadingLayout;

public final class RewardsHubBinding implements ViewBinding {
  private final LoadingLayout rootView;

  public final ViewPager2 categoryPager;

  public final RecyclerView iconRecycler;

  public final LoadingLayout loadingLayout;

  public final ToolkitTextView pageTitle;

  public final ToolkitButtonView statusButton;

  private RewardsHubBinding(LoadingLayout rootView, ViewPager2 categoryPager,
      RecyclerView iconRecycler, LoadingLayout loadingLayout, ToolkitTextView pageTitle,
      ToolkitButtonView statusButton) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
    this.iconRecycler = iconRecycler;
    this.loadingLayout = loadingLayout;
    this.pageTitle = pageTitle;
    this.statusButton = statusButton;
  }

  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  public static RewardsHubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsHubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params without attaching; the attach below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsHubBinding bind(View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that failed; the
    // order of lookups decides which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.categoryPager;
      ViewPager2 categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      id = R.id.iconRecycler;
      RecyclerView iconRecycler = ViewBindings.findChildViewById(rootView, id);
      if (iconRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never triggers a break; a root that is not a
      // LoadingLayout throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.pageTitle;
      ToolkitTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.statusButton;
      ToolkitButtonView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      return new RewardsHubBinding((LoadingLayout) rootView, categoryPager, iconRecycler,
          loadingLayout, pageTitle, statusButton);
    }
    // If only statusButton is absent, the three earlier lookups succeed and the message names the
    // statusButton ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
