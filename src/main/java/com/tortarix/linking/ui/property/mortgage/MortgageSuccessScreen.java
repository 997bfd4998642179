/*
 * Success screen shown after a mortgage is linked. It reads the mortgage from PropertyContext when
 * constructed, shows its market value when present along with a headline and warning text, and
 * offers a done button that ends the track-account flow with no selection.
 */
package com.tortarix.linking.ui.property.mortgage;

import android.content.Context;

import com.tortarix.linking.R;
import com.tortarix.linking.ui.property.PropertyContext;
import com.tortarix.model.ExternalAccount;
import com.tortarix.ui.SuccessScreen;
import com.tortarix.ui.SuccessView;
import com.tortarix.ui.link.TrackAccountResult;

import java.math.BigDecimal;

public class MortgageSuccessScreen extends SuccessScreen {

  private final ExternalAccount mortgage;
  private final BigDecimal value;
  PropertyContext propertyContext;

  public MortgageSuccessScreen(PropertyContext propertyContext) {
    // The context must already hold a mortgage, because its market value is read on the next
    // lines.
    this.mortgage = propertyContext.getMortgage();
    this.propertyContext = propertyContext;
    this.value = mortgage.getMarketValue();
  }

  @Override
  protected SuccessView createView(Context context) {
    return super.createView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    super.onSubscribe(context);
    // A null market value just leaves the amount unset instead of showing zero.
    if (value != null) {
      getView().setAmount(value);
    }
    getView().setHeadline(context
        .getString(R.string.linking_mortgage_success_being_track,
            mortgage.getName().replace("My", "")));
    getView().setDescription(context
        .getString(R.string.linking_mortgage_success_warning));
    getView().setMainButton(context
        .getString(com.tortarix.common.R.string.common_done),
        view -> propertyContext.getTrackAccountFlow().exit(TrackAccountResult.NoSelection.INSTANCE));
  }
}
