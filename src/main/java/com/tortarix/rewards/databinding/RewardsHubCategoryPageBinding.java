/*
 * Binds the category page layout, whose root is itself the RecyclerView, so getRoot and
 * cardRecycler refer to the same object; inflation ends in bind.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortarix.rewards.R;

public final class RewardsHubCategoryPageBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView cardRecycler;

  private RewardsHubCategoryPageBinding(RecyclerView rootView, RecyclerView cardRecycler) {
    this.rootView = rootView;
    this.cardRecycler = cardRecycler;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static RewardsHubCategoryPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsHubCategoryPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_hub_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsHubCategoryPageBinding bind(View rootView) {
    // Since there is no child lookup, this check is the only failure in bind other than a
    // ClassCastException when the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView cardRecycler = (RecyclerView) rootView;

    return new RewardsHubCategoryPageBinding((RecyclerView) rootView, cardRecycler);
  }
}
