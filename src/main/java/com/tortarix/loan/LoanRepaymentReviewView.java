/*
 * Renders the review step of a loan repayment: the chosen method, full or partial repayment, the
 * formatted amount, an optional full-balance warning and a list of notices. The
 * LoanRepaymentReviewScreen feeds it through setLoanContext and setLoanLiquidationRepaymentReview,
 * and it controls loading and whether submit is enabled. The view reports submit presses and
 * disclosure clicks back to the screen. The money formatter is field-injected through
 * LoanComponentProvider during construction.
 */
package com.tortarix.loan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.LoanLiquidationRepaymentNotice;
import com.tortarix.model.LoanLiquidationRepaymentReview;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.loan.LoanContext;
import com.tortarix.ui.transfer.ReviewNoticeView;
import com.tortarix.views.LoadingLayout;

import javax.inject.Inject;

import kotlin.Unit;

public class LoanRepaymentReviewView extends BaseScreenView<LoanRepaymentReviewScreen> implements
    ReviewNoticeView.DisclosureClickedListener {

  @Inject
  MoneyFormatter moneyFormatter;

  LoadingLayout loadingLayout;
  TextView method;
  TextView type;
  TextView amount;
  ToolkitTextView amountNotice;
  ToolkitBottomButtonsView submit;
  ViewGroup reviewNotices;

  public LoanRepaymentReviewView(Context context) {
    super(context);
    inflate(context, R.layout.loan_repayment_review, this);
    loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
    method = (TextView) findViewById(R.id.method);
    type = (TextView) findViewById(R.id.type);
    amount = (TextView) findViewById(R.id.amount);
    amountNotice = (ToolkitTextView) findViewById(R.id.amountNotice);
    submit = (ToolkitBottomButtonsView) findViewById(R.id.submit);
    reviewNotices = (ViewGroup) findViewById(R.id.reviewNotices);

    // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE after
    // delegating to submit.
    submit.setPrimaryOnClickListener(() -> {
      submit();
      return Unit.INSTANCE;
    });

    // Injection is skipped in the layout editor and when no injector exists. In either case
    // moneyFormatter stays unset, and setLoanContext needs it for the amount.
    if (!isInEditMode() && LoanComponentProvider.injector() != null) {
      LoanComponentProvider.injector().inject(this);
    }
  }

  public void setLoanLiquidationRepaymentReview(
      LoanLiquidationRepaymentReview loanLiquidationRepaymentReview) {
    // Removing old notices first makes each call a replacement, not an append. Every notice gets
    // its own ReviewNoticeView, which is wired to this view for disclosure clicks.
    reviewNotices.removeAllViews();
    for (LoanLiquidationRepaymentNotice notice : loanLiquidationRepaymentReview.getNotices()) {
      ReviewNoticeView reviewNoticeView = new ReviewNoticeView(getContext());
      reviewNoticeView.setLoanLiquidationRepaymentNotice(notice);
      reviewNoticeView.setDisclosureClickedListener(this);
      reviewNotices.addView(reviewNoticeView);
    }
  }

  public void setLoanContext(LoanContext loanContext) {
    method.setText(loanContext.getLoanRepaymentMethod().getMethodResId());
    amount.setText(moneyFormatter.moneyWithCents(loanContext.getAmount()));
    // isFullAmount picks the type label: true shows the full-repayment string and false the
    // partial one.
    if (loanContext.isFullAmount()) {
      type.setText(com.tortarix.common.R.string.common_full_repayment);
    } else {
      type.setText(com.tortarix.common.R.string.common_partial_repayment);
    }
    // The warning shows only when the full amount is chosen and the method has a full-balance
    // warning. For example, a partial repayment hides it even if the method has one.
    if (loanContext.isFullAmount() && loanContext.getLoanRepaymentMethod()
        .hasFullBalanceWarning()) {
      amountNotice.setVisibility(VISIBLE);
      amountNotice.setTextRes(loanContext.getLoanRepaymentMethod().getFullBalanceWarningResId());
    } else {
      amountNotice.setVisibility(GONE);
    }
    // Filling in the context ends any loading state, so the screen need not call hideLoading
    // separately afterwards.
    hideLoading();
  }

  public void showLoading() {
    loadingLayout.disableTouchEventsAndShowOpaqueLoading();
  }

  public void hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading();
  }

  public void disableSubmit() {
    submit.setEnabled(false);
  }

  public void enableSubmit() {
    submit.setEnabled(true);
  }

  @Override
  public void onDisclosureClicked(String disclosureUrl) {
    getScreen().disclosureClicked(disclosureUrl);
  }

  void submit() {
    getScreen().submit();
  }

}
