/*
 * Lets the user enter a loan amount, bounded by a figure from CreditLineSummary, and reports it to
 * the owning LoanAmountScreen. The screen chooses one of two modes. In the repay mode the field is
 * prefilled and capped at the current balance, and a repay-full-balance shortcut is shown. In the
 * access mode the field is prefilled and capped at the remaining credit. Every text change asks
 * the screen to validate the amount, which shows or hides an error line and toggles the continue
 * button.
 */
package com.tortarix.loan;

import android.content.Context;
import android.text.Editable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.CreditLineSummary;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.views.MoneyEditText;

import javax.inject.Inject;

import kotlin.Unit;

public class LoanAmountView extends BaseScreenView<LoanAmountScreen> {
    @Inject
    MoneyFormatter moneyFormatter;
    TextView header;
    TextView subHeader;
    MoneyEditText amount;
    TextView amountErrorMessage;
    View repayFullBalance;
    ToolkitBottomButtonsView continueFlow;

    public LoanAmountView(Context context) {
        super(context);
        inflate(context, R.layout.loan_amount, this);
        header = (TextView) findViewById(R.id.header);
        subHeader = (TextView) findViewById(R.id.subHeader);
        amount = (MoneyEditText) findViewById(R.id.amount);
        amountErrorMessage = (TextView) findViewById(R.id.amountErrorMessage);
        repayFullBalance = findViewById(R.id.repayFullBalance);
        continueFlow = (ToolkitBottomButtonsView) findViewById(R.id.continueFlow);
        // Injection is skipped in the layout editor or when no injector is set, and moneyFormatter
        // then stays null. Both setAccount methods use it, so they need injection to have
        // happened.
        if (!isInEditMode() && LoanComponentProvider.injector() != null) {
            LoanComponentProvider.injector().inject(this);
        }

        continueFlow.setPrimaryOnClickListener(() -> {
            continueFlow();
            return Unit.INSTANCE;
        });
        repayFullBalance.setOnClickListener(view -> repayFullBalance());
        amount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                onAmountChanged();
            }
        });
    }

    public void setAccountForCreditRepayment(CreditLineSummary creditLineSummary) {
        header.setText(R.string.loan_repay_credit_amount_header);
        subHeader.setText(getResources()
                .getString(R.string.loan_repay_credit_amount_sub_header,
                        moneyFormatter.moneyWithCents(creditLineSummary.getCurrentBalanceAmount())));
        // Prefills the full balance and sets the same value as the maximum.
        amount.setAmount(creditLineSummary.getCurrentBalanceAmount());
        amount.setMaxAmount(creditLineSummary.getCurrentBalanceAmount());
        repayFullBalance.setVisibility(VISIBLE);
    }

    public void setAccountForCreditAccess(CreditLineSummary creditLineSummary) {
        header.setText(R.string.loan_access_credit_amount_header);
        subHeader.setText(getResources()
                .getString(R.string.loan_access_credit_amount_sub_header,
                        moneyFormatter.moneyWithCents(creditLineSummary.getCreditRemaining())));
        amount.setAmount(creditLineSummary.getCreditRemaining());
        amount.setMaxAmount(creditLineSummary.getCreditRemaining());
        repayFullBalance.setVisibility(GONE);
    }

    public void showKeyboard(InputMethodManager inputMethodManager) {
        // Focus comes first so the soft keyboard opens for the amount field; SHOW_IMPLICIT marks
        // the request as not explicitly made by the user.
        amount.requestFocus();
        inputMethodManager.showSoftInput(amount, InputMethodManager.SHOW_IMPLICIT);
    }

    void onAmountChanged() {
        // Animates the error line as it shows or hides within this layout.
        TransitionManager.beginDelayedTransition(this);
        // A null result means the amount is valid; any other string is shown as it is. For
        // example, once an error text appears, continue stays disabled until a later edit makes
        // the screen return null.
        String amountError = getScreen().getAmountError(amount.getAmount());
        if (amountError != null) {
            amountErrorMessage.setText(amountError);
            amountErrorMessage.setVisibility(VISIBLE);
            continueFlow.setEnabled(false);
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift.
            amountErrorMessage.setVisibility(INVISIBLE);
            continueFlow.setEnabled(true);
        }
    }

    void repayFullBalance() {
        getScreen().repayFullBalance();
    }

    void continueFlow() {
        getScreen().continueFlow(amount.getAmount());
    }
}
