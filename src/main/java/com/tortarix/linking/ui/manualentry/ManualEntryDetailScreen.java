/*
 * Collects a new manual account entry and submits it. On subscribe it sets the title and loads the
 * account taxonomy from the repository, then passes it to the view and hides the loading state.
 * addManualEntry builds an add request and posts it. On success it hands the type and request to
 * the TrackAccountFlow to move on; otherwise it shows an error toast.
 */
package com.tortarix.linking.ui.manualentry;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.link.TrackAccountFlow;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.AddManualExternalAccountRequest;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.ManualExternalAccountTaxonomy;
import com.tortarix.model.manualentry.ManualEntryType;
import com.tortarix.repository.Repository;
import com.tortarix.text.MoneyFormat;
import com.tortarix.toaster.Toaster;
import com.tortarix.views.BottomSheet;
import com.tortarix.views.InputMethodManagerExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ManualEntryDetailScreen extends RxScreen<ManualEntryDetailView> {
  /**
   * Both rates appear only as the numbers formatted into the rate-of-return tooltip.
   */
  private static final BigDecimal DEFAULT_INVESTMENT_RATE_OF_RETURN = new BigDecimal("0.02");
  private static final BigDecimal FIXED_RATE = new BigDecimal("0.00");

  @Inject Toaster toaster;
  @Inject Repository repository;
  @Inject ToolbarHelper toolbarHelper;
  @Inject DefaultApi api;
  @Inject InputMethodManager inputManager;

  private TrackAccountFlow flow;

  public ManualEntryDetailScreen(TrackAccountFlow flow) {
    this.flow = flow;
  }

  @Override
  protected ManualEntryDetailView createView(Context context) {
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return new ManualEntryDetailView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(R.string.linking_manual_entry_detail_title);
    // The loading state is cleared only when a taxonomy value arrives, so the view keeps showing
    // loading until then.
    autoDispose(
        repository.getManualExternalAccountTaxonomy()
            .subscribe(new Consumer<ManualExternalAccountTaxonomy>() {
              @Override
              public void accept(ManualExternalAccountTaxonomy manualExternalAccountTaxonomy) {
                getView().setManualExternalAccountTaxonomy(manualExternalAccountTaxonomy);
                getView().hideLoading();
              }
            }));
  }

  /**
   * Returns the Disposable instead of passing it to autoDispose, so the caller owns the
   * subscription. The type goes only to the flow and is not part of the request.
   */
  public Disposable addManualEntry(
      final ManualEntryType type,
      final ExternalAccountSubtype subtype,
      String name,
      BigDecimal value,
      BigDecimal rateOfReturn) {
    AddManualExternalAccountRequest request =
        AddManualExternalAccountRequest.with()
            .externalAccountSubtype(subtype)
            .name(name)
            .value(value)
            .rateOfReturn(rateOfReturn)
            .build();
    return api.addManualExternalAccount(request)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
        .subscribe(new Consumer<BooleanResponse>() {
          @Override
          public void accept(BooleanResponse response) {
            if (response.getSuccess()) {
              // The built request is passed on, so the next screen sees the submitted subtype,
              // name, value and rate.
              flow.goToNextScreen(ManualEntryDetailScreen.this, type, request);
            } else {
              toaster.showShortErrorToast(R.string.linking_manual_entry_detail_error);
            }
          }
        });
  }

  void showRateOfReturnToolTip() {
    showDialog(
        BottomSheet.INSTANCE
            .with()
            .title(R.string.linking_manual_entry_annual_rate_of_return_title)
            .description(
                R.string.linking_manual_entry_annual_rate_of_return_description,
                MoneyFormat.percentNoDecimal(DEFAULT_INVESTMENT_RATE_OF_RETURN),
                MoneyFormat.percentNoDecimal(FIXED_RATE))
            .build());
  }

  public void hideKeyboard() {
    // Uses the screen's current view, so it only works while that view exists.
    InputMethodManagerExtensionsKt.hideKeyboard(inputManager, getView());
  }
}
