/*
 * Shows the accounts a withdrawal can go to as a radio group. It is filled either with
 * cross-account transfer targets or with external bank accounts that carry messaging. The
 * constructor inflates the same layout as the source-selection view, disables continue and hides
 * the link-another-account control. The screen then fills the group through one setter and may
 * reveal that control. Each choice is reported to the screen and enables continue, and pressing
 * continue sends the group's chosen index back to the screen.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortarix.magellan.BaseScreenView;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.AchSchedulableFundingSource2;
import com.tortarix.model.utils.FormattedStringUtil;
import com.tortarix.transfer.R;
import com.tortarix.transfer.TransferComponentProvider;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.ui.transfer.AccountChoiceView;
import com.tortarix.views.CustomRadioGroup;
import com.tortarix.views.LoadingLayout;

import java.util.List;

import javax.inject.Inject;

public class WithdrawFundsSelectTargetAccountView extends BaseScreenView<AbstractWithdrawFundsSelectTargetScreen> implements CustomRadioGroup.OnChoiceMadeListener {
    @Inject OpsMetricsPublisher metricsPublisher;

    LoadingLayout loading;
    View contentContainer;
    TextView header;
    CustomRadioGroup choicesContainer;
    TextView additionalAction;
    ToolkitLoadingButtonView continueFlow;
    View linkAnotherAccount;

    public WithdrawFundsSelectTargetAccountView(Context context) {
        super(context);
        inflate(context, R.layout.transfer_withdraw_funds, this);
        // There is no fake-injection fallback here. Without a registered component,
        // metricsPublisher stays unset.
        if (TransferComponentProvider.injector() != null) {
            TransferComponentProvider.injector().inject(this);
        }
        loading = (LoadingLayout) findViewById(R.id.loadingView);
        contentContainer = findViewById(R.id.contentContainer);
        header = (TextView) findViewById(R.id.header);
        choicesContainer = (CustomRadioGroup) findViewById(R.id.choicesContainer);
        additionalAction = (TextView) findViewById(R.id.additionalAction);
        continueFlow = (ToolkitLoadingButtonView) findViewById(R.id.continueFlow);
        linkAnotherAccount = findViewById(R.id.linkAnotherAccount);
        header.setText(R.string.transfer_withdrawal_bank_account_selection);
        choicesContainer.setOnChoiceMadeListener(this);
        continueFlow.setEnabled(false);
        continueFlow.setOnClickListener((View v) -> continueFlow());
        // Hidden by default; only addLinkAnotherButton makes it visible and gives it a click
        // handler.
        linkAnotherAccount.setVisibility(View.GONE);
    }

    /**
     * Replaces the rows with one AccountChoiceView per funding source, in list order. It changes
     * no visibility and leaves the loading overlay as it is.
     */
    public void setTortarixAccounts(List<AchSchedulableFundingSource2> fundingSources) {
        choicesContainer.removeAllViews();
        for(AchSchedulableFundingSource2 fundingSource : fundingSources) {
            AccountChoiceView view = new AccountChoiceView(getContext());
            view.setCrossAccountTransferAccount(fundingSource);
            choicesContainer.addView(view);
        }
    }

    public void setBankAccountsWithMessaging(List<WithdrawFundsSelectExternalAccountScreen.BankAccountWithMessaging> bankAccounts,
                                             FormattedStringUtil.LinkClickListener linkClickListener) {
        choicesContainer.removeAllViews();
        // With an empty list, the group and header are hidden and the additional action text is
        // shown; tapping it asks the screen to add a bank account. The non-empty branch restores
        // only the group's visibility, not the header or that text.
        if (bankAccounts.isEmpty()) {
            choicesContainer.setVisibility(GONE);
            additionalAction.setText(R.string.transfer_withdrawal_no_bank_accounts);
            additionalAction.setVisibility(VISIBLE);
            header.setVisibility(GONE);
            additionalAction.setOnClickListener(view -> getScreen().addBankAccount());
        } else {
            choicesContainer.setVisibility(VISIBLE);
            for (WithdrawFundsSelectExternalAccountScreen.BankAccountWithMessaging bankAccount : bankAccounts) {
                BankAccountChoiceView view = new BankAccountChoiceView(getContext());
                view.setBankAccount(bankAccount, linkClickListener);
                choicesContainer.addView(view);
            }
        }
    }

    /**
     * Each call installs a new click listener that logs the tap and then asks the screen to add a
     * bank account.
     */
    public void addLinkAnotherButton() {
        linkAnotherAccount.setVisibility(VISIBLE);
        linkAnotherAccount.setOnClickListener(view -> {
            metricsPublisher.publishEvent(getScreen(), "clickLinkAnotherAccountButton");
            getScreen().addBankAccount();
        });
    }

    public void setChosenIndex(int index) {
        choicesContainer.setChosenIndex(index);
    }

    public void showFullLoading() {
        loading.disableTouchEventsAndShowLoading();
    }

    public void hideFullLoading() {
        loading.enableTouchEventsAndHideLoading();
    }

    @Override
    public void onChoiceMade(int index) {
        // The screen is told the index first, and then continue is enabled. Any choice, including
        // a repeat of the same index, leaves continue enabled.
        getScreen().onAccountIndexSelected(index);
        continueFlow.setEnabled(true);
    }

    void continueFlow() {
        // Reads the index from the group at press time rather than caching the last one passed to
        // onChoiceMade.
        getScreen().onAccountIndexChosen(choicesContainer.getChosenIndex());
    }
}
