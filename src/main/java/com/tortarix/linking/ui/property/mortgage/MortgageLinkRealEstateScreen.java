/*
 * Screen that lets a user attach an existing real-estate account to the mortgage being linked, or
 * branch off to add a new property. It receives the shared PropertyContext and the candidate
 * accounts, hands the list to its view on subscribe, and writes the chosen account and its value
 * into the context before handing control to PropertyRouter.
 */
package com.tortarix.linking.ui.property.mortgage;

import android.content.Context;

import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.ExternalAccount;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class MortgageLinkRealEstateScreen extends RxScreen<MortgageLinkRealEstateView> {

  @Inject PropertyRouter propertyRouter;
  @Inject OpsMetricsPublisher metricsPublisher;
  @Inject ToolbarHelper toolbarHelper;

  private final PropertyContext propertyContext;
  private final List<ExternalAccount> linkableRealEstates;

  public MortgageLinkRealEstateScreen(PropertyContext propertyContext,
                                      List<ExternalAccount> linkableRealEstates) {
    this.propertyContext = propertyContext;
    this.linkableRealEstates = linkableRealEstates;
  }

  @Override
  protected MortgageLinkRealEstateView createView(Context context) {
    // Injection runs before the view is built so onSubscribe and the click handlers can use the
    // router, publisher and toolbar helper. When no injector is available the fields are left
    // unset.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return new MortgageLinkRealEstateView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(R.string.linking_mortgage_link_real_estate_title);
    // The list is passed as given, and the view decides the default selection.
    getView().setRealEstates(linkableRealEstates);
  }

  public void linkRealEstate(ExternalAccount actualRealEstate) {
    metricsPublisher.publishEvent(this, "MortgageLinkExistingRealEstate");
    propertyContext.setRealEstate(actualRealEstate);
    // Net equity is preferred, but a zero one falls back to market value. compareTo is used so
    // 0.00 also counts as zero, which equals would not do because of scale. Example: equity 0.00
    // and market 250000 gives 250000, while equity 120000 gives 120000. A null equity also falls
    // back.
    BigDecimal value =
        actualRealEstate.getNetEquity() != null
            && actualRealEstate.getNetEquity().compareTo(BigDecimal.ZERO) != 0
            ? actualRealEstate.getNetEquity() : actualRealEstate.getMarketValue();
    propertyContext.setRealEstateValue(value);
    // The context is fully updated before navigation, since the router reads it to pick the next
    // step.
    propertyRouter.navigate(propertyContext, PropertyRouter.TaskCompletedType.DEFAULT);
  }

  void addNewRealEstate() {
    metricsPublisher.publishEvent(this, "MortgageLinkNewRealEstate");
    // The same context travels to the address lookup, so the mortgage already stored there is kept
    // for the new-property path.
    getNavigator().goTo(new RealEstateAddressLookupScreen(propertyContext));
  }
}
