/*
 * Holds a single prospectus link as a constant, and the private constructor blocks instances.
 */
package com.tortarix.ui.passiveplus;

public final class PassivePlusUrls {

  public static final String PROSPECTUS_URL = "https://support.app.example/hc/en-us/articles/360000117883";

  private PassivePlusUrls() {
  }
}
