/*
 * Collects an educational institution's address for a withdrawal and passes it on. continueFlow
 * builds an EducationalInstitution from the form values, replaces the screen's
 * WithdrawFundsContext with one whose target account is that institution, and notifies the flow.
 * createView injects the toolbar helper before building the view, and onShow then uses it to set
 * the title and the toolbar menu.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.view.Menu;

import com.tortarix.common.R;
import com.tortarix.magellan.Screen;
import com.tortarix.mainactivity.ToolbarConfig;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.EducationalInstitution;
import com.tortarix.transfer.TransferComponentProvider;
import com.tortarix.transfer.WithdrawFundsContext;
import com.tortarix.transfer.WithdrawalTargetSelectedState;

import javax.inject.Inject;

import kotlin.Unit;

public class WithdrawFundsInstitutionAddressScreen extends Screen<WithdrawFundsInstitutionAddressView> {

  private final RiskAwareWithdrawFundsFlow withdrawFundsFlow;
  /**
   * Not final because continueFlow replaces it, so a second call starts from the context the first
   * call produced.
   */
  private WithdrawFundsContext withdrawalContext;

  public WithdrawFundsInstitutionAddressScreen(final RiskAwareWithdrawFundsFlow withdrawFundsFlow,
                                               final WithdrawFundsContext withdrawalContext) {
    this.withdrawFundsFlow = withdrawFundsFlow;
    this.withdrawalContext = withdrawalContext;
  }

  public void continueFlow(final String institutionName,
      final String address1,
      final String address2,
      final String city,
      final String stateAbbreviation,
      final String zipCode,
      final String studentId) {

    // Every value, including address2 and studentId, goes to the builder as given; this method
    // checks none of them for empty or null.
    final EducationalInstitution educationalInstitution = EducationalInstitution
        .with()
        .institutionName(institutionName)
        .address1(address1)
        .address2(address2)
        .city(city)
        .stateAbbreviation(stateAbbreviation)
        .zipCode(zipCode)
        .studentId(studentId)
        .build();

    // Builds from the current context with targetAccount set to the institution and stores the
    // result before notifying the flow, so the screen and the flow hold the same context object.
    withdrawalContext = WithdrawFundsContext.from(withdrawalContext)
        .targetAccount(new WithdrawalTargetSelectedState.ToEducationalInstitution(educationalInstitution))
        .build();
    withdrawFundsFlow.educationalInstitutionProvided(withdrawalContext);
  }

  @Inject ToolbarHelper toolbarHelper;

  @Override
  protected WithdrawFundsInstitutionAddressView createView(Context context) {
    // Injection runs only when a component is available; otherwise this call leaves toolbarHelper
    // unset.
    if (TransferComponentProvider.injector() != null) {
      TransferComponentProvider.injector().inject(this);
    }
    return new WithdrawFundsInstitutionAddressView(context);
  }

  @Override
  protected void onShow(Context context) {
    toolbarHelper.setTitle(R.string.common_transfer_money);
    // The menu callback makes the pendingTransfers item visible and returns Unit.INSTANCE because
    // the callback is a Kotlin function type.
    toolbarHelper.setToolbarConfig(new ToolbarConfig(true, 0,
        (Menu menu) -> {
          menu.findItem(R.id.pendingTransfers).setVisible(true);
          return Unit.INSTANCE;
        }
    ));
  }

}
