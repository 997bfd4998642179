/*
 * Runs the detail screen of one tracked property and keeps its in-memory copy in step with the
 * server. createView injects the fields and builds the view, and onSubscribe then fills the
 * toolbar and view from realEstate and linkedAccounts, so injection must come first. The type
 * picker, name dialog and value dialog all send an override through updateExternalAccount, which
 * swaps in the server's account and redraws. The display toggle uses its own visibility call, and
 * unlink edits the local linked list once the server confirms.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.link.TrackAccountFlow;
import com.tortarix.linking.ui.property.AssetAndDebtLinker;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.PropertyType;
import com.tortarix.model.utils.PropertyTypeUtil;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.external.ExternalAccountEditDialogs;
import com.tortarix.views.Dialogs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Detail screen of a tracked property: its value, type, name and linked mortgages. Every edit is
 * sent as an override, and the view is redrawn from the server's copy of the account.
 */
public class RealEstateDetailScreen extends RxScreen<RealEstateDetailView> {

  @Inject DefaultApi api;
  @Inject AssetAndDebtLinker assetAndDebtLinker;
  @Inject LinkCoordinator linkCoordinator;
  @Inject LinkLauncher linkLauncher;
  @Inject OpsMetricsPublisher metricsPublisher;
  @Inject Toaster toaster;
  @Inject ToolbarHelper toolbarHelper;
  @Inject Provider<TrackAccountFlow> trackAccountFlowProvider;

  /**
   * Not final: each successful override or visibility change replaces it with the server's copy,
   * so later dialogs and redraws start from the newest values.
   */
  private ExternalAccount realEstate;
  /**
   * A private copy, so removing an unlinked account never touches the caller's list; every redraw
   * passes it to setData.
   */
  private final List<ExternalAccount> linkedAccounts;

  /**
   * One listener shared by the name and value dialogs; the method reference sends their requests
   * through the same update path as the type picker.
   */
  private final ExternalAccountEditDialogs.ExternalAccountOverrideRequestListener
      externalAccountOverrideRequestListener = this::updateExternalAccount;

  public RealEstateDetailScreen(ExternalAccount realEstate, List<ExternalAccount> linkedAccounts) {
    this.realEstate = realEstate;
    this.linkedAccounts = new ArrayList<>(linkedAccounts);
  }

  @Override
  protected RealEstateDetailView createView(Context context) {
    // When injector() returns null, no field is set.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    // The view gets the activity's lifecycle, and disposeStreetView in onDispose releases what the
    // view tied to it.
    return new RealEstateDetailView(context, ((LifecycleOwner) getActivity()).getLifecycle());
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(realEstate.getName());
    getView().setData(realEstate, linkedAccounts);
  }

  @Override
  protected void onDispose(Context context) {
    getView().disposeStreetView();
  }

  void selectPropertyType() {
    final List<PropertyType> propertyTypes = PropertyTypeUtil.getSelectablePropertyType();
    // names is filled in the same order as propertyTypes, so the dialog's `which` index maps
    // straight back: tapping the third row (which = 2) sends propertyTypes.get(2).
    final CharSequence[] names = new CharSequence[propertyTypes.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = getActivity().getString(
          PropertyTypeUtil.getDisplayNameResourceId(propertyTypes.get(i)));
    }
    showDialog(activity -> Dialogs.cancellableDialogWith(activity)
        .setTitle(R.string.linking_real_estate_detail_select_property_type)
        .setItems(names, (dialog, which) -> updateExternalAccount(
            ExternalAccountOverrideRequest.Companion.with()
                .externalAccountId(realEstate.getId())
                .propertyType(propertyTypes.get(which))
                .build()))
        .create());
  }

  /**
   * An error from the visibility call becomes a success=false response, so one subscriber handles
   * both network failures and refusals.
   */
  void accountDisplayedToggle(boolean isDisplayed) {
    autoDispose(
        api.setExternalAccountVisibility(realEstate.getId(), isDisplayed)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                Observable.just(ExternalAccountResponse.with().success(false).build()))
            .subscribe(response -> {
              if (response.getSuccess()) {
                realEstate = response.getResponse();
              } else {
                toaster.showShortInfoToast(R.string.linking_external_account_visibility_error);
              }
              // The toggle is always reset from realEstate. If the user turns it on and the call
              // fails, realEstate still holds tracked=false and the toggle goes back to off.
              getView().setDisplayToggle(realEstate.getTracked());
            }));
  }

  void changeDisplayName() {
    showDialog(ExternalAccountEditDialogs.createEditDisplayNameDialog(
        realEstate, externalAccountOverrideRequestListener));
  }

  void editValue() {
    showDialog(ExternalAccountEditDialogs.createEditValueDialog(
        realEstate, externalAccountOverrideRequestListener));
  }

  void linkNewMortgage() {
    metricsPublisher.publishEvent(this, "RealEstateDetailLinkNewMortgage");
    // get() is called on each tap, so every mortgage link starts from what the Provider returns at
    // that moment.
    trackAccountFlowProvider.get().startForMortgageFromRealEstate(realEstate);
  }

  void goToRedfin() {
    linkLauncher.launchLink(getActivity().getString(R.string.linking_redfin_url));
  }

  /**
   * The chip view goes to the linker and comes back in unlinkSuccess, so exactly the tapped chip
   * is hidden.
   */
  void unlink(ExternalAccount linkedAccount, View chipView) {
    autoDispose(assetAndDebtLinker.unlinkAssetAndDebt(realEstate.getId(), linkedAccount.getId(),
        chipView, new AssetAndDebtLinker.AssetAndDebtUnlinkedListener() {
          @Override
          public void unlinkSuccess(View view) {
            // Dropping the account here keeps later setData redraws from showing the unlinked chip
            // again.
            linkedAccounts.remove(linkedAccount);
            getView().hideChipView(view);
            toaster.showShortInfoToast(R.string.linking_real_estate_detail_remove_success);
          }

          @Override
          public void unlinkFailure() {
            toaster.showShortErrorToast(R.string.linking_real_estate_detail_remove_error);
          }
        }));
  }

  /**
   * On success the title is set again because the override may have renamed the account. On
   * failure or error, realEstate stays as it was and only a toast is shown.
   */
  private void updateExternalAccount(ExternalAccountOverrideRequest request) {
    autoDispose(
        api.setExternalAccountOverride2(request)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                Observable.just(ExternalAccountResponse.with().success(false).build()))
            .subscribe(response -> {
              if (response.getSuccess()) {
                realEstate = response.getResponse();
                toolbarHelper.setTitle(realEstate.getName());
                getView().setData(realEstate, linkedAccounts);
              } else {
                toaster.showShortErrorToast(R.string.linking_external_account_update_failed);
              }
            }));
  }
}
