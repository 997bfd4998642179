/*
 * Binds the cash_category_detail layout and exposes its fourteen public views as final fields. The
 * two inflate overloads inflate the layout and pass the root to bind, and bind looks up each child
 * by id in a fixed order, stopping at the first one that is absent. The root must be a
 * LoadingLayout and doubles as the loadingLayout field. A second LoadingLayout,
 * transactionLoadingLayout, is a separate child found by id. If any lookup fails, bind throws a
 * NullPointerException carrying the resource name of that id, and no binding object is created.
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

import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashCategoryDetailBinding implements ViewBinding {
  /**
   * The root view; getRoot() returns it, and it is the same object as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitNoticeView boostedApyNotice;

  @NonNull
  public final ToolkitTextView interestRate;

  @NonNull
  public final ToolkitBadgeView interestRateBadge;

  @NonNull
  public final ToolkitTextView interestRateFollowText;

  @NonNull
  public final ToolkitTextView jointAccessAccountOwners;

  @NonNull
  public final ToolkitSingleColorImageView jointAccessAccountOwnersIcon;

  @NonNull
  public final LinearLayout jointAccessAccountOwnersRow;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView lockUnlockValue;

  /**
   * Typed only as FrameLayout, so callers see plain container methods for whatever they place
   * inside.
   */
  @NonNull
  public final FrameLayout topIconContainer;

  @NonNull
  public final FrameLayout transactionListContainer;

  /**
   * Found by id below the root, so it is a different LoadingLayout from loadingLayout, which is
   * the root itself.
   */
  @NonNull
  public final LoadingLayout transactionLoadingLayout;

  @NonNull
  public final ToolkitButtonView transferButton;

  @NonNull
  public final ToolkitTextView value;

  /**
   * Private. bind is the only caller, and it reaches this constructor only after all fourteen
   * lookups have succeeded, so no field is null.
   */
  private CashCategoryDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitNoticeView boostedApyNotice, @NonNull ToolkitTextView interestRate,
      @NonNull ToolkitBadgeView interestRateBadge, @NonNull ToolkitTextView interestRateFollowText,
      @NonNull ToolkitTextView jointAccessAccountOwners,
      @NonNull ToolkitSingleColorImageView jointAccessAccountOwnersIcon,
      @NonNull LinearLayout jointAccessAccountOwnersRow, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView lockUnlockValue, @NonNull FrameLayout topIconContainer,
      @NonNull FrameLayout transactionListContainer,
      @NonNull LoadingLayout transactionLoadingLayout, @NonNull ToolkitButtonView transferButton,
      @NonNull ToolkitTextView value) {
    this.rootView = rootView;
    this.boostedApyNotice = boostedApyNotice;
    this.interestRate = interestRate;
    this.interestRateBadge = interestRateBadge;
    this.interestRateFollowText = interestRateFollowText;
    this.jointAccessAccountOwners = jointAccessAccountOwners;
    this.jointAccessAccountOwnersIcon = jointAccessAccountOwnersIcon;
    this.jointAccessAccountOwnersRow = jointAccessAccountOwnersRow;
    this.loadingLayout = loadingLayout;
    this.lockUnlockValue = lockUnlockValue;
    this.topIconContainer = topIconContainer;
    this.transactionListContainer = transactionListContainer;
    this.transactionLoadingLayout = transactionLoadingLayout;
    this.transferButton = transferButton;
    this.value = value;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, leaving the root detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. The parent is used only to resolve
    // the root's layout params, and the explicit addView below does the attaching. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cash_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCategoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a break it names the view that was missing, which
    // the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.boostedApyNotice;
      // findChildViewById checks only descendants of rootView and returns null rather than
      // throwing when nothing matches, which the null check below relies on.
      ToolkitNoticeView boostedApyNotice = ViewBindings.findChildViewById(rootView, id);
      if (boostedApyNotice == null) {
        break missingId;
      }

      id = R.id.interestRate;
      ToolkitTextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interestRateBadge;
      ToolkitBadgeView interestRateBadge = ViewBindings.findChildViewById(rootView, id);
      if (interestRateBadge == null) {
        break missingId;
      }

      id = R.id.interestRateFollowText;
      ToolkitTextView interestRateFollowText = ViewBindings.findChildViewById(rootView, id);
      if (interestRateFollowText == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwners;
      ToolkitTextView jointAccessAccountOwners = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwners == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwnersIcon;
      ToolkitSingleColorImageView jointAccessAccountOwnersIcon =
          ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwnersIcon == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwnersRow;
      LinearLayout jointAccessAccountOwnersRow = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwnersRow == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. The cast throws
      // ClassCastException if the inflated root is some other view type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.lockUnlockValue;
      ToolkitTextView lockUnlockValue = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockValue == null) {
        break missingId;
      }

      id = R.id.topIconContainer;
      FrameLayout topIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (topIconContainer == null) {
        break missingId;
      }

      id = R.id.transactionListContainer;
      FrameLayout transactionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionListContainer == null) {
        break missingId;
      }

      id = R.id.transactionLoadingLayout;
      LoadingLayout transactionLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoadingLayout == null) {
        break missingId;
      }

      id = R.id.transferButton;
      ToolkitButtonView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.value;
      ToolkitTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast again here although loadingLayout already holds the same reference, so
      // both constructor arguments are one object.
      return new CashCategoryDetailBinding((LoadingLayout) rootView, boostedApyNotice, interestRate,
          interestRateBadge, interestRateFollowText, jointAccessAccountOwners,
          jointAccessAccountOwnersIcon, jointAccessAccountOwnersRow, loadingLayout, lockUnlockValue,
          topIconContainer, transactionListContainer, transactionLoadingLayout, transferButton,
          value);
    }
    // Reached only through a break. The message uses the full resource name of the first id whose
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
