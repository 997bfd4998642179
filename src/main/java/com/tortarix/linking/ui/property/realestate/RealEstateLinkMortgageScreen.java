/*
 * Screen where the user picks an existing mortgage to attach to a property, or starts linking a
 * new one. Injection happens in createView, so the injected helpers stay null until the view
 * exists. onSubscribe then sets the toolbar title and gives the candidate list to the view. A pick
 * is stored in the shared PropertyContext before the router moves on, while adding a new mortgage
 * restarts the account-tracking flow for mortgages.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;

import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.linking.ui.property.PropertyRouter;
import com.tortarix.magellan.rx2.RxScreen;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.InstitutionType;

import java.util.List;

import javax.inject.Inject;

public class RealEstateLinkMortgageScreen extends RxScreen<RealEstateLinkMortgageView> {

  @Inject PropertyRouter propertyRouter;
  @Inject ToolbarHelper toolbarHelper;
  @Inject OpsMetricsPublisher metricsPublisher;

  private PropertyContext propertyContext;
  /**
   * Candidates exactly as given; the view drops any that already list linked accounts.
   */
  private final List<ExternalAccount> linkableMortgage;

  public RealEstateLinkMortgageScreen(PropertyContext propertyContext, List<ExternalAccount> linkableMortgage) {
    this.propertyContext = propertyContext;
    this.linkableMortgage = linkableMortgage;
  }

  @Override
  protected RealEstateLinkMortgageView createView(Context context) {
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }

    return new RealEstateLinkMortgageView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    toolbarHelper.setTitle(R.string.linking_real_estate_link_mortgage_title);
    getView().setMortgages(linkableMortgage);
  }

  /**
   * Called from the view's primary button with its current selection, which is null if no unlinked
   * mortgage was listed.
   */
  void linkMortgage(ExternalAccount mortgage) {
    metricsPublisher.publishEvent(this, "RealEstateLinkExistingMortgage");
    propertyContext.setMortgage(mortgage);
    propertyRouter.navigate(propertyContext, PropertyRouter.TaskCompletedType.DEFAULT);
  }

  void addNewMortgage() {
    metricsPublisher.publishEvent(this, "RealEstateLinkNewMortgage");
    propertyContext.getTrackAccountFlow().restart(InstitutionType.MORTGAGE);
  }
}
