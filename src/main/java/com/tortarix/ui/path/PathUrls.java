/*
 * Gathers web links for the path screens as string constants: one disclosures page, several
 * anchored links into it, and a separate methodology page. The private constructor prevents
 * instances.
 */
package com.tortarix.ui.path;

public final class PathUrls {
  private PathUrls() {
  }

  public static final String PATH_DISCLOSURES_URL = "https://www.app.example/path/disclosures";
  /**
   * Each anchored constant is the disclosures base followed by a fragment, so changing the base
   * moves every anchored link with it. The concatenation is a compile-time constant, which means
   * code that uses these values copies them in when it is compiled.
   */
  public static final String PATH_DISCLOSURES_URL_MODEL_ANCHOR = PATH_DISCLOSURES_URL + "#model-of-personal-finance";
  public static final String PATH_DISCLOSURES_URL_INCOME_AND_SAVINGS_ANCHOR = PATH_DISCLOSURES_URL + "#income-growth-projection";
  public static final String PATH_DISCLOSURES_URL_HOUSING_COST_ANCHOR = PATH_DISCLOSURES_URL + "#housing-costs";
  public static final String PATH_DISCLOSURES_URL_RETIREMENT_SPENDING_ANCHOR = PATH_DISCLOSURES_URL + "#planned-retirement-spending";
  public static final String PATH_DISCLOSURES_URL_TRAVEL_EXPENSES_ANCHOR = PATH_DISCLOSURES_URL + "#travel-expenses";
  public static final String PATH_DISCLOSURES_URL_RETIREMENT_ANCHOR = PATH_DISCLOSURES_URL + "#retirement-planning";
  public static final String PATH_DISCLOSURES_URL_FINANCIAL_AID_ANCHOR = PATH_DISCLOSURES_URL + "#financial-aid";
  public static final String PATH_DISCLOSURES_URL_HOME_PLANNING_ANCHOR = PATH_DISCLOSURES_URL + "#home-planning";

  public static final String METHODOLOGY_URL = "https://support.app.example/hc/en-us/categories/360003434592";
}
