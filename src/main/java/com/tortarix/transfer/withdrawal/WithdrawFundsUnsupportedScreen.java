/*
 * Shows the unsupported-withdrawal screen and, when shown, files a withdrawal request for the
 * selected account with the reason the user gave earlier in the flow. onShow picks that reason
 * from the stored answers in a fixed priority order. With no reason, it reports a soft error and a
 * metric and shows the message variant for false. Otherwise it calls the API and, on success,
 * switches the view to the variant for true; a failure shows a network error toast. done hands
 * control back to the withdrawal flow.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.magellan.Screen;
import com.tortarix.mainactivity.ToolbarConfig;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.CreateWithdrawalRequest;
import com.tortarix.model.WithdrawalScreenType;
import com.tortarix.transfer.R;
import com.tortarix.transfer.TransferComponentProvider;
import com.tortarix.transfer.WithdrawFundsContext;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class WithdrawFundsUnsupportedScreen extends Screen<WithdrawFundsUnsupportedView> {
    @Inject ToolbarHelper toolbarHelper;
    @Inject ErrorReporter errorReporter;
    @Inject NetworkErrorToaster networkErrorToaster;
    @Inject OpsMetricsPublisher metricsPublisher;
    @Inject DefaultApi api;

    /**
     * The flow is used only in done to end this step; the context supplies the stored answers and
     * the selected withdrawal account.
     */
    private final RiskAwareWithdrawFundsFlow withdrawalFlow;
    private final WithdrawFundsContext withdrawalContext;

    public WithdrawFundsUnsupportedScreen(RiskAwareWithdrawFundsFlow withdrawalFlow,
                                          WithdrawFundsContext withdrawalContext) {
        this.withdrawalFlow = withdrawalFlow;
        this.withdrawalContext = withdrawalContext;
    }

    @Override
    protected WithdrawFundsUnsupportedView createView(Context context) {
        // Injection happens when the view is created, before onShow uses toolbarHelper, api and
        // the reporters.
        if (TransferComponentProvider.injector() != null) {
            TransferComponentProvider.injector().inject(this);
        }
        return new WithdrawFundsUnsupportedView(context);
    }

    public void done() {
        withdrawalFlow.done();
    }

    @Override
    protected void onShow(Context context) {
        super.onShow(context);
        toolbarHelper.setToolbarConfig(new ToolbarConfig(false));

        String reason;
        // Answers are checked in order: IRA, then college withdrawal type, then standard. The
        // first non-null answer wins, so if both the IRA and standard questions were answered, the
        // IRA answer is sent.
        if (withdrawalContext.getAnswer(WithdrawalScreenType.IRA_QUESTION.name()) != null) {
            reason = withdrawalContext.getAnswer(WithdrawalScreenType.IRA_QUESTION.name());
        } else if (withdrawalContext.getAnswer(WithdrawalScreenType.COLLEGE_WITHDRAWAL_TYPE.name()) != null) {
            reason = withdrawalContext.getAnswer(WithdrawalScreenType.COLLEGE_WITHDRAWAL_TYPE.name());
        } else if (withdrawalContext.getAnswer(WithdrawalScreenType.STANDARD_QUESTION.name()) != null) {
            reason = withdrawalContext.getAnswer(WithdrawalScreenType.STANDARD_QUESTION.name());
        } else {
            reason = "";
        }

        // An empty reason stops here: no request is made, the answered questions go out with the
        // metric, and the view shows the false message variant.
        if (reason == null || reason.isEmpty()) {
            errorReporter.reportSoftError(
                    new IllegalArgumentException("We didn't pass a reason which is required for this screen"),
                    "WithdrawFundsUnsupportedScreenNoReasonDefined", null);
            metricsPublisher.publishEventWithPayload(this, "No reason defined for Unsupported Withdrawals Screen", withdrawalContext.getQuestionsAnswered());
            updateMessageToCSReachOut(false);
            return;
        }

        // Uses the account id of the withdrawal account stored in the context, together with the
        // chosen reason.
        CreateWithdrawalRequest request = CreateWithdrawalRequest.with()
                .accountId(withdrawalContext.getWithdrawalAccount().getAccountId())
                .reason(reason)
                .build();

        // The result is observed on the main thread so the view can be updated. On error, only a
        // toast is shown and the message is left unchanged.
        api.createWithdrawal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> updateMessageToCSReachOut(true),
                        error -> networkErrorToaster.showErrorMessage(error, Integer.valueOf(R.string.transfer_unable_to_submit_withdrawal)));
    }

    /**
     * getView can return null when the response arrives after the view is gone, in which case the
     * update is skipped.
     */
    private void updateMessageToCSReachOut(boolean updateMessage) {
        WithdrawFundsUnsupportedView view = getView();
        if (view != null) {
            view.updateMessage(updateMessage);
        }
    }

    @Override
    public boolean handleBack() {
        return true;
    }
}
