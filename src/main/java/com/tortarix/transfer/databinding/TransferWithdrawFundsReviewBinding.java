/*
 * Gives typed access to the views of the transfer_withdraw_funds_review layout, so callers read
 * fields instead of looking views up. Both inflate overloads expand that layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * once all are found. The first missing id ends the lookups and becomes a NullPointerException
 * that names that id's resource, so a layout that loses or renames one of these views fails at
 * bind time. The root must be a LoadingLayout, and it serves as both the root and disableLayout.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferWithdrawFundsReviewBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the passed root to LoadingLayout for this field,
   * so it is the same object as disableLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView accountBalanceTooltipIcon;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * This view is not looked up by id: bind sets it to the root view itself. It and getRoot() are
   * therefore one LoadingLayout, and any state set through one shows through the other.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitTextView estimatedArrival;

  @NonNull
  public final ToolkitTextView forLabel;

  @NonNull
  public final ToolkitTextView forReason;

  @NonNull
  public final ToolkitTextView from;

  @NonNull
  public final ToolkitTextView mailingAddress;

  @NonNull
  public final LinearLayout mailingAddressRow;

  @NonNull
  public final ToolkitTextView subHeader;

  @NonNull
  public final ToolkitBottomButtonsView submitWithdrawal;

  @NonNull
  public final ToolkitTextView taxesWithheld;

  @NonNull
  public final LinearLayout taxesWithheldContainer;

  @NonNull
  public final ToolkitTextView taxesWithheldReceive;

  @NonNull
  public final LinearLayout taxesWithheldReceiveContainer;

  @NonNull
  public final ToolkitTextView to;

  @NonNull
  public final ToolkitTextView totalWithdrawingAmount;

  @NonNull
  public final LinearLayout totalWithdrawingAmountContainer;

  @NonNull
  public final ToolkitTextView withdrawalAmount;

  @NonNull
  public final LinearLayout withdrawalAmountContainer;

  @NonNull
  public final LinearLayout withdrawalNotices;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private TransferWithdrawFundsReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitSingleColorImageView accountBalanceTooltipIcon,
      @NonNull LinearLayout contentContainer, @NonNull LoadingLayout disableLayout,
      @NonNull ToolkitTextView estimatedArrival, @NonNull ToolkitTextView forLabel,
      @NonNull ToolkitTextView forReason, @NonNull ToolkitTextView from,
      @NonNull ToolkitTextView mailingAddress, @NonNull LinearLayout mailingAddressRow,
      @NonNull ToolkitTextView subHeader, @NonNull ToolkitBottomButtonsView submitWithdrawal,
      @NonNull ToolkitTextView taxesWithheld, @NonNull LinearLayout taxesWithheldContainer,
      @NonNull ToolkitTextView taxesWithheldReceive,
      @NonNull LinearLayout taxesWithheldReceiveContainer, @NonNull ToolkitTextView to,
      @NonNull ToolkitTextView totalWithdrawingAmount,
      @NonNull LinearLayout totalWithdrawingAmountContainer,
      @NonNull ToolkitTextView withdrawalAmount, @NonNull LinearLayout withdrawalAmountContainer,
      @NonNull LinearLayout withdrawalNotices) {
    this.rootView = rootView;
    this.accountBalanceTooltipIcon = accountBalanceTooltipIcon;
    this.contentContainer = contentContainer;
    this.disableLayout = disableLayout;
    this.estimatedArrival = estimatedArrival;
    this.forLabel = forLabel;
    this.forReason = forReason;
    this.from = from;
    this.mailingAddress = mailingAddress;
    this.mailingAddressRow = mailingAddressRow;
    this.subHeader = subHeader;
    this.submitWithdrawal = submitWithdrawal;
    this.taxesWithheld = taxesWithheld;
    this.taxesWithheldContainer = taxesWithheldContainer;
    this.taxesWithheldReceive = taxesWithheldReceive;
    this.taxesWithheldReceiveContainer = taxesWithheldReceiveContainer;
    this.to = to;
    this.totalWithdrawingAmount = totalWithdrawingAmount;
    this.totalWithdrawingAmountContainer = totalWithdrawingAmountContainer;
    this.withdrawalAmount = withdrawalAmount;
    this.withdrawalAmountContainer = withdrawalAmountContainer;
    this.withdrawalNotices = withdrawalNotices;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    // Declared as LoadingLayout instead of View, so callers can use the root's LoadingLayout type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views detached. No parent supplies layout params, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for it, and attaching happens separately below. This
    // way the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_review, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent; with a
      // null parent this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every lookup below either falls through on success or breaks out of this block. The only
    // normal exit is the return at its end, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.accountBalanceTooltipIcon;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches, which sends control to the error path.
      ToolkitSingleColorImageView accountBalanceTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTooltipIcon == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // There is no lookup here: the root itself becomes disableLayout, and id keeps
      // contentContainer's value. A root that is not a LoadingLayout fails here with
      // ClassCastException instead of the missing-view error.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.estimatedArrival;
      ToolkitTextView estimatedArrival = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrival == null) {
        break missingId;
      }

      id = R.id.forLabel;
      ToolkitTextView forLabel = ViewBindings.findChildViewById(rootView, id);
      if (forLabel == null) {
        break missingId;
      }

      id = R.id.forReason;
      ToolkitTextView forReason = ViewBindings.findChildViewById(rootView, id);
      if (forReason == null) {
        break missingId;
      }

      id = R.id.from;
      ToolkitTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.mailingAddress;
      ToolkitTextView mailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddress == null) {
        break missingId;
      }

      id = R.id.mailingAddressRow;
      LinearLayout mailingAddressRow = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressRow == null) {
        break missingId;
      }

      id = R.id.subHeader;
      ToolkitTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.submitWithdrawal;
      ToolkitBottomButtonsView submitWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (submitWithdrawal == null) {
        break missingId;
      }

      id = R.id.taxesWithheld;
      ToolkitTextView taxesWithheld = ViewBindings.findChildViewById(rootView, id);
      if (taxesWithheld == null) {
        break missingId;
      }

      id = R.id.taxesWithheldContainer;
      LinearLayout taxesWithheldContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesWithheldContainer == null) {
        break missingId;
      }

      id = R.id.taxesWithheldReceive;
      ToolkitTextView taxesWithheldReceive = ViewBindings.findChildViewById(rootView, id);
      if (taxesWithheldReceive == null) {
        break missingId;
      }

      id = R.id.taxesWithheldReceiveContainer;
      LinearLayout taxesWithheldReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesWithheldReceiveContainer == null) {
        break missingId;
      }

      id = R.id.to;
      ToolkitTextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.totalWithdrawingAmount;
      ToolkitTextView totalWithdrawingAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawingAmount == null) {
        break missingId;
      }

      id = R.id.totalWithdrawingAmountContainer;
      LinearLayout totalWithdrawingAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawingAmountContainer == null) {
        break missingId;
      }

      id = R.id.withdrawalAmount;
      ToolkitTextView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawalAmountContainer;
      LinearLayout withdrawalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmountContainer == null) {
        break missingId;
      }

      id = R.id.withdrawalNotices;
      LinearLayout withdrawalNotices = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalNotices == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast again for the rootView
      // field, matching disableLayout.
      return new TransferWithdrawFundsReviewBinding((LoadingLayout) rootView,
          accountBalanceTooltipIcon, contentContainer, disableLayout, estimatedArrival, forLabel,
          forReason, from, mailingAddress, mailingAddressRow, subHeader, submitWithdrawal,
          taxesWithheld, taxesWithheldContainer, taxesWithheldReceive, taxesWithheldReceiveContainer,
          to, totalWithdrawingAmount, totalWithdrawingAmountContainer, withdrawalAmount,
          withdrawalAmountContainer, withdrawalNotices);
    }
    // id still holds the failed lookup's id because each assignment comes before its lookup. For
    // example, if subHeader is absent, the eight earlier lookups succeed and id equals
    // R.id.subHeader at the break, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
