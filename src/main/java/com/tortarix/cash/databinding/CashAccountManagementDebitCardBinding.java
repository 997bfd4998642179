/*
 * Wraps the cash_account_management_debit_card layout so callers get its root LinearLayout and
 * twenty named child views as typed public fields. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. Because the constructor is
 * private, every instance comes from bind, so each field holds a view that bind has already
 * checked for null.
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
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.cash.debit.TortarixDebitCardView;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;

public final class CashAccountManagementDebitCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView atmFeesAction;

  @NonNull
  public final ToolkitNoticeView beDrivenNoticeBodyNotice;

  @NonNull
  public final LinearLayout cardLocked;

  @NonNull
  public final LinearLayout cardLockedUnlockTimeout;

  @NonNull
  public final ToolkitLoadingButtonView debitCardAction;

  @NonNull
  public final LinearLayout debitCardActionContainer;

  @NonNull
  public final ToolkitMulticolorImageView debitCardImage;

  @NonNull
  public final ToolkitTextView debitCardInfo;

  @NonNull
  public final ToolkitNoticeView debitCardNoticeView;

  @NonNull
  public final ToolkitTextView debitCardNumber;

  @NonNull
  public final ToolkitTextView debitCardTitleText;

  @NonNull
  public final ToolkitTextView inlineCtaButton;

  @NonNull
  public final LinearLayout jointAccountDebitSection;

  @NonNull
  public final ToolkitSummaryList jointAccountDebitSectionListView;

  @NonNull
  public final ToolkitLoadingButtonView lockUnlockCardAction;

  @NonNull
  public final ToolkitButtonView orderPhysicalCardAction;

  @NonNull
  public final ToolkitButtonView replaceCardAction;

  @NonNull
  public final ToolkitButtonView resetPinAction;

  /**
   * Typed as plain View, so any view with this id satisfies bind's lookup without a narrower class
   * check.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TortarixDebitCardView wfDebitCardView;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments must follow the field order,
   * because several share a type and a swap would compile but wire the wrong view.
   */
  private CashAccountManagementDebitCardBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView atmFeesAction,
      @NonNull ToolkitNoticeView beDrivenNoticeBodyNotice, @NonNull LinearLayout cardLocked,
      @NonNull LinearLayout cardLockedUnlockTimeout,
      @NonNull ToolkitLoadingButtonView debitCardAction,
      @NonNull LinearLayout debitCardActionContainer,
      @NonNull ToolkitMulticolorImageView debitCardImage, @NonNull ToolkitTextView debitCardInfo,
      @NonNull ToolkitNoticeView debitCardNoticeView, @NonNull ToolkitTextView debitCardNumber,
      @NonNull ToolkitTextView debitCardTitleText, @NonNull ToolkitTextView inlineCtaButton,
      @NonNull LinearLayout jointAccountDebitSection,
      @NonNull ToolkitSummaryList jointAccountDebitSectionListView,
      @NonNull ToolkitLoadingButtonView lockUnlockCardAction,
      @NonNull ToolkitButtonView orderPhysicalCardAction,
      @NonNull ToolkitButtonView replaceCardAction, @NonNull ToolkitButtonView resetPinAction,
      @NonNull View topDivider, @NonNull TortarixDebitCardView wfDebitCardView) {
    // Fields are assigned straight from the arguments; since they are public and final, callers
    // read them directly and cannot reassign them.
    this.rootView = rootView;
    this.atmFeesAction = atmFeesAction;
    this.beDrivenNoticeBodyNotice = beDrivenNoticeBodyNotice;
    this.cardLocked = cardLocked;
    this.cardLockedUnlockTimeout = cardLockedUnlockTimeout;
    this.debitCardAction = debitCardAction;
    this.debitCardActionContainer = debitCardActionContainer;
    this.debitCardImage = debitCardImage;
    this.debitCardInfo = debitCardInfo;
    this.debitCardNoticeView = debitCardNoticeView;
    this.debitCardNumber = debitCardNumber;
    this.debitCardTitleText = debitCardTitleText;
    this.inlineCtaButton = inlineCtaButton;
    this.jointAccountDebitSection = jointAccountDebitSection;
    this.jointAccountDebitSectionListView = jointAccountDebitSectionListView;
    this.lockUnlockCardAction = lockUnlockCardAction;
    this.orderPhysicalCardAction = orderPhysicalCardAction;
    this.replaceCardAction = replaceCardAction;
    this.resetPinAction = resetPinAction;
    this.topDivider = topDivider;
    this.wfDebitCardView = wfDebitCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CashAccountManagementDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountManagementDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.cash_account_management_debit_card, parent, false);
    // Attaching here rather than through the inflater keeps root as the value handed to bind; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAccountManagementDebitCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so on a break id holds the id that failed. For
    // example, if atmFeesAction through debitCardAction resolve but debitCardActionContainer does
    // not, id is R.id.debitCardActionContainer and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.atmFeesAction;
      // findChildViewById searches below rootView and returns null when nothing has the id; a
      // match of another class throws ClassCastException at this assignment instead of breaking
      // out.
      ToolkitButtonView atmFeesAction = ViewBindings.findChildViewById(rootView, id);
      if (atmFeesAction == null) {
        break missingId;
      }

      id = R.id.beDrivenNoticeBodyNotice;
      ToolkitNoticeView beDrivenNoticeBodyNotice = ViewBindings.findChildViewById(rootView, id);
      if (beDrivenNoticeBodyNotice == null) {
        break missingId;
      }

      id = R.id.cardLocked;
      LinearLayout cardLocked = ViewBindings.findChildViewById(rootView, id);
      if (cardLocked == null) {
        break missingId;
      }

      id = R.id.cardLockedUnlockTimeout;
      LinearLayout cardLockedUnlockTimeout = ViewBindings.findChildViewById(rootView, id);
      if (cardLockedUnlockTimeout == null) {
        break missingId;
      }

      id = R.id.debitCardAction;
      ToolkitLoadingButtonView debitCardAction = ViewBindings.findChildViewById(rootView, id);
      if (debitCardAction == null) {
        break missingId;
      }

      id = R.id.debitCardActionContainer;
      LinearLayout debitCardActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitCardActionContainer == null) {
        break missingId;
      }

      id = R.id.debitCardImage;
      ToolkitMulticolorImageView debitCardImage = ViewBindings.findChildViewById(rootView, id);
      if (debitCardImage == null) {
        break missingId;
      }

      id = R.id.debitCardInfo;
      ToolkitTextView debitCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (debitCardInfo == null) {
        break missingId;
      }

      id = R.id.debitCardNoticeView;
      ToolkitNoticeView debitCardNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (debitCardNoticeView == null) {
        break missingId;
      }

      id = R.id.debitCardNumber;
      ToolkitTextView debitCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (debitCardNumber == null) {
        break missingId;
      }

      id = R.id.debitCardTitleText;
      ToolkitTextView debitCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (debitCardTitleText == null) {
        break missingId;
      }

      id = R.id.inlineCtaButton;
      ToolkitTextView inlineCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineCtaButton == null) {
        break missingId;
      }

      id = R.id.jointAccountDebitSection;
      LinearLayout jointAccountDebitSection = ViewBindings.findChildViewById(rootView, id);
      if (jointAccountDebitSection == null) {
        break missingId;
      }

      id = R.id.jointAccountDebitSectionListView;
      ToolkitSummaryList jointAccountDebitSectionListView = ViewBindings.findChildViewById(rootView, id);
      if (jointAccountDebitSectionListView == null) {
        break missingId;
      }

      id = R.id.lockUnlockCardAction;
      ToolkitLoadingButtonView lockUnlockCardAction = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockCardAction == null) {
        break missingId;
      }

      id = R.id.orderPhysicalCardAction;
      ToolkitButtonView orderPhysicalCardAction = ViewBindings.findChildViewById(rootView, id);
      if (orderPhysicalCardAction == null) {
        break missingId;
      }

      id = R.id.replaceCardAction;
      ToolkitButtonView replaceCardAction = ViewBindings.findChildViewById(rootView, id);
      if (replaceCardAction == null) {
        break missingId;
      }

      id = R.id.resetPinAction;
      ToolkitButtonView resetPinAction = ViewBindings.findChildViewById(rootView, id);
      if (resetPinAction == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.wfDebitCardView;
      // This is the last lookup, so when several ids are absent the error names the earliest
      // missing one in this order, not this one.
      TortarixDebitCardView wfDebitCardView = ViewBindings.findChildViewById(rootView, id);
      if (wfDebitCardView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new CashAccountManagementDebitCardBinding((LinearLayout) rootView, atmFeesAction,
          beDrivenNoticeBodyNotice, cardLocked, cardLockedUnlockTimeout, debitCardAction,
          debitCardActionContainer, debitCardImage, debitCardInfo, debitCardNoticeView,
          debitCardNumber, debitCardTitleText, inlineCtaButton, jointAccountDebitSection,
          jointAccountDebitSectionListView, lockUnlockCardAction, orderPhysicalCardAction,
          replaceCardAction, resetPinAction, topDivider, wfDebitCardView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code catching that type also catches a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
