/*
 * Holds the state of one property flow behind fluent setters that return this, so calls can be
 * chained. That state covers the real estate and mortgage accounts, an entered property value, the
 * flow and launch screen to return to, and a partial mortgage with its link status. Two getters
 * derive values from those fields instead of storing them.
 */
package com.tortarix.linking.ui.property;

import com.tortarix.linking.ui.link.TrackAccountFlow;
import com.tortarix.magellan.navigation.NavigableCompat;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountLinkStatus;

import java.math.BigDecimal;

public final class PropertyContext {

  private ExternalAccount realEstate;
  private ExternalAccount mortgage;
  private ExternalAccount partialMortgage;
  private BigDecimal realEstateValue;
  private TrackAccountFlow trackAccountFlow;
  private NavigableCompat launchScreen;
  private ExternalAccountLinkStatus externalAccountLinkStatus;

  public NavigableCompat getLaunchScreen() {
    return launchScreen;
  }

  public ExternalAccount getRealEstate() {
    return realEstate;
  }

  /**
   * Uses the account's net equity, unless there is no account, the equity is null, or it compares
   * equal to zero (compareTo treats 0 and 0.00 alike). In those cases it falls back to
   * realEstateValue: net equity 0 with realEstateValue 350000 gives 350000, while net equity
   * 280000 gives 280000.
   */
  public BigDecimal getNetAssetValue() {
    if (realEstate == null
        || realEstate.getNetEquity() == null
        || realEstate.getNetEquity().compareTo(BigDecimal.ZERO) == 0) {
      return realEstateValue;
    }
    return realEstate.getNetEquity();
  }

  /**
   * Adds the mortgage's market value exactly as stored. With a net asset value of 280000 and a
   * market value of 120000 the result is 400000; without a mortgage it is just the net asset
   * value.
   */
  public BigDecimal getNetValue() {
    if (mortgage == null) {
      return getNetAssetValue();
    }
    return getNetAssetValue().add(this.mortgage.getMarketValue());
  }

  public ExternalAccount getMortgage() {
    return mortgage;
  }

  public ExternalAccount getPartialMortgage() {
    return partialMortgage;
  }

  public ExternalAccountLinkStatus getExternalAccountLinkStatus() {
    return externalAccountLinkStatus;
  }

  public TrackAccountFlow getTrackAccountFlow() {
    return trackAccountFlow;
  }

  public PropertyContext setTrackAccountFlow(TrackAccountFlow trackAccountFlow) {
    this.trackAccountFlow = trackAccountFlow;
    return this;
  }

  public PropertyContext setLaunchScreen(NavigableCompat launchScreen) {
    this.launchScreen = launchScreen;
    return this;
  }

  public PropertyContext setRealEstate(ExternalAccount realEstate) {
    this.realEstate = realEstate;
    return this;
  }

  public PropertyContext setRealEstateValue(BigDecimal realEstateValue) {
    this.realEstateValue = realEstateValue;
    return this;
  }

  public PropertyContext setMortgage(ExternalAccount mortgage) {
    this.mortgage = mortgage;
    return this;
  }

  /**
   * Sets the partial mortgage and its link status together; PropertyRouter passes this status to
   * the track-account success screen.
   */
  public PropertyContext setPartialMortgages(
      ExternalAccount partialMortgage,
      ExternalAccountLinkStatus externalAccountLinkStatus) {
    this.partialMortgage = partialMortgage;
    this.externalAccountLinkStatus = externalAccountLinkStatus;
    return this;
  }
}
