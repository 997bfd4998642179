/*
 * Binds the simple cash dashboard header to typed fields for the balance, APY badge and notice,
 * the interest button, joint-account owner rows and an icon container. inflate builds the tree
 * from cash_simple_dashboard_header and hands the root to bind. bind looks up ten children by id
 * in a fixed sequence. It aborts at the first one missing, and nothing is built until every lookup
 * has passed. The root must be a LoadingLayout, which is exposed both through getRoot and through
 * the public loadingLayout field.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.composeui.wrapped.ToolkitMoreInfo;
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashSimpleDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * This is typed as ToolkitMoreInfo, not as a text view, so the balance is set through that
   * class's own API.
   */
  @NonNull
  public final ToolkitMoreInfo availableBalance;

  @NonNull
  public final ToolkitBadgeView boostedApyBadge;

  @NonNull
  public final ToolkitNoticeView boostedApyNotice;

  @NonNull
  public final ToolkitTextView defaultApy;

  @NonNull
  public final ToolkitButtonView interestEarnedButton;

  @NonNull
  public final ToolkitTextView jointAccessAccountOwners;

  @NonNull
  public final ToolkitSingleColorImageView jointAccessAccountOwnersIcon;

  /**
   * The row, its text and its icon are three separate fields, each found by its own id. Showing or
   * hiding the row does not by itself reach fields that bind looked up independently.
   */
  @NonNull
  public final LinearLayout jointAccessAccountOwnersRow;

  /**
   * bind does not look this up by id; it assigns the root, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * This is typed as FrameLayout; a layout that declares another view class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout simpleHeaderIconContainer;

  @NonNull
  public final ToolkitTextView totalValue;

  /**
   * Arguments are positional and several share a type (four are ToolkitTextView), so the order
   * here must match the call in bind exactly.
   */
  private CashSimpleDashboardHeaderBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitMoreInfo availableBalance, @NonNull ToolkitBadgeView boostedApyBadge,
      @NonNull ToolkitNoticeView boostedApyNotice, @NonNull ToolkitTextView defaultApy,
      @NonNull ToolkitButtonView interestEarnedButton,
      @NonNull ToolkitTextView jointAccessAccountOwners,
      @NonNull ToolkitSingleColorImageView jointAccessAccountOwnersIcon,
      @NonNull LinearLayout jointAccessAccountOwnersRow, @NonNull LoadingLayout loadingLayout,
      @NonNull FrameLayout simpleHeaderIconContainer, @NonNull ToolkitTextView totalValue) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.boostedApyBadge = boostedApyBadge;
    this.boostedApyNotice = boostedApyNotice;
    this.defaultApy = defaultApy;
    this.interestEarnedButton = interestEarnedButton;
    this.jointAccessAccountOwners = jointAccessAccountOwners;
    this.jointAccessAccountOwnersIcon = jointAccessAccountOwnersIcon;
    this.jointAccessAccountOwnersRow = jointAccessAccountOwnersRow;
    this.loadingLayout = loadingLayout;
    this.simpleHeaderIconContainer = simpleHeaderIconContainer;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashSimpleDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashSimpleDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while still taking layout params from parent. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cash_simple_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashSimpleDashboardHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    // Example: if jointAccessAccountOwnersIcon is missing, the six earlier lookups pass, id
    // becomes R.id.jointAccessAccountOwnersIcon, and the break skips the remaining lookups.
    missingId: {
      id = R.id.availableBalance;
      ToolkitMoreInfo availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.boostedApyBadge;
      ToolkitBadgeView boostedApyBadge = ViewBindings.findChildViewById(rootView, id);
      if (boostedApyBadge == null) {
        break missingId;
      }

      id = R.id.boostedApyNotice;
      ToolkitNoticeView boostedApyNotice = ViewBindings.findChildViewById(rootView, id);
      if (boostedApyNotice == null) {
        break missingId;
      }

      id = R.id.defaultApy;
      ToolkitTextView defaultApy = ViewBindings.findChildViewById(rootView, id);
      if (defaultApy == null) {
        break missingId;
      }

      id = R.id.interestEarnedButton;
      ToolkitButtonView interestEarnedButton = ViewBindings.findChildViewById(rootView, id);
      if (interestEarnedButton == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwners;
      ToolkitTextView jointAccessAccountOwners = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwners == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwnersIcon;
      ToolkitSingleColorImageView jointAccessAccountOwnersIcon = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwnersIcon == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwnersRow;
      LinearLayout jointAccessAccountOwnersRow = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwnersRow == null) {
        break missingId;
      }

      // The root is assigned here without any lookup by id, at its alphabetical slot. This step
      // cannot end as a missing view; a root of another class throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.simpleHeaderIconContainer;
      FrameLayout simpleHeaderIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderIconContainer == null) {
        break missingId;
      }

      id = R.id.totalValue;
      ToolkitTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast again here, which gives the
      // same object as loadingLayout.
      return new CashSimpleDashboardHeaderBinding((LoadingLayout) rootView, availableBalance,
          boostedApyBadge, boostedApyNotice, defaultApy, interestEarnedButton,
          jointAccessAccountOwners, jointAccessAccountOwnersIcon, jointAccessAccountOwnersRow,
          loadingLayout, simpleHeaderIconContainer, totalValue);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
