/*
 * Shows a summary of the loan before it is submitted: the account securing it, the amount, the
 * credit left afterwards, the interest rate, and the receiving bank. It inflates its layout
 * through view binding, injects its formatter in the constructor, and fills the fields from a
 * LoanContext in setLoanContext. Submit taps go to the owning screen, and the screen can enable or
 * disable the button and reach the loading layout through LoadableView.
 */
package com.tortarix.loan;

import android.content.Context;
import android.view.LayoutInflater;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.loan.databinding.LoanOriginationReviewBinding;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.CreditLineState;
import com.tortarix.text.MoneyFormat;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.loan.LoanContext;
import com.tortarix.views.LoadableView;
import com.tortarix.views.LoadingLayout;

import javax.inject.Inject;

import kotlin.Unit;

public class LoanOriginationReviewView extends BaseScreenView<LoanOriginationReviewScreen>
    implements LoadableView<LoadingLayout> {


  /**
   * Both fields are set by the constructor's injector call, not by the layout.
   */
  @Inject Laboratory laboratory;
  @Inject MoneyFormatter moneyFormatter;

  LoanOriginationReviewBinding binding;

  public LoanOriginationReviewView(Context context) {
    super(context);
    // The binding inflates the layout and attaches it to this view, so every later lookup goes
    // through binding.
    binding = LoanOriginationReviewBinding.inflate(LayoutInflater.from(context), this, true);

    binding.submit.setPrimaryOnClickListener(() -> {
      submit();
      return Unit.INSTANCE;
    });

    // Injection is skipped in the layout editor, or when no loan injector exists. In either case
    // moneyFormatter stays null, so setLoanContext needs the injection to have happened.
    if (!isInEditMode() && LoanComponentProvider.injector() != null) {
      LoanComponentProvider.injector().inject(this);
    }
  }

  public void setLoanContext(LoanContext loanContext) {
    binding.securedBy.setText(loanContext.getInvestmentAccountOverview().getAccountDisplayName());
    binding.amount.setText(moneyFormatter.money(loanContext.getAmount()));
    // The remaining-credit line shows the credit after this loan, computed with subtract. For
    // example, 1,000 remaining and an amount of 250 shows 750 with cents.
    binding.creditRemaining.setText(
        getResources().getString(R.string.loan_access_credit_review_credit_remaining,
            moneyFormatter.moneyWithCents(loanContext.getCreditLineSummary().getCreditRemaining()
                .subtract(loanContext.getAmount()))));
    binding.interestRate.setText(
        MoneyFormat.percentUpToTwoDecimals(loanContext.getCreditLineSummary()
            .getCurrentInterestRatePercentage()));
    binding.sendTo.setText(loanContext.getBank().getName());

    // The first-time disclosure is hidden only when the credit line's state is CLAIMED. In any
    // other state its visibility is left as the layout sets it.
    if (loanContext.getCreditLineSummary().getState().equals(CreditLineState.CLAIMED)) {
      binding.firstTimeDisclosure.setVisibility(GONE);
    }
  }

  public void disableSubmit() {
    // The screen calls this, for example while a submission is running, so the user cannot submit
    // twice.
    binding.submit.setEnabled(false);
  }

  public void enableSubmit() {
    binding.submit.setEnabled(true);
  }

  void submit() {
    getScreen().submit();
  }

  /**
   * LoadableView users reach the loading overlay through this method instead of through the
   * binding.
   */
  @Override public LoadingLayout getLoadingLayout() {
    return binding.loadingLayout;
  }
}
