/*
 * Binds the hub card layout: a ToolkitCardView root with a RecyclerView, a divider and an included
 * footer wrapped in its own RewardsCardContentUrlBinding. bind checks content_recycler, footer and
 * footerDivider in that order. It hands the footer's inner views to the nested bind, so a card is
 * returned only when both levels are complete.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.rewards.R;
import com.tortarix.ui.toolkit.unofficial.divider.ToolkitDivider;

public final class RewardsHubCardBinding implements ViewBinding {
  private final ToolkitCardView rootView;

  public final RecyclerView contentRecycler;

  public final RewardsCardContentUrlBinding footer;

  public final ToolkitDivider footerDivider;

  private RewardsHubCardBinding(ToolkitCardView rootView, RecyclerView contentRecycler,
      RewardsCardContentUrlBinding footer, ToolkitDivider footerDivider) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.footer = footer;
    this.footerDivider = footerDivider;
  }

  @Override
  public ToolkitCardView getRoot() {
    return rootView;
  }

  public static RewardsHubCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsHubCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_hub_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsHubCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is found as a plain View and passed to RewardsCardContentUrlBinding.bind, which
      // checks its icon, subtext and text.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // If the footer lacks one of its own views, the nested bind throws with that view's ID
      // before footerDivider is checked, so this method's message is not used.
      RewardsCardContentUrlBinding binding_footer = RewardsCardContentUrlBinding.bind(footer);

      id = R.id.footerDivider;
      ToolkitDivider footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // A root that is not a ToolkitCardView throws ClassCastException here.
      return new RewardsHubCardBinding((ToolkitCardView) rootView, contentRecycler, binding_footer,
          footerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
