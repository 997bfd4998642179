/*
 * Describes an item shown on a dashboard, such as a linked external account, real estate, a
 * mortgage, or a manual asset or liability, with the values, colors, logo, names and error state
 * used to display it. Clicks go through a settable DashboardEntityClickedListener. Type-specific
 * handling goes through visit() with a Visitor whose methods each receive an ExternalAccount.
 * ErrorDisplay pairs each error state with a string resource and a color attribute.
 */
package com.tortarix.model.dashboard;

import com.tortarix.model.ExternalAccount;
import com.tortarix.model.utils.ExternalAccountUtil;
import com.tortarix.models.R;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public interface DashboardEntity {

  void setEntityClickedListener(DashboardEntityClickedListener listener);

  void visit(DashboardEntityType.Visitor visitor);

  DateTime getLastUpdated();

  BigDecimal getAccountValue();

  BigDecimal getAccountApyForDashboard();

  int getColor();

  MulticolorDrawable getLogo();

  String getPrimaryDisplayName();

  String getSecondaryDisplayName();

  int additionalActionText();

  DashboardEntityClickedListener getEntityClickedListener();

  DashboardEntityType getType();

  ErrorDisplay getLastUpdatedErrorDisplayType();

  ExternalAccountUtil.Category getDashboardAccountCategory();

  enum ErrorDisplay {

    /**
     * Each constant pairs a string resource with a theme attribute id, not a color value, so the
     * color must be resolved against the current theme.
     */
    LINK_TEMP_DOWN(R.string.models_external_account_links_temp_down,
        com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary),
    SYNCING_ERROR(R.string.models_syncing_error, com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary),
    RENEW_LINK(R.string.models_external_account_links_renew,
        com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault),
    UPDATE_APP(R.string.models_external_account_links_update_app,
        com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault);

    private final int errorStringRes;
    private final int colorAttrRes;

    ErrorDisplay(int errorStringRes, int colorAttrRes) {
      this.errorStringRes = errorStringRes;
      this.colorAttrRes = colorAttrRes;
    }

    public int getErrorStringRes() {
      return errorStringRes;
    }

    public int getColorAttrRes() {
      return colorAttrRes;
    }
  }

  enum DashboardEntityType {

    EXTERNAL_ACCOUNT,
    REAL_ESTATE,
    MORTGAGE,
    MANUAL_ASSET,
    MANUAL_LIABILITY,
    TORTARIX_EXTERNAL_ACCOUNT;

    public interface Visitor {
      void visitRealEstate(ExternalAccount realEstate);

      void visitMortgage(ExternalAccount mortgage);

      void visitManualAsset(ExternalAccount manualAsset);

      void visitManualLiability(ExternalAccount manualLiability);

      void visitExternalAccount(ExternalAccount externalAccount);
    }
  }

  /**
   * clicked() takes no arguments, so a listener learns which entity was clicked only from what it
   * captured when it was registered.
   */
  interface DashboardEntityClickedListener {
    void clicked();
  }
}
