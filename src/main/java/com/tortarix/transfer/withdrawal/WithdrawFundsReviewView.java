/*
 * Shows the review step of a withdrawal and passes the user's actions to the owning screen. The
 * constructor inflates the layout, fills the injected fields and wires the submit button. Callers
 * then push data in: setWithdrawFundsContext sets the amount line, and setWithdrawalReview fills
 * the other rows, the notice list and the optional tax-withholding section. Submit, disclosure and
 * taxes-withheld taps go to getScreen(), and the submit and taxes-withheld taps first publish a
 * metrics event.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.IraWithdrawalTaxWithholdingInformation;
import com.tortarix.model.WithdrawalNotice;
import com.tortarix.model.WithdrawalReview;
import com.tortarix.model.utils.DomesticAddressUtil;
import com.tortarix.preconditions.Preconditions;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.transfer.R;
import com.tortarix.transfer.TransferComponentProvider;
import com.tortarix.transfer.WithdrawFundsContext;
import com.tortarix.transfer.WithdrawalAmountSelectedState;
import com.tortarix.transfer.databinding.TransferWithdrawFundsReviewBinding;
import com.tortarix.ui.transfer.ReviewNoticeView;
import com.tortarix.views.LoadableView;
import com.tortarix.views.LoadingLayout;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.Unit;

public class WithdrawFundsReviewView extends BaseScreenView<WithdrawFundsReviewScreen> implements
        ReviewNoticeView.DisclosureClickedListener, LoadableView<LoadingLayout> {

  /**
   * Formats both the partial amount and the total amount. The field is assigned directly by the
   * members injector, so it cannot be private.
   */
  @Inject MoneyFormatter moneyFormatter;
  @Inject OpsMetricsPublisher metricsPublisher;
  @Inject Laboratory laboratory;

  /**
   * Holds every child view of the inflated layout. The setters below read and change only these
   * views.
   */
  TransferWithdrawFundsReviewBinding binding;

  public WithdrawFundsReviewView(Context context) {
    super(context);
    // Passing this view with attachToParent set to true adds the inflated layout as this view's
    // children.
    binding = TransferWithdrawFundsReviewBinding.inflate(LayoutInflater.from(context), this, true);

    // Fields are filled by fakeInject when no component injector is available, and by the
    // component otherwise. This must finish before any setter runs, because the setters use
    // moneyFormatter and metricsPublisher.
    if (TransferComponentProvider.injector() == null) {
      FakeInjectKt.fakeInject(this);
    } else {
      TransferComponentProvider.injector().inject(this);
    }

    // The primary click listener is a Kotlin function type, so the Java lambda has to return
    // Unit.INSTANCE.
    binding.submitWithdrawal.setPrimaryOnClickListener(() -> {
      submitTransfer();
      return Unit.INSTANCE;
    });

    binding.subHeader.setTextRes(R.string.transfer_withdrawal_review_contact_client_services);
  }

  public void setWithdrawFundsContext(WithdrawFundsContext withdrawFundsContext) {
    // A FullAmount shows a fixed string resource instead of a number. Every other amount state is
    // cast to PartialAmount, so the chosen amount must be one of these two types.
    if (withdrawFundsContext.getAmountChosen() instanceof WithdrawalAmountSelectedState.FullAmount) {
      binding.withdrawalAmount.setTextRes(com.tortarix.ui.toolkit.R.string.ui_toolkit_withdrawal_full_account_balance);
    } else {
      BigDecimal partialAmount =
          ((WithdrawalAmountSelectedState.PartialAmount)
                  withdrawFundsContext.getAmountChosen())
                  .getAmount();
      String formattedAmount = moneyFormatter.moneyWithCents(partialAmount);
      binding.withdrawalAmount.setText(formattedAmount);
    }
  }

  /**
   * Each call overwrites the text rows and rebuilds the notice list, so the view can be filled
   * again from a newer review.
   */
  public void setWithdrawalReview(WithdrawalReview withdrawalReview) {

    binding.from.setText(withdrawalReview.getFromAccountDisplayString());
    // Chooses between the bank display string and the name on check through firstNonNull.
    binding.to.setText(
            Preconditions.firstNonNull(
                withdrawalReview.getToBankDisplayString(), withdrawalReview.getNameOnCheck()));

    // TextUtils.isEmpty is true for both null and "". In either case the reason value and its
    // label are both hidden, so no empty label is left on screen.
    if (!TextUtils.isEmpty(withdrawalReview.getReasonDisplayString())) {
      binding.forReason.setText(withdrawalReview.getReasonDisplayString());
    } else {
      binding.forReason.setVisibility(GONE);
      binding.forLabel.setVisibility(GONE);
    }

    // The row is set to VISIBLE or GONE on both branches, so it always matches the review passed
    // in.
    if (withdrawalReview.getMailingAddress() != null) {
      binding.mailingAddress.setText(
              DomesticAddressUtil.toMultiLineAddress(withdrawalReview.getMailingAddress()));
      binding.mailingAddressRow.setVisibility(VISIBLE);
    } else {
      binding.mailingAddressRow.setVisibility(GONE);
    }

    binding.estimatedArrival.setText(withdrawalReview.getEstimatedDeliveryDateRange());
    // The container is hidden when the notice list is empty. isEmpty is called on the list, so
    // getNotices must not return null.
    binding.withdrawalNotices.setVisibility(
            withdrawalReview.getNotices().isEmpty() ? GONE : VISIBLE);
    // Clearing the container first keeps a repeated call from appending a second copy of each
    // notice.
    binding.withdrawalNotices.removeAllViews();

    for (WithdrawalNotice withdrawalNotice : withdrawalReview.getNotices()) {
      ReviewNoticeView reviewNoticeView = new ReviewNoticeView(getContext());
      reviewNoticeView.setWithdrawalNotice(withdrawalNotice);
      // Every notice view reports disclosure taps back to onDisclosureClicked on this view.
      reviewNoticeView.setDisclosureClickedListener(this);
      binding.withdrawalNotices.addView(reviewNoticeView);

    }

    // The tax section is shown only when withholding information is present. The display metric is
    // published on each such call.
    if (withdrawalReview.getIraWithdrawalTaxWithholdingInformation() != null) {
      metricsPublisher.publishEvent("ira-withholding", "display-taxes-withheld");
      showTaxesWithheld(withdrawalReview.getIraWithdrawalTaxWithholdingInformation(),
              withdrawalReview.getTotalAmount());
    }
  }

  /**
   * The three containers are first made visible. The totalAmount check then decides which amount
   * row stays: a non-null total shows the formatted total and hides the plain withdrawal amount.
   * With a null total, the total container is set back to GONE and the withdrawal amount row is
   * shown.
   */
  private void showTaxesWithheld(IraWithdrawalTaxWithholdingInformation taxWithholdingInformation,
                                 BigDecimal totalAmount) {
    binding.totalWithdrawingAmountContainer.setVisibility(VISIBLE);
    binding.taxesWithheldContainer.setVisibility(VISIBLE);
    binding.taxesWithheldReceiveContainer.setVisibility(VISIBLE);

    if (totalAmount != null) {
      binding.totalWithdrawingAmount.setText(moneyFormatter.moneyWithCents(totalAmount));
      binding.totalWithdrawingAmountContainer.setVisibility(VISIBLE);
      binding.withdrawalAmountContainer.setVisibility(GONE);
    } else {
      binding.totalWithdrawingAmountContainer.setVisibility(GONE);
      binding.withdrawalAmountContainer.setVisibility(VISIBLE);
    }

    binding.taxesWithheld.setText(taxWithholdingInformation.getWithdrawalWithholdingCopy());
    binding.taxesWithheldReceive.setText(taxWithholdingInformation.getWithdrawalDistributedCopy());
    // The listener captures this call's withholding information. A later call replaces the
    // listener, so the bottom sheet always opens with the latest information.
    binding.taxesWithheldContainer.setOnClickListener(taxesWithheldView -> {
      metricsPublisher.publishEvent("ira-withholding", "taxes-withheld-bottom-sheet-open");
      getScreen().showTaxesWithheldBottomSheet(taxWithholdingInformation);
    });
  }

  /**
   * The disclosure path from the tapped notice is handed unchanged to the screen.
   */
  @Override
  public void onDisclosureClicked(String disclosurePath) {
    getScreen().goToDisclosure(disclosurePath);
  }

  /**
   * Called from the primary button listener. It records a SubmitTapped event keyed by the screen,
   * then asks the screen to submit.
   */
  void submitTransfer() {
    metricsPublisher.publishEvent(getScreen(), "SubmitTapped");
    getScreen().submitTransfer();
  }

  @Override
  public LoadingLayout getLoadingLayout() {
    return binding.disableLayout;
  }
}
