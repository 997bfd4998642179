/*
 * A list row for one asset class that shows its display name, a colored highlight mark, and either
 * its market value or a return figure. setAssetClass must come first: it stores the asset class
 * and fills every field. It also calls setReturnTimePeriod, which reads from the stored asset
 * class. The show and make methods only switch visibility, background and highlight alpha, so
 * callers can restyle a row without rebinding its data.
 */
package com.tortarix.investment.ui.account;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortarix.InvestmentComponentProvider;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.investment.R;
import com.tortarix.model.AssetClass;
import com.tortarix.model.AssetClassType;
import com.tortarix.model.utils.AssetClassUtil;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.ui.account.ReturnIndicator;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AssetClassItem extends RelativeLayout {
  @Inject MoneyFormatter moneyFormatter;
  @Inject Themer themer;

  ToolkitSingleColorImageView highlight;
  TextView assetType;
  TextView assetMarketValue;
  ReturnIndicator assetReturnIndicator;

  private AssetClass assetClass;
  private AssetClassType assetClassType;

  public AssetClassItem(Context context) {
    super(context);
    inflate(context, R.layout.investment_asset_class_item, this);
    highlight = (ToolkitSingleColorImageView) findViewById(R.id.highlight);
    assetType = (TextView) findViewById(R.id.assetType);
    assetMarketValue = (TextView) findViewById(R.id.assetMarketValue);
    assetReturnIndicator = (ReturnIndicator) findViewById(R.id.assetReturnIndicator);
    // Without an injector the view calls fakeInject instead. Unlike the table rows, there is no
    // edit-mode check here.
    if (InvestmentComponentProvider.injector() != null) {
      InvestmentComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }
  }

  public void setAssetClass(AssetClass assetClass) {
    this.assetClass = assetClass;
    this.assetClassType = assetClass.getType();
    assetMarketValue.setText(moneyFormatter.money(assetClass.getMarketValue()));
    assetType.setText(AssetClassUtil.getDisplayName(assetClass));
    // Each new asset class resets the shown return to the time-weighted figure, whatever period
    // was shown before.
    setReturnTimePeriod(ReturnTimePeriod.TIME_WEIGHTED);
    highlight.setTint(
        ContextCompat.getColor(getContext(), AssetClassUtil.getColorResourceId(assetClass.getType())));
  }

  public void setReturnTimePeriod(ReturnTimePeriod returnTimePeriod) {
    // The visitor passed to visitForResult supplies one of three return figures from assetClass,
    // so assetClass must already be set.
    BigDecimal returnValue = returnTimePeriod.visitForResult(new ReturnTimePeriodVisitor<BigDecimal>() {
      public BigDecimal visitTimeWeighted() {
        return assetClass.getTimeWeightedReturn();
      }

      public BigDecimal visitAnnualized() {
        return assetClass.getAnnualizedTimeWeightedReturn();
      }

      public BigDecimal visitYearToDate() {
        return assetClass.getYearToDateTimeWeightedReturn();
      }
    });
    // A null figure hides the indicator instead of showing an empty value.
    if (returnValue != null) {
      assetReturnIndicator.setReturn(returnValue, false);
    } else {
      assetReturnIndicator.hideReturn();
    }
  }

  public void showMarketValue() {
    // INVISIBLE rather than GONE keeps both views' space, so switching between value and return
    // does not shift the row's layout.
    assetMarketValue.setVisibility(VISIBLE);
    assetReturnIndicator.setVisibility(INVISIBLE);
  }

  public void showReturn() {
    assetMarketValue.setVisibility(INVISIBLE);
    assetReturnIndicator.setVisibility(VISIBLE);
  }

  public void makeHighlighted() {
    setBackgroundColor(themer.getColor(
        com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDefault, this));
    unfadeIndicatorColor();
  }

  public void makeNormal() {
    setBackground(null);
    unfadeIndicatorColor();
  }

  public void makeFaded() {
    setBackground(null);
    fadeIndicatorColor();
  }

  /**
   * Null until setAssetClass runs.
   */
  AssetClassType getAssetClassType() {
    return assetClassType;
  }

  private void unfadeIndicatorColor() {
    highlight.setAlpha(1.0f);
  }

  private void fadeIndicatorColor() {
    highlight.setAlpha(0.5f);
  }
}
