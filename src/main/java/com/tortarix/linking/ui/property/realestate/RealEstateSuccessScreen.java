/*
 * Success screen of the property flow. It injects the fields before the base class builds the
 * view, fills the amount and headline from propertyContext in onSubscribe, and makes the main
 * button log "done" and end the track-account flow.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;

import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.ExternalAccount;
import com.tortarix.ui.SuccessScreen;
import com.tortarix.ui.SuccessView;
import com.tortarix.ui.link.TrackAccountResult;

import javax.inject.Inject;

/**
 * Shown once a property is tracked: its value, net of a linked mortgage where there is one, and a
 * button that ends the linking flow.
 */
public class RealEstateSuccessScreen extends SuccessScreen {

  @Inject OpsMetricsPublisher metricsPublisher;

  private final PropertyContext propertyContext;

  public RealEstateSuccessScreen(PropertyContext propertyContext) {
    this.propertyContext = propertyContext;
  }

  @Override
  protected SuccessView createView(Context context) {
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    // Injection must run first, because the click handler set in onSubscribe uses
    // metricsPublisher.
    return super.createView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    super.onSubscribe(context);
    ExternalAccount realEstate = propertyContext.getRealEstate();
    // With a mortgage, the amount is the context's net value. Without one, it is the market value,
    // and a null market value leaves the amount unset.
    boolean hasMortgage = propertyContext.getMortgage() != null;
    if (hasMortgage) {
      getView().setAmount(propertyContext.getNetValue());
    } else if (realEstate.getMarketValue() != null) {
      getView().setAmount(realEstate.getMarketValue());
    }
    // The headline text follows the same mortgage check, with the property name filled into either
    // string.
    getView().setHeadline(context.getString(
        hasMortgage ? R.string.linking_real_estate_success_net_being_track
            : R.string.linking_real_estate_success_being_track,
        realEstate.getName()));
    getView().setMainButton(context.getString(com.tortarix.common.R.string.common_done),
        view -> {
          metricsPublisher.publishEvent(this, "done");
          // Exits with NoSelection, so the flow ends without handing back a chosen account.
          propertyContext.getTrackAccountFlow().exit(TrackAccountResult.NoSelection.INSTANCE);
        });
  }
}
