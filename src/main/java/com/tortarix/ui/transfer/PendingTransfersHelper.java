/*
 * Builds the cancel-confirmation dialog for a pending transfer, runs the matching cancel request,
 * and picks the edit screen for recurring transfers, dispatching on the transfer's concrete kind
 * through PendingTransferViewVisitor each time. The dialog's title and body come from two
 * visitors, and its positive button starts cancelTransfer, whose subscription the caller's
 * RxDisposer owns. cancelTransfer turns the API call into a BooleanResponse2 on the Android main
 * thread, publishes a metrics event and reports the outcome to the listener set through
 * setCancelTransferListener, or to a no-op listener when none is set. Kinds a visitor does not
 * support throw instead of returning a value.
 */
package com.tortarix.ui.transfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.common.R;
import com.tortarix.magellan.DialogCreator;
import com.tortarix.magellan.Screen;
import com.tortarix.magellan.navigation.NavigableCompat;
import com.tortarix.magellan.rx2.RxDisposer;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.DefaultErrorResponse;
import com.tortarix.model.PendingTransferView;
import com.tortarix.model.PendingTransferView.CashPaymentPendingTransferView;
import com.tortarix.model.PendingTransferView.CheckPaymentPendingTransferView;
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView;
import com.tortarix.model.PendingTransferView.DdaTransactionPendingTransferView;
import com.tortarix.model.PendingTransferView.DepositPendingTransferView;
import com.tortarix.model.PendingTransferView.ExternalAccountTransferPendingTransferView;
import com.tortarix.model.PendingTransferView.LiquidationLoanRepaymentPendingTransferView;
import com.tortarix.model.PendingTransferView.LoanPendingTransferView;
import com.tortarix.model.PendingTransferView.MobileCheckDepositPendingTransferView;
import com.tortarix.model.PendingTransferView.PendingTransferViewVisitor;
import com.tortarix.model.PendingTransferView.RecurringCheckPaymentPendingTransferView;
import com.tortarix.model.PendingTransferView.RecurringCrossAccountTransferPendingTransferView;
import com.tortarix.model.PendingTransferView.RecurringDepositPendingTransferView;
import com.tortarix.model.PendingTransferView.RecurringWithdrawalPendingTransferView;
import com.tortarix.model.PendingTransferView.WireFeePendingTransferView;
import com.tortarix.model.PendingTransferView.WithdrawalPendingTransferView;
import com.tortarix.model.SimpleCashAccountTransactionType;
import com.tortarix.model.transfer.RecurringTransferFrequencyExtensionsKt;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.preconditions.Preconditions;
import com.tortarix.text.MoneyFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Locale;

import javax.inject.Inject;

public class PendingTransfersHelper {
  /**
   * Fallback returned by getCancelTransferListener so results can be delivered without a null
   * check; both callbacks ignore their arguments.
   */
  private static final CancelTransferListener NO_OP_CANCEL_TRANSFER_LISTENER =
      new CancelTransferListener() {
        @Override
        public void cancelTransferFailed(PendingTransferView pendingTransferView, DefaultErrorResponse error) {
        }

        @Override
        public void cancelTransferSucceeded() {
        }
      };

  /**
   * Used only to resolve the localized title and body strings.
   */
  private final Context context;
  /**
   * Source of every cancel and delete request.
   */
  private final DefaultApi api;
  /**
   * Supplies the guided edit screens for recurring transfers.
   */
  private final TransferPortal transferPortal;
  /**
   * Formats the amounts placed into confirmation bodies.
   */
  private MoneyFormatter moneyFormatter;
  /**
   * Receives the CancelledTransfer and CancelledTransferError events.
   */
  private OpsMetricsPublisher metricsPublisher;

  /**
   * May stay null; each result reads the current value through getCancelTransferListener when it
   * arrives.
   */
  private CancelTransferListener cancelTransferListener;

  @Inject
  public PendingTransfersHelper(
      final Context context,
      final DefaultApi api,
      final MoneyFormatter moneyFormatter,
      final OpsMetricsPublisher metricsPublisher,
      final TransferPortal transferPortal) {
    this.context = context;
    this.api = api;
    this.moneyFormatter = moneyFormatter;
    this.metricsPublisher = metricsPublisher;
    this.transferPortal = transferPortal;
  }

  /**
   * Because the field is read only when a result arrives, a listener set here also receives the
   * outcome of a cancel started before this call.
   */
  public void setCancelTransferListener(CancelTransferListener cancelTransferListener) {
    this.cancelTransferListener = cancelTransferListener;
  }

  /**
   * Returns a creator rather than a dialog, so the text is resolved each time createDialog runs
   * with a live Activity. Only the nine kinds that getCancelTransferObservable can cancel get both
   * a title and a body without throwing, so createDialog throws for any other kind before a button
   * is shown.
   */
  public DialogCreator getCancelTransferConfirmationDialogCreator(
      final PendingTransferView transfer, final NavigableCompat startingScreen, final RxDisposer autoDisposer) {
    return new DialogCreator() {
      @Override
      public Dialog createDialog(Activity activity) {
        // The title is resolved before the body, so for kinds whose title visitor throws, such as
        // cash payment or wire fee, the body visitor never runs. The negative button has no
        // listener and only dismisses the dialog; the positive one hands the new subscription to
        // the disposer.
        return new AlertDialog.Builder(activity)
            .setTitle(getConfirmationTitle(transfer))
            .setMessage(getConfirmationBody(transfer))
            .setNegativeButton(R.string.common_cancel_deposit_confirmation_negative, null)
            .setPositiveButton(R.string.common_cancel_deposit_confirmation_positive,
                (dialogInterface, i) -> autoDisposer.autoDispose(cancelTransfer(transfer, startingScreen)))
            .create();
      }
    };
  }

  /**
   * Subscribes at once, so the request is sent on this call and the returned Disposable only stops
   * delivery of its result. For a kind that cannot be cancelled it throws synchronously while the
   * observable is built, before any request or metrics event.
   */
  Disposable cancelTransfer(final PendingTransferView transfer, final NavigableCompat startingScreen) {
    return getCancelTransferObservable(transfer).subscribe(
        response -> {
          // Upstream errors were already replaced with a failed BooleanResponse2, so a request
          // that errored also reaches this else branch with that substituted response.
          if (response.getSuccess()) {
            // The success payload is the transfer object itself; the failure payloads below wrap
            // it in a map.
            metricsPublisher.publishEventWithPayload(startingScreen, "CancelledTransfer", transfer);
            getCancelTransferListener().cancelTransferSucceeded();
          } else {
            // LinkedHashMap keeps "transfer" ahead of "error" in the payload. Metrics record the
            // developer-friendly error while the listener gets the user-friendly one.
            LinkedHashMap<String, Object> errorMessagePayload = new LinkedHashMap<>();
            errorMessagePayload.put("transfer", transfer);
            errorMessagePayload.put("error", response.getDeveloperFriendlyError());
            metricsPublisher.publishEventWithPayload(startingScreen, "CancelledTransferError", errorMessagePayload);
            getCancelTransferListener().cancelTransferFailed(transfer, response.getUserFriendlyError());
          }
        },
        error -> {
          // A Throwable may carry no message; the fixed text keeps both the metrics payload and
          // the error passed to the listener non-null.
          String message = error.getLocalizedMessage() == null
              ? "There was an error cancelling this transfer"
              : error.getLocalizedMessage();

          LinkedHashMap<String, Object> errorMessagePayload = new LinkedHashMap<>();
          errorMessagePayload.put("transfer", transfer);
          errorMessagePayload.put("error", message);
          metricsPublisher.publishEventWithPayload(startingScreen, "CancelledTransferError", errorMessagePayload);
          // Wrapping the message in a DefaultErrorResponse lets listeners handle both failure
          // branches through the same type.
          getCancelTransferListener().cancelTransferFailed(
              transfer,
              DefaultErrorResponse.with().message(message).build());
        });
  }

  /**
   * Only recurring cross-account transfers and recurring deposits map to a screen, both through
   * getGuidedEditRecurringTransferScreen; every other kind, including the default branch, throws
   * UnsupportedOperationException, so callers should offer editing only for those two.
   */
  public Screen getEditRecurringDepositScreen(PendingTransferView view) {
    return view.visit(new PendingTransferViewVisitor<Screen>() {
      @Override
      public Screen visit(LoanPendingTransferView loanPendingTransferView) {
        throw new UnsupportedOperationException("Editing loan withdrawal is not allowed.");
      }

      @Override
      public Screen visit(RecurringWithdrawalPendingTransferView recurringWithdrawalPendingTransferView) {
        throw new UnsupportedOperationException("Editing RecurringWithdrawalPendingTransferView is not allowed.");
      }

      @Override
      public Screen visit(WithdrawalPendingTransferView withdrawalPendingTransferView) {
        throw new UnsupportedOperationException("Editing withdrawal is not allowed.");
      }

      @Override
      public Screen visit(RecurringCrossAccountTransferPendingTransferView recurringCrossAccountTransferPendingTransferView) {
        return transferPortal.getGuidedEditRecurringTransferScreen(recurringCrossAccountTransferPendingTransferView);
      }

      @Override
      public Screen visit(MobileCheckDepositPendingTransferView mobileCheckDepositPendingTransferView) {
        throw new UnsupportedOperationException("Editing MobileCheckDepositPendingTransferView is not allowed.");
      }

      @Override
      public Screen visit(LiquidationLoanRepaymentPendingTransferView liquidationLoanRepaymentPendingTransferView) {
        throw new UnsupportedOperationException("Editing loan liquidation repayment is not allowed.");
      }

      @Override
      public Screen visit(RecurringDepositPendingTransferView recurringDepositPendingTransferView) {
        return transferPortal.getGuidedEditRecurringTransferScreen(recurringDepositPendingTransferView);
      }

      @Override
      public Screen visit(RecurringCheckPaymentPendingTransferView recurringCheckPaymentPendingTransferView) {
        throw new UnsupportedOperationException("Editing RecurringCheckPaymentPendingTransferView is not allowed yet.");
      }

      @Override
      public Screen visit(DepositPendingTransferView depositPendingTransferView) {
        throw new UnsupportedOperationException("Editing one-time deposit is not allowed.");
      }

      @Override
      public Screen visit(CashPaymentPendingTransferView cashPaymentPendingTransferView) {
        throw new UnsupportedOperationException("Editing cash payment is not allowed.");
      }

      @Override
      public Screen visit(DdaTransactionPendingTransferView ddaTransactionPendingTransferView) {
        throw new UnsupportedOperationException("Editing Dda transaction deposit is not allowed.");
      }

      @Override
      public Screen visit(WireFeePendingTransferView wireFeePendingTransferView) {
        throw new UnsupportedOperationException("Editing wire fee is not allowed");
      }

      @Override
      public Screen visit(CrossAccountTransferPendingTransferView crossAccountTransferPendingTransferView) {
        throw new UnsupportedOperationException("Editing a one-time cross-account transfer is not allowed.");
      }

      @Override
      public Screen visit(ExternalAccountTransferPendingTransferView externalAccountTransferPendingTransferView) {
        throw new UnsupportedOperationException("Editing account transfer is not allowed.");
      }

      @Override
      public Screen visit(CheckPaymentPendingTransferView checkPaymentPendingTransferView) {
        throw new UnsupportedOperationException("Editing check payment schedules is not currently possible.");
      }

      @Override
      public Screen visitDefault(PendingTransferView pendingTransferView) {
        throw new UnsupportedOperationException("Editing an unknown transfer is not allowed.");
      }
    });
  }

  /**
   * Picks the delete or cancel endpoint for each kind and converts its response to a
   * BooleanResponse2. Nine kinds have an endpoint; the other six typed kinds and the default throw
   * while the observable is being built, before anything subscribes.
   */
  private Observable<BooleanResponse2> getCancelTransferObservable(final PendingTransferView view) {
    Observable<BooleanResponse2> observableCancelOperation = view.visit(new PendingTransferViewVisitor<Observable<BooleanResponse2>>() {
      @Override
      public Observable<BooleanResponse2> visit(LoanPendingTransferView loanPendingTransferView) {
        // Loans, liquidation repayments and cross-account transfers are cancelled by their own id
        // alone; the remaining endpoints here also take the account id.
        return api.deleteLoanOrigination(loanPendingTransferView.getLoanId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(RecurringWithdrawalPendingTransferView recurringWithdrawalPendingTransferView) {
        // All three recurring kinds share cancelRecurringTransfer with the recurring id and the
        // account id; the withdrawal view's id is read through getRecurringDepositId as well.
        return api.cancelRecurringTransfer(
            recurringWithdrawalPendingTransferView.getRecurringDepositId(),
            recurringWithdrawalPendingTransferView.getAccountId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(WithdrawalPendingTransferView withdrawalPendingTransferView) {
        return api.deleteWithdrawal(withdrawalPendingTransferView.getWithdrawalId(),
            withdrawalPendingTransferView.getAccountId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(RecurringCrossAccountTransferPendingTransferView recurringCrossAccountTransferPendingTransferView) {
        return api.cancelRecurringTransfer(
            recurringCrossAccountTransferPendingTransferView.getRecurringDepositId(),
            recurringCrossAccountTransferPendingTransferView.getAccountId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(MobileCheckDepositPendingTransferView mobileCheckDepositPendingTransferView) {
        throw new UnsupportedOperationException("Cancel MobileCheckDepositPendingTransferView is not allowed.");
      }

      @Override
      public Observable<BooleanResponse2> visit(LiquidationLoanRepaymentPendingTransferView liquidationLoanRepaymentPendingTransferView) {
        return api.deleteLoanLiquidationRepayment(
            liquidationLoanRepaymentPendingTransferView.getLiquidationLoanRepaymentId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(RecurringDepositPendingTransferView recurringDepositPendingTransferView) {
        return api.cancelRecurringTransfer(
            recurringDepositPendingTransferView.getRecurringDepositId(),
            recurringDepositPendingTransferView.getAccountId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(RecurringCheckPaymentPendingTransferView recurringCheckPaymentPendingTransferView) {
        throw new UnsupportedOperationException("Cancelling RecurringCheckPaymentPendingTransferView is not allowed yet.");
      }

      @Override
      public Observable<BooleanResponse2> visit(DepositPendingTransferView depositPendingTransferView) {
        return api.cancelTransfer(depositPendingTransferView.getDepositId(),
            depositPendingTransferView.getAccountId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2);
      }

      @Override
      public Observable<BooleanResponse2> visit(CashPaymentPendingTransferView cashPaymentPendingTransferView) {
        throw new UnsupportedOperationException("Cancel cash payment transfer is not allowed.");
      }

      @Override
      public Observable<BooleanResponse2> visit(DdaTransactionPendingTransferView ddaTransactionPendingTransferView) {
        throw new UnsupportedOperationException("Cancel Dda transfer is not allowed.");
      }

      @Override
      public Observable<BooleanResponse2> visit(WireFeePendingTransferView wireFeePendingTransferView) {
        throw new UnsupportedOperationException("Cancel wire fee is not allowed.");
      }

      @Override
      public Observable<BooleanResponse2> visit(CrossAccountTransferPendingTransferView crossAccountTransferPendingTransferView) {
        // Cross-account and check-payment results use toBooleanResponse2WithFriendlyError, while
        // the other endpoints here use toBooleanResponse2.
        return api.deleteCrossAccountTransfer(crossAccountTransferPendingTransferView.getCrossAccountTransferId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2WithFriendlyError);
      }

      @Override
      public Observable<BooleanResponse2> visit(ExternalAccountTransferPendingTransferView externalAccountTransferPendingTransferView) {
        throw new UnsupportedOperationException("Cancel account transfer is not allowed.");
      }

      @Override
      public Observable<BooleanResponse2> visit(CheckPaymentPendingTransferView checkPaymentPendingTransferView) {
        // Check payments go through the generic client-transfer endpoint, tagged CHECK_PAYMENT and
        // keyed by the schedule id.
        return api.cancelClientTransfer(
            checkPaymentPendingTransferView.getAccountId(),
            SimpleCashAccountTransactionType.CHECK_PAYMENT,
            checkPaymentPendingTransferView.getCheckPaymentScheduleId())
            .map(BooleanResponseExtensionKt::toBooleanResponse2WithFriendlyError);
      }

      @Override
      public Observable<BooleanResponse2> visitDefault(PendingTransferView pendingTransferView) {
        throw new UnsupportedOperationException("Cancel unknown transfer is not allowed.");
      }
    });

    // observeOn comes first, so responses reach cancelTransfer's callbacks, and through them the
    // listener, on the main thread. onErrorResumeNext then replaces any error with one failed
    // response whose other two arguments are null; it is emitted on the main thread too, because
    // the error has already passed through observeOn.
    return observableCancelOperation
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(new BooleanResponse2(false, null, null)));
  }

  /**
   * Returns a localized title for the nine cancellable kinds; recurring cross-account transfers
   * reuse the recurring-deposit title. The other kinds throw, mostly IllegalArgumentException,
   * though recurring check payments throw UnsupportedOperationException.
   */
  private String getConfirmationTitle(PendingTransferView view) {
    return view.visit(new PendingTransferViewVisitor<String>() {
      @Override
      public String visit(LoanPendingTransferView loanPendingTransferView) {
        return context.getString(R.string.common_cancel_loan_withdrawal_title);
      }

      @Override
      public String visit(RecurringWithdrawalPendingTransferView recurringWithdrawalPendingTransferView) {
        return context.getString(R.string.common_cancel_recurring_withdrawal_confirmation_title);
      }

      @Override
      public String visit(WithdrawalPendingTransferView withdrawalPendingTransferView) {
        return context.getString(R.string.common_cancel_withdrawal_confirmation_title);
      }

      @Override
      public String visit(RecurringCrossAccountTransferPendingTransferView recurringCrossAccountTransferPendingTransferView) {
        return context.getString(R.string.common_cancel_recurring_deposit_confirmation_title);
      }

      @Override
      public String visit(MobileCheckDepositPendingTransferView mobileCheckDepositPendingTransferView) {
        throw new IllegalArgumentException(
            "Cannot get confirmation title for a MobileCheckDepositPendingTransferView.");
      }

      @Override
      public String visit(LiquidationLoanRepaymentPendingTransferView liquidationLoanRepaymentPendingTransferView) {
        return context.getString(R.string.common_cancel_loan_repayment_confirmation_title);
      }

      @Override
      public String visit(RecurringDepositPendingTransferView recurringDepositPendingTransferView) {
        return context.getString(R.string.common_cancel_recurring_deposit_confirmation_title);
      }

      @Override
      public String visit(RecurringCheckPaymentPendingTransferView recurringCheckPaymentPendingTransferView) {
        throw new UnsupportedOperationException(
            "Cannot get confirmation title for RecurringCheckPaymentPendingTransferView yet.");
      }

      @Override
      public String visit(DepositPendingTransferView depositPendingTransferView) {
        return context.getString(R.string.common_cancel_deposit_confirmation_title);
      }

      @Override
      public String visit(CashPaymentPendingTransferView cashPaymentPendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation title for an cash payment transfer.");
      }

      @Override
      public String visit(DdaTransactionPendingTransferView ddaTransactionPendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation title for an Dda transfer.");
      }

      @Override
      public String visit(WireFeePendingTransferView wireFeePendingTransferView) {
        throw new IllegalArgumentException("Cannot cancel wire fee");
      }

      @Override
      public String visit(CrossAccountTransferPendingTransferView crossAccountTransferPendingTransferView) {
        return context.getString(R.string.common_cancel_cross_account_transfer_confirmation_title);
      }

      @Override
      public String visit(ExternalAccountTransferPendingTransferView externalAccountTransferPendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation title for an account transfer.");
      }

      @Override
      public String visit(CheckPaymentPendingTransferView checkPaymentPendingTransferView) {
        return context.getString(R.string.common_cancel_check_payment_confirmation_title);
      }

      @Override
      public String visitDefault(PendingTransferView pendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation title for an unknown transfer.");
      }
    });
  }

  /**
   * A null result leaves the dialog with a title and no message. Only recurring deposits and
   * one-time deposits produce text, and mobile check, Dda, account-transfer and unknown views
   * throw. Cash payment, wire fee and recurring check payment return null here, but their titles
   * throw first, so they never reach a dialog.
   */
  String getConfirmationBody(PendingTransferView view) {
    return view.visit(new PendingTransferViewVisitor<String>() {
      @Override
      public String visit(LoanPendingTransferView loanPendingTransferView) {
        return null;
      }

      @Override
      public String visit(RecurringWithdrawalPendingTransferView recurringWithdrawalPendingTransferView) {
        return null;
      }

      @Override
      public String visit(WithdrawalPendingTransferView withdrawalPendingTransferView) {
        return null;
      }

      @Override
      public String visit(RecurringCrossAccountTransferPendingTransferView recurringCrossAccountTransferPendingTransferView) {
        return null;
      }

      @Override
      public String visit(MobileCheckDepositPendingTransferView mobileCheckDepositPendingTransferView) {
        throw new IllegalArgumentException(
            "Cannot get confirmation body for aMobileCheckDepositPendingTransferView.");
      }

      @Override
      public String visit(LiquidationLoanRepaymentPendingTransferView liquidationLoanRepaymentPendingTransferView) {
        return null;
      }

      @Override
      public String visit(RecurringDepositPendingTransferView recurringDepositPendingTransferView) {
        // The frequency's display-name resource is resolved and lowercased with Locale.US, so the
        // device locale's case rules do not change it, and is inserted after the cents-formatted
        // amount.
        int frequencyStringId = RecurringTransferFrequencyExtensionsKt.getDisplayNameResourceId(
            recurringDepositPendingTransferView.getFrequency());

        return context.getString(
            R.string.common_cancel_recurring_deposit_confirmation_body,
            moneyFormatter.moneyWithCents(recurringDepositPendingTransferView.getAmount()),
            context.getString(frequencyStringId).toLowerCase(Locale.US));
      }

      @Override
      public String visit(RecurringCheckPaymentPendingTransferView recurringCheckPaymentPendingTransferView) {
        return null;
      }

      @Override
      public String visit(DepositPendingTransferView depositPendingTransferView) {
        // Boolean.TRUE.equals treats a null multipleTransfers flag as false. When the flag is true
        // the body names both the in-progress and the pending amounts; otherwise only the full
        // amount.
        return Boolean.TRUE.equals(depositPendingTransferView.getMultipleTransfers())
            ? context.getString(
                R.string.common_cancel_deposit_partial_amount_confirmation_body,
                moneyFormatter.moneyWithCents(depositPendingTransferView.getInProgressAmount()),
                moneyFormatter.moneyWithCents(depositPendingTransferView.getPendingAmount()))
            : context.getString(
                R.string.common_cancel_deposit_confirmation_body,
                moneyFormatter.moneyWithCents(depositPendingTransferView.getAmount()));
      }

      @Override
      public String visit(CashPaymentPendingTransferView cashPaymentPendingTransferView) {
        return null;
      }

      @Override
      public String visit(DdaTransactionPendingTransferView ddaTransactionPendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation body for an Dda transfer.");
      }

      @Override
      public String visit(WireFeePendingTransferView wireFeePendingTransferView) {
        return null;
      }

      @Override
      public String visit(CrossAccountTransferPendingTransferView crossAccountTransferPendingTransferView) {
        return null;
      }

      @Override
      public String visit(ExternalAccountTransferPendingTransferView externalAccountTransferPendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation body for an account transfer.");
      }

      @Override
      public String visit(CheckPaymentPendingTransferView checkPaymentPendingTransferView) {
        return null;
      }

      @Override
      public String visitDefault(PendingTransferView pendingTransferView) {
        throw new IllegalArgumentException("Cannot get confirmation body for an unknown transfer.");
      }
    });
  }

  /**
   * Read when each result is delivered, not when the cancel starts, so a listener set or cleared
   * in between takes effect; falls back to the no-op listener when the field is null.
   */
  private CancelTransferListener getCancelTransferListener() {
    return Preconditions.firstNonNull(cancelTransferListener, NO_OP_CANCEL_TRANSFER_LISTENER);
  }

  /**
   * Callbacks arrive on the main thread because cancelTransfer subscribes after
   * observeOn(mainThread). The failure callback gets the transfer plus either the server's
   * user-friendly error or one built from a local message.
   */
  public interface CancelTransferListener {
    void cancelTransferSucceeded();

    void cancelTransferFailed(PendingTransferView pendingTransferView, DefaultErrorResponse errorResponse);
  }
}
