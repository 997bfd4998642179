/*
 * Shows the accounts a withdrawal can be taken from as a radio group and hands the chosen index
 * back to its screen. The constructor inflates the layout, injects dependencies or falls back to a
 * fake injection, disables the continue button and shows an opaque loading overlay.
 * setWithdrawalAccounts then fills the group and hides that overlay. Each choice publishes a
 * metric and enables continue only when the chosen account allows withdrawal, and pressing
 * continue passes the group's chosen index to the screen.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.WithdrawalAccount;
import com.tortarix.model.utils.FormattedStringUtil;
import com.tortarix.text.MarkupText;
import com.tortarix.transfer.R;
import com.tortarix.transfer.TransferComponentProvider;
import com.tortarix.ui.MessageWellView;
import com.tortarix.ui.toolkit.image.SingleColorDrawable;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.ui.transfer.AccountChoiceView;
import com.tortarix.views.CustomRadioGroup;
import com.tortarix.views.LoadingLayout;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WithdrawFundsSelectSourceAccountView extends BaseScreenView<WithdrawFundsSelectSourceAccountScreen>
        implements CustomRadioGroup.OnChoiceMadeListener {

    @Inject OpsMetricsPublisher metricsPublisher;
    @Inject MarkupText markupText;
    /**
     * A replaceable factory for the row views, so setWithdrawalAccounts never constructs
     * AccountChoiceView directly and the row type can be swapped without touching the loop.
     */
    Function1<Context, AccountChoiceView> createAccountChoiceView = (Context context) -> new AccountChoiceView(context);
    LoadingLayout loading;
    View contentContainer;
    TextView header;
    CustomRadioGroup choicesContainer;
    MessageWellView bankAccountSelectMessage;
    ToolkitLoadingButtonView continueFlow;

    public WithdrawFundsSelectSourceAccountView(final Context context) {
        super(context);
        inflate(context, R.layout.transfer_withdraw_funds, this);
        // Injection must finish before any use of metricsPublisher in onChoiceMade; when no
        // transfer component is registered, fakeInject is the fallback.
        if (TransferComponentProvider.injector() != null) {
            TransferComponentProvider.injector().inject(this);
        } else {
            FakeInjectKt.fakeInject(this);
        }
        loading = (LoadingLayout) findViewById(R.id.loadingView);
        contentContainer = findViewById(R.id.contentContainer);
        header = (TextView) findViewById(R.id.header);
        choicesContainer = (CustomRadioGroup) findViewById(R.id.choicesContainer);
        bankAccountSelectMessage = (MessageWellView) findViewById(R.id.bankAccountSelectMessage);
        continueFlow = (ToolkitLoadingButtonView) findViewById(R.id.continueFlow);
        header.setText(R.string.transfer_withdrawal_tortarix_account_selection);
        choicesContainer.setOnChoiceMadeListener(this);
        // Continue stays disabled until a choice is made, so continueFlow is never reached without
        // a chosen index.
        continueFlow.setEnabled(false);
        continueFlow.setOnClickListener((View v) -> continueFlow());
        // The overlay starts opaque and visible and stays up until setWithdrawalAccounts finishes
        // and calls hideFullLoading.
        loading.initializeLoadingToOpaqueVisible();
    }

    /**
     * Clears the group first, so calling this again replaces the rows instead of appending. Rows
     * are added in list order, so radio index i matches withdrawalAccounts.get(i). The screen's
     * lookup in onChoiceMade depends on that order matching.
     */
    public void setWithdrawalAccounts(final List<WithdrawalAccount> withdrawalAccounts,
            FormattedStringUtil.LinkClickListener linkClickListener) {
        choicesContainer.removeAllViews();
        for (final WithdrawalAccount withdrawalAccount : withdrawalAccounts) {
            AccountChoiceView view = createAccountChoiceView.invoke(getContext());
            view.setWithdrawalAccount(withdrawalAccount, linkClickListener);
            choicesContainer.addView(view);
        }
        // When exactly one account arrives, index 0 is pre-selected. With zero or two or more
        // accounts, nothing is chosen and continue stays disabled.
        if (withdrawalAccounts.size() == 1) {
            selectAccountAtIndex(0);
        }
        hideFullLoading();
    }

    void selectAccountAtIndex(final int index) {
        choicesContainer.setChosenIndex(index);
    }

    @Override
    public void onChoiceMade(final int i) {
        // Looks up the account by the same index the group reports. The screen's list must
        // therefore be in the order the rows were added.
        final WithdrawalAccount account = getScreen().getWithdrawalAccountAtIndex(i);
        metricsPublisher.publishEventWithPayload(getScreen(), "FromAccountSelected", new WithdrawalTortarixAccountPayload(account.getAccountId()));
        // The button follows the latest choice. Picking an account whose getCanWithdraw is false
        // disables it again, even after an earlier valid pick.
        continueFlow.setEnabled(account.getCanWithdraw());
    }

    void continueFlow() {
        getScreen().continueFlow(choicesContainer.getChosenIndex());
    }

    public void showAccountSupportMessage() {
        bankAccountSelectMessage.hideMessages();
        bankAccountSelectMessage.showInfoMessage(
                getContext().getText(R.string.transfer_cat_unsupported_notice_header),
                new SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_arrow_right_inline_singlecolor),
                () -> {
                    String url = getContext().getString(R.string.transfer_cat_unsupported_faq_url);
                    getScreen().showCrossAccountTransferFaq(url);
                    return Unit.INSTANCE;
                });
    }

    public void showFullLoading() {
        loading.disableTouchEventsAndShowLoading();
    }

    public void hideFullLoading() {
        loading.enableTouchEventsAndHideLoading();
    }

    /**
     * Shows the spinner on the button rather than the full overlay, while still blocking touches
     * on the rest of the view.
     */
    public void showButtonLoading() {
        continueFlow.showLoading();
        loading.disableTouchEvents();
    }

    /**
     * Undoes showButtonLoading in reverse order: touches are re-enabled first, then the button
     * spinner is removed.
     */
    public void hideButtonLoading() {
        loading.enableTouchEvents();
        continueFlow.hideLoading();
    }
}
