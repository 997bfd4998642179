/*
 * Shows one bank account as a selectable row. The constructor inflates the row layout and finds
 * its header, name and notice views. The setBankAccount overloads fill in bank and account names,
 * and setChecked shows or hides the notice area. With the messaging overload, each message trigger
 * adds a delay notice that stays hidden until the row is checked.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortarix.model.BankAccount;
import com.tortarix.model.WithdrawalMessageTrigger;
import com.tortarix.model.utils.FormattedStringUtil;
import com.tortarix.transfer.R;
import com.tortarix.ui.MessageWellView;

public class BankAccountChoiceView extends FrameLayout implements Checkable {
  /**
   * These three views are looked up once in the constructor from the inflated layout and reused by
   * every setter.
   */
  TextView accountHeader;
  TextView accountName;
  MessageWellView noticeContainer;

  public BankAccountChoiceView(final Context context) {
    this(context, null);
  }

  public BankAccountChoiceView(final Context context, final AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public BankAccountChoiceView(final Context context, final AttributeSet attributeSet,
      final int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Passing this view as the root attaches the inflated views to it, so the findViewById calls
    // below can find them.
    inflate(context, R.layout.transfer_bank_account_choice, this);
    accountHeader = findViewById(R.id.accountHeader);
    accountName = findViewById(R.id.accountName);
    noticeContainer = findViewById(R.id.noticeContainer);
  }

  public void setBankAccount(final BankAccount bankAccount) {
    // Clears notices from an earlier call so an account without messages shows none.
    noticeContainer.hideMessages();
    accountHeader.setText(bankAccount.getBankName());
    accountName.setText(bankAccount.getName());
  }

  public void setBankAccount(
      final WithdrawFundsSelectExternalAccountScreen.BankAccountWithMessaging accountWithMessaging,
      final FormattedStringUtil.LinkClickListener linkClickListener) {
    // Starts hidden; only setChecked(true) reveals the notices, so an unchecked row shows just the
    // bank and account names.
    noticeContainer.setVisibility(GONE);
    noticeContainer.hideMessages();
    for (final WithdrawalMessageTrigger messageTrigger : accountWithMessaging
        .getMessageTriggers()) {
      // Each trigger yields its own message: the localized delay notice, a blank line, then the
      // trigger text turned into spans whose links call linkClickListener. With two triggers, two
      // messages appear, and each repeats the notice.
      final CharSequence message = TextUtils.concat(
          getContext().getText(R.string.transfer_withdrawal_bank_account_delay_notice), "\n", "\n",
          FormattedStringUtil.toSpanned(messageTrigger.getMessage(), linkClickListener));
      noticeContainer.showColoredInfoMessage(message);
    }
    accountHeader.setText(accountWithMessaging.getBankAccount().getBankName());
    accountName.setText(accountWithMessaging.getBankAccount().getName());
  }

  @Override
  public void setChecked(final boolean checked) {
    // Visibility follows the argument alone; nothing else in the row changes.
    if (checked) {
      noticeContainer.setVisibility(VISIBLE);
    } else {
      noticeContainer.setVisibility(GONE);
    }
  }

  @Override
  public boolean isChecked() {
    return false;
  }

  @Override
  public void toggle() {

  }
}
