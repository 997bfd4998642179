/*
 * Binds the interest-explanation layout to typed fields covering balance, interest amounts,
 * month-end and year-end values, notices and buttons. inflate builds the tree from
 * cash_full_cash_interests_explain and hands the root to bind. bind looks up twenty-two children
 * by id in a fixed sequence. It stops at the first one that is absent and throws with that view's
 * resource name. The root must be a LoadingLayout and is used twice: once as the private root and
 * once as the public loadingLayout field. Instances exist only after every lookup has succeeded,
 * so no field is ever null.
 */
package com.tortarix.cash.databinding;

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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashFullCashInterestsExplainBinding implements ViewBinding {
  /**
   * The root is typed LoadingLayout rather than View so that getRoot can return the narrower type;
   * bind casts the root to it.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView apyRewardsLabel;

  @NonNull
  public final ToolkitButtonView bonusInterestButton;

  @NonNull
  public final ToolkitNoticeView bonusInterestNotice;

  @NonNull
  public final ToolkitTextView boostedInterestAboveCapAmount;

  /**
   * This field, boostedInterestInfo and currentInterestInfo are typed as LinearLayout. If the
   * layout declares a different view class under one of these ids, the assignment in bind throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout boostedInterestAboveCapInfo;

  @NonNull
  public final ToolkitTextView boostedInterestAmount;

  @NonNull
  public final ToolkitTextView boostedInterestAmountLocked;

  @NonNull
  public final LinearLayout boostedInterestInfo;

  @NonNull
  public final ToolkitTextView currentBalanceValue;

  @NonNull
  public final ToolkitTextView currentInterestAmount;

  @NonNull
  public final LinearLayout currentInterestInfo;

  @NonNull
  public final ToolkitTextView currentInterestLabel;

  @NonNull
  public final ToolkitButtonView depositCashButton;

  @NonNull
  public final ToolkitTextView endOfThisMonthSubValue;

  @NonNull
  public final ToolkitTextView endOfThisMonthValue;

  @NonNull
  public final ToolkitTextView endOfThisYearSubValue;

  @NonNull
  public final ToolkitTextView endOfThisYearValue;

  @NonNull
  public final ToolkitTextView interestReceivedValue;

  /**
   * bind does not look this view up by id; it assigns the root itself, so loadingLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView pendingInterestLabelInfo;

  @NonNull
  public final ToolkitTextView pendingInterestValue;

  @NonNull
  public final ToolkitNoticeView timeStackReferralRewardNotice;

  @NonNull
  public final ToolkitTextView totalInterestEarnedValue;

  /**
   * Parameters follow the field order and the argument list in bind, and both lists are
   * positional. Most parameters share the ToolkitTextView type, so reordering one list without the
   * other compiles and swaps views.
   */
  private CashFullCashInterestsExplainBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView apyRewardsLabel, @NonNull ToolkitButtonView bonusInterestButton,
      @NonNull ToolkitNoticeView bonusInterestNotice,
      @NonNull ToolkitTextView boostedInterestAboveCapAmount,
      @NonNull LinearLayout boostedInterestAboveCapInfo,
      @NonNull ToolkitTextView boostedInterestAmount,
      @NonNull ToolkitTextView boostedInterestAmountLocked,
      @NonNull LinearLayout boostedInterestInfo, @NonNull ToolkitTextView currentBalanceValue,
      @NonNull ToolkitTextView currentInterestAmount,
      @NonNull LinearLayout currentInterestInfo, @NonNull ToolkitTextView currentInterestLabel,
      @NonNull ToolkitButtonView depositCashButton,
      @NonNull ToolkitTextView endOfThisMonthSubValue,
      @NonNull ToolkitTextView endOfThisMonthValue,
      @NonNull ToolkitTextView endOfThisYearSubValue, @NonNull ToolkitTextView endOfThisYearValue,
      @NonNull ToolkitTextView interestReceivedValue, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView pendingInterestLabelInfo,
      @NonNull ToolkitTextView pendingInterestValue,
      @NonNull ToolkitNoticeView timeStackReferralRewardNotice,
      @NonNull ToolkitTextView totalInterestEarnedValue) {
    this.rootView = rootView;
    this.apyRewardsLabel = apyRewardsLabel;
    this.bonusInterestButton = bonusInterestButton;
    this.bonusInterestNotice = bonusInterestNotice;
    this.boostedInterestAboveCapAmount = boostedInterestAboveCapAmount;
    this.boostedInterestAboveCapInfo = boostedInterestAboveCapInfo;
    this.boostedInterestAmount = boostedInterestAmount;
    this.boostedInterestAmountLocked = boostedInterestAmountLocked;
    this.boostedInterestInfo = boostedInterestInfo;
    this.currentBalanceValue = currentBalanceValue;
    this.currentInterestAmount = currentInterestAmount;
    this.currentInterestInfo = currentInterestInfo;
    this.currentInterestLabel = currentInterestLabel;
    this.depositCashButton = depositCashButton;
    this.endOfThisMonthSubValue = endOfThisMonthSubValue;
    this.endOfThisMonthValue = endOfThisMonthValue;
    this.endOfThisYearSubValue = endOfThisYearSubValue;
    this.endOfThisYearValue = endOfThisYearValue;
    this.interestReceivedValue = interestReceivedValue;
    this.loadingLayout = loadingLayout;
    this.pendingInterestLabelInfo = pendingInterestLabelInfo;
    this.pendingInterestValue = pendingInterestValue;
    this.timeStackReferralRewardNotice = timeStackReferralRewardNotice;
    this.totalInterestEarnedValue = totalInterestEarnedValue;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no container layout params to the root; the caller must
   * supply them when adding the root to a container.
   */
  @NonNull
  public static CashFullCashInterestsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashFullCashInterestsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up the parent's layout params without being
    // added yet. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.cash_full_cash_interests_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFullCashInterestsExplainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    // Example: if every view up to currentInterestLabel is found but depositCashButton is missing,
    // id is R.id.depositCashButton at the break, and that name goes into the error.
    missingId: {
      // Lookups run in field-name order. That order decides only which id is reported when several
      // views are missing: the first absent one in this sequence is reported.
      id = R.id.apyRewardsLabel;
      ToolkitTextView apyRewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (apyRewardsLabel == null) {
        break missingId;
      }

      id = R.id.bonusInterestButton;
      ToolkitButtonView bonusInterestButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusInterestButton == null) {
        break missingId;
      }

      id = R.id.bonusInterestNotice;
      ToolkitNoticeView bonusInterestNotice = ViewBindings.findChildViewById(rootView, id);
      if (bonusInterestNotice == null) {
        break missingId;
      }

      id = R.id.boostedInterestAboveCapAmount;
      ToolkitTextView boostedInterestAboveCapAmount = ViewBindings.findChildViewById(rootView, id);
      if (boostedInterestAboveCapAmount == null) {
        break missingId;
      }

      id = R.id.boostedInterestAboveCapInfo;
      LinearLayout boostedInterestAboveCapInfo = ViewBindings.findChildViewById(rootView, id);
      if (boostedInterestAboveCapInfo == null) {
        break missingId;
      }

      id = R.id.boostedInterestAmount;
      ToolkitTextView boostedInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (boostedInterestAmount == null) {
        break missingId;
      }

      id = R.id.boostedInterestAmountLocked;
      ToolkitTextView boostedInterestAmountLocked = ViewBindings.findChildViewById(rootView, id);
      if (boostedInterestAmountLocked == null) {
        break missingId;
      }

      id = R.id.boostedInterestInfo;
      LinearLayout boostedInterestInfo = ViewBindings.findChildViewById(rootView, id);
      if (boostedInterestInfo == null) {
        break missingId;
      }

      id = R.id.currentBalanceValue;
      ToolkitTextView currentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceValue == null) {
        break missingId;
      }

      id = R.id.currentInterestAmount;
      ToolkitTextView currentInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentInterestAmount == null) {
        break missingId;
      }

      id = R.id.currentInterestInfo;
      LinearLayout currentInterestInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentInterestInfo == null) {
        break missingId;
      }

      id = R.id.currentInterestLabel;
      ToolkitTextView currentInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentInterestLabel == null) {
        break missingId;
      }

      id = R.id.depositCashButton;
      ToolkitButtonView depositCashButton = ViewBindings.findChildViewById(rootView, id);
      if (depositCashButton == null) {
        break missingId;
      }

      id = R.id.endOfThisMonthSubValue;
      ToolkitTextView endOfThisMonthSubValue = ViewBindings.findChildViewById(rootView, id);
      if (endOfThisMonthSubValue == null) {
        break missingId;
      }

      id = R.id.endOfThisMonthValue;
      ToolkitTextView endOfThisMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (endOfThisMonthValue == null) {
        break missingId;
      }

      id = R.id.endOfThisYearSubValue;
      ToolkitTextView endOfThisYearSubValue = ViewBindings.findChildViewById(rootView, id);
      if (endOfThisYearSubValue == null) {
        break missingId;
      }

      id = R.id.endOfThisYearValue;
      ToolkitTextView endOfThisYearValue = ViewBindings.findChildViewById(rootView, id);
      if (endOfThisYearValue == null) {
        break missingId;
      }

      id = R.id.interestReceivedValue;
      ToolkitTextView interestReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (interestReceivedValue == null) {
        break missingId;
      }

      // This step does no lookup by id. The root becomes loadingLayout, so it cannot fail as a
      // missing view; a root that is not a LoadingLayout throws ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.pendingInterestLabelInfo;
      ToolkitTextView pendingInterestLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (pendingInterestLabelInfo == null) {
        break missingId;
      }

      id = R.id.pendingInterestValue;
      ToolkitTextView pendingInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingInterestValue == null) {
        break missingId;
      }

      id = R.id.timeStackReferralRewardNotice;
      ToolkitNoticeView timeStackReferralRewardNotice = ViewBindings.findChildViewById(rootView, id);
      if (timeStackReferralRewardNotice == null) {
        break missingId;
      }

      id = R.id.totalInterestEarnedValue;
      ToolkitTextView totalInterestEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestEarnedValue == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast again for the
      // rootView parameter, which yields the same object as loadingLayout.
      return new CashFullCashInterestsExplainBinding((LoadingLayout) rootView, apyRewardsLabel,
          bonusInterestButton, bonusInterestNotice, boostedInterestAboveCapAmount,
          boostedInterestAboveCapInfo, boostedInterestAmount, boostedInterestAmountLocked,
          boostedInterestInfo, currentBalanceValue, currentInterestAmount, currentInterestInfo,
          currentInterestLabel, depositCashButton, endOfThisMonthSubValue, endOfThisMonthValue,
          endOfThisYearSubValue, endOfThisYearValue, interestReceivedValue, loadingLayout,
          pendingInterestLabelInfo, pendingInterestValue, timeStackReferralRewardNotice,
          totalInterestEarnedValue);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
