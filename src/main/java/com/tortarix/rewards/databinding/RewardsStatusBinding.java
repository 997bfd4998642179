/*
 * Wraps the views of the rewards_status layout so callers reach each child through a typed final
 * field instead of repeated lookups. A caller either hands an already inflated view to bind, or
 * uses an inflate overload, which inflates the layout and then passes the new root to bind. bind
 * resolves all eight required children in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first missing id. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.rewards.R;
import com.tortarix.views.LoadingLayout;

public final class RewardsStatusBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; every public field is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView referralInviteStatusWebButton;

  @NonNull
  public final ToolkitListView referralRewardsListContainer;

  @NonNull
  public final LinearLayout referralsCompletedReferralsWithHeaderAndLink;

  @NonNull
  public final ToolkitListView referralsCompletedSectionContainer;

  @NonNull
  public final ToolkitTextView rewardStatusHeader;

  @NonNull
  public final ToolkitNoticeView rewardsStatusNotice;

  @NonNull
  public final ToolkitPageNavigationBar toolbar;

  private RewardsStatusBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView referralInviteStatusWebButton,
      @NonNull ToolkitListView referralRewardsListContainer,
      @NonNull LinearLayout referralsCompletedReferralsWithHeaderAndLink,
      @NonNull ToolkitListView referralsCompletedSectionContainer,
      @NonNull ToolkitTextView rewardStatusHeader, @NonNull ToolkitNoticeView rewardsStatusNotice,
      @NonNull ToolkitPageNavigationBar toolbar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.referralInviteStatusWebButton = referralInviteStatusWebButton;
    this.referralRewardsListContainer = referralRewardsListContainer;
    this.referralsCompletedReferralsWithHeaderAndLink = referralsCompletedReferralsWithHeaderAndLink;
    this.referralsCompletedSectionContainer = referralsCompletedSectionContainer;
    this.rewardStatusHeader = rewardStatusHeader;
    this.rewardsStatusNotice = rewardsStatusNotice;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent takes part in building the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root rather than the parent. The parent serves only to build the root's layout params, and
    // the next step adds the view.
    View root = inflater.inflate(R.layout.rewards_status, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so a
    // parent must be passed whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is written before each lookup, so when a break leaves the block it still holds the id
    // that failed. If both rewardStatusHeader and toolbar are absent, the loop stops at
    // rewardStatusHeader and only that one is reported.
    missingId: {
      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.referralInviteStatusWebButton;
      ToolkitButtonView referralInviteStatusWebButton = ViewBindings.findChildViewById(rootView, id);
      if (referralInviteStatusWebButton == null) {
        break missingId;
      }

      id = R.id.referralRewardsListContainer;
      ToolkitListView referralRewardsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralRewardsListContainer == null) {
        break missingId;
      }

      id = R.id.referralsCompletedReferralsWithHeaderAndLink;
      LinearLayout referralsCompletedReferralsWithHeaderAndLink = ViewBindings.findChildViewById(rootView, id);
      if (referralsCompletedReferralsWithHeaderAndLink == null) {
        break missingId;
      }

      id = R.id.referralsCompletedSectionContainer;
      ToolkitListView referralsCompletedSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralsCompletedSectionContainer == null) {
        break missingId;
      }

      id = R.id.rewardStatusHeader;
      ToolkitTextView rewardStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatusHeader == null) {
        break missingId;
      }

      id = R.id.rewardsStatusNotice;
      ToolkitNoticeView rewardsStatusNotice = ViewBindings.findChildViewById(rootView, id);
      if (rewardsStatusNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolkitPageNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must be given a root of this layout.
      return new RewardsStatusBinding((LinearLayout) rootView, loadingLayout,
          referralInviteStatusWebButton, referralRewardsListContainer,
          referralsCompletedReferralsWithHeaderAndLink, referralsCompletedSectionContainer,
          rewardStatusHeader, rewardsStatusNotice, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time as a NullPointerException, instead of later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
