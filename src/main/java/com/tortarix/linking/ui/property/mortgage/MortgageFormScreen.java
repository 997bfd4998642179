/*
 * Drives the form for adding a mortgage to a property and submits it to the server. If the shared
 * PropertyContext carries a partial mortgage, its id goes with the request, its market value
 * prefills the form, and success takes a different metric name and route. Otherwise a new mortgage
 * is added. createView must inject the fields before onSubscribe and addMortgage read them. A
 * successful reply is stored in the context before routing, so the next screen sees the saved
 * mortgage.
 */
package com.tortarix.linking.ui.property.mortgage;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.magellan.DialogCreator;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.MortgageRequest;
import com.tortarix.model.utils.MortgageParams;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MortgageFormScreen extends RxScreen<MortgageFormView> {
  @Inject DefaultApi api;
  @Inject InputMethodManager inputManager;
  @Inject OpsMetricsPublisher metricsPublisher;
  @Inject PropertyRouter propertyRouter;
  @EasternTime @Inject Clock clock;
  @Inject NetworkErrorToaster networkErrorToaster;
  @Inject ToolbarHelper toolbarHelper;

  PropertyContext propertyContext;
  /**
   * Read once in the constructor and never reassigned; null means a brand-new mortgage, and
   * non-null changes the request id, the prefill, the metric event and the route.
   */
  ExternalAccount partialMortgage;

  public MortgageFormScreen(PropertyContext propertyContext) {
    this.propertyContext = propertyContext;
    partialMortgage = propertyContext.getPartialMortgage();
  }

  @Override
  protected MortgageFormView createView(Context context) {
    // With no injector the @Inject fields stay unset, and onSubscribe and addMortgage read them
    // afterwards.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }

    return new MortgageFormView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(R.string.linking_mortgage_track_title);
    // Only a partial mortgage has a market value to prefill; otherwise the form starts with null.
    if (partialMortgage != null) {
      getView().initFields(clock, partialMortgage.getMarketValue());
    } else {
      getView().initFields(clock, null);
    }
  }

  void addMortgage(MortgageParams mortgageParams) {
    // The external account id is null for a new mortgage. Both term lengths go through intValue
    // only when non-null, so an empty field reaches the builder as null.
    MortgageRequest request = MortgageRequest.with()
        .externalAccountId(partialMortgage != null ? partialMortgage.getId() : null)
        .mortgageType(mortgageParams.getMortgageType())
        .remainingValue(mortgageParams.getRemainingPrincipal())
        .principal(mortgageParams.getOriginalPrincipal())
        .interestRate(mortgageParams.getInterestRate())
        .margin(mortgageParams.getMargin())
        .mortgagePaymentFrequency(mortgageParams.getPaymentFrequency())
        .originationDate(mortgageParams.getOriginationDate())
        .termLength(mortgageParams.getTermLength() != null
            ? mortgageParams.getTermLength().intValue() : null)
        .introductoryPeriod(mortgageParams.getIntroductoryPeriod())
        .introductoryTermLength(mortgageParams.getIntroductoryTermLength() != null
            ? mortgageParams.getIntroductoryTermLength().intValue() : null)
        .introductoryInterestRate(mortgageParams.getIntroductoryInterestRate())
        .mortgageIndex(mortgageParams.getMortgageIndex())
        .build();
    // Results are observed on the main thread because the callbacks touch the view, the
    // toolbar-owning screen and the router, and the subscription is handed to autoDispose.
    autoDispose(api.addMortgage2(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ExternalAccountResponse>() {
          @Override
          public void accept(ExternalAccountResponse response) {
            // A reply marked unsuccessful publishes no metric and does not navigate; it only tells
            // the view the save failed.
            if (response.getSuccess()) {
              // The mortgage is stored in the shared context before navigating, so the routed
              // screen reads the saved account.
              propertyContext.setMortgage(response.getResponse());
              // mortgageId stays null when the response has no linked debt, and the metric is
              // still published with a null id.
              String mortgageId = response.getResponse().getLinkedDebt() != null
                  ? response.getResponse().getLinkedDebt().getMortgage().getId()
                  : null;
              // Both branches build the same payload from the form's MortgageParams; only the
              // event name and the completion type differ.
              if (partialMortgage != null) {
                metricsPublisher.publishEventWithPayload(MortgageFormScreen.this,
                    "MortgageFormAddedPartialMortgageWithPayload", MortgageMetricPayload.with()
                        .mortgageId(mortgageId)
                        .mortgageType(mortgageParams.getMortgageType().toString())
                        .remainingPrincipal(mortgageParams.getRemainingPrincipal())
                        .originalPrincipal(mortgageParams.getOriginalPrincipal())
                        .interestRate(mortgageParams.getInterestRate())
                        .margin(mortgageParams.getMargin())
                        .paymentFrequency(mortgageParams.getPaymentFrequency().toString())
                        .originationDate(mortgageParams.getOriginationDateString())
                        .termLength(mortgageParams.getTermLength())
                        .introductoryPeriod(mortgageParams.getIntroductoryPeriod())
                        .introductoryTermLength(mortgageParams.getIntroductoryTermLength())
                        .introductoryInterestRate(mortgageParams.getIntroductoryInterestRate())
                        .mortgageIndex(mortgageParams.getMortgageIndex().toString())
                        .build());
                propertyRouter.navigate(propertyContext,
                    PropertyRouter.TaskCompletedType.JUST_ADDED_PARTIAL_MORTGAGE);
              } else {
                metricsPublisher.publishEventWithPayload(MortgageFormScreen.this,
                    "MortgageFormAddedNewMortgageWithPayload", MortgageMetricPayload.with()
                        .mortgageId(mortgageId)
                        .mortgageType(mortgageParams.getMortgageType().toString())
                        .remainingPrincipal(mortgageParams.getRemainingPrincipal())
                        .originalPrincipal(mortgageParams.getOriginalPrincipal())
                        .interestRate(mortgageParams.getInterestRate())
                        .margin(mortgageParams.getMargin())
                        .paymentFrequency(mortgageParams.getPaymentFrequency().toString())
                        .originationDate(mortgageParams.getOriginationDateString())
                        .termLength(mortgageParams.getTermLength())
                        .introductoryPeriod(mortgageParams.getIntroductoryPeriod())
                        .introductoryTermLength(mortgageParams.getIntroductoryTermLength())
                        .introductoryInterestRate(mortgageParams.getIntroductoryInterestRate())
                        .mortgageIndex(mortgageParams.getMortgageIndex().toString())
                        .build());
                propertyRouter.navigate(propertyContext,
                    PropertyRouter.TaskCompletedType.JUST_ADDED_MORTGAGE);
              }
            } else {
              getView().unableToAdd();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // The toaster gets the thrown error plus a fallback message resource; the view is
            // null-checked because it may be gone when the error arrives.
            networkErrorToaster.showErrorMessage(throwable,
                R.string.linking_unable_to_save_mortgage);
            if (getView() != null) {
              getView().unableToAdd();
            }
          }
        }));
  }

  /**
   * Like originationDatePicker, this only forwards the caller's dialog creator to showDialog.
   */
  void openTooltip(DialogCreator creator) {
    showDialog(creator);
  }

  void originationDatePicker(DialogCreator creator) {
    showDialog(creator);
  }
}
