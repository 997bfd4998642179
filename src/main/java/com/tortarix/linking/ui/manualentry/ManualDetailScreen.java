/*
 * Runs the detail screen for one manual account. On subscribe it sets the toolbar title, shows one
 * removal menu item picked by the account's logo identifier, and fills the view. Edit dialogs
 * return an override request to updateExternalAccount, the display switch calls
 * setExternalAccountVisibility, and the menu item calls removeManualEntry. Each request turns
 * errors into a failed response, moves to the main thread and is tied to the screen through
 * autoDispose. A success replaces the held account copy and redraws the view from it.
 */
package com.tortarix.linking.ui.manualentry;

import android.content.Context;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.common.R;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarConfig;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.InstitutionLogoIdentifier;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.external.ExternalAccountEditDialogs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Detail screen for one manual asset or liability. It keeps the server's latest copy of the
 * account in tortarixManualAccount and redraws the view from that copy after every request.
 */
public class ManualDetailScreen extends RxScreen<ManualDetailView> {

  @Inject DefaultApi api;
  @Inject Toaster toaster;
  @Inject LinkLauncher linkLauncher;
  @Inject OpsMetricsPublisher metricsPublisher;
  @Inject Clock clock;
  @Inject LinkCoordinator linkCoordinator;
  @Inject ToolbarHelper toolbarHelper;

  private ExternalAccount tortarixManualAccount;
  /**
   * A method reference, so every edit dialog sends its finished request to the same
   * updateExternalAccount path.
   */
  private ExternalAccountEditDialogs.ExternalAccountOverrideRequestListener
      externalAccountOverrideRequestListener = this::updateExternalAccount;

  public ManualDetailScreen(ExternalAccount tortarixManualAccount) {
    this.tortarixManualAccount = tortarixManualAccount;
  }

  @Override
  protected ManualDetailView createView(Context context) {
    // Injection happens here, before the view is built and before onSubscribe reads toolbarHelper.
    // When no injector is set, the @Inject fields stay unset.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return new ManualDetailView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(tortarixManualAccount.getName());
    toolbarHelper.setToolbarConfig(
        new ToolbarConfig(
            true,
            0,
            menu -> {
              // The comparison is made on the constant, so a null identifier is allowed.
              // MANUAL_ASSET shows removeManualAsset, and any other value, including null, shows
              // removeManualLiability.
              menu.findItem(
                      InstitutionLogoIdentifier.MANUAL_ASSET.equals(
                              tortarixManualAccount.getInstitutionLogoIdentifier())
                          ? R.id.removeManualAsset
                          : R.id.removeManualLiability)
                  .setVisible(true)
                  .setOnMenuItemClickListener(
                      item -> {
                        removeManualEntry();
                        // Returning true marks the click as handled.
                        return true;
                      });
              // The menu callback is a Kotlin function, so it must return Unit.
              return Unit.INSTANCE;
            }));

    getView().setData(tortarixManualAccount);
  }

  void accountDisplayedToggle(boolean isChecked) {
    setExternalAccountVisibility(tortarixManualAccount, isChecked);
  }

  private void setExternalAccountVisibility(ExternalAccount externalAccount, boolean isVisible) {
    // Errors reach subscribe as a response with success false, not as onError. The else branch
    // therefore covers both server refusals and network failures.
    autoDispose(
        api.setExternalAccountVisibility(externalAccount.getId(), isVisible)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                Observable.just(ExternalAccountResponse.with().success(false).build()))
            .subscribe(
                response -> {
                  if (response.getSuccess()) {
                    tortarixManualAccount = response.getResponse();
                    // The server's returned account becomes the new copy, so later dialogs start
                    // from the updated values.
                    getView().setData(tortarixManualAccount);
                  } else {
                    toaster.showShortInfoToast(
                        com.tortarix.linking.R.string.linking_external_account_visibility_error);
                    // The view is redrawn from the unchanged copy, so the switch goes back to the
                    // last known tracked value instead of staying where the user flipped it.
                    getView().setData(tortarixManualAccount);
                  }
                }));
  }

  void changeValue() {
    showDialog(
        ExternalAccountEditDialogs.createEditValueDialog(
            tortarixManualAccount, externalAccountOverrideRequestListener));
  }

  void changeDisplayName() {
    showDialog(
        ExternalAccountEditDialogs.createEditDisplayNameDialog(
            tortarixManualAccount, externalAccountOverrideRequestListener));
  }

  void changeGenericDebtMonthlyPayment() {
    showDialog(
        ExternalAccountEditDialogs.createEditGenericDebtMonthlyPaymentDialog(
            tortarixManualAccount, externalAccountOverrideRequestListener, toaster));
  }

  void changeGenericDebtTermLength() {
    showDialog(
        ExternalAccountEditDialogs.createEditGenericDebtTermLengthDialog(
            tortarixManualAccount, externalAccountOverrideRequestListener, toaster));
  }

  void changeGenericDebtOriginationDate() {
    showDialog(
        ExternalAccountEditDialogs.createEditGenericDebtOriginationDateDialog(
            tortarixManualAccount, externalAccountOverrideRequestListener, clock));
  }

  void changeGenericDebtInterestRate() {
    showDialog(
        ExternalAccountEditDialogs.createEditGenericDebtInterestRateDialog(
            tortarixManualAccount, externalAccountOverrideRequestListener, toaster));
  }

  private void updateExternalAccount(ExternalAccountOverrideRequest request) {
    autoDispose(
        api.setExternalAccountOverride2(request)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                Observable.just(ExternalAccountResponse.with().success(false).build()))
            .subscribe(
                response -> {
                  if (response.getSuccess()) {
                    // A display-name edit changes getName, so the toolbar title is refreshed along
                    // with the view.
                    tortarixManualAccount = response.getResponse();
                    toolbarHelper.setTitle(tortarixManualAccount.getName());
                    getView().setData(tortarixManualAccount);
                  } else {
                    // Nothing is redrawn on failure, and the held copy keeps its earlier values.
                    toaster.showShortErrorToast(R.string.common_loan_decoration_update_failed);
                  }
                }));
  }

  void removeManualEntry() {
    autoDispose(
        linkCoordinator.deleteLinkedExternalAccount(tortarixManualAccount)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                Observable.just(BooleanResponse.with().success(false).build()))
            .subscribe(
                response -> {
                  if (response.getSuccess()) {
                    toaster.showShortInfoToast(
                        com.tortarix.linking.R.string.linking_external_account_link_remove_manual_success);
                    // The screen is left only after the delete succeeds. A failure keeps the user
                    // here with an info toast.
                    getNavigator().goBack();
                  } else {
                    toaster.showShortInfoToast(
                        com.tortarix.linking.R.string.linking_external_account_link_remove_manual_fail);
                  }
                }));
  }
}
