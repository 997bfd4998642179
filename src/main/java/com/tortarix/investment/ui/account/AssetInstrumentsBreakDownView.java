/*
 * A table row for one holding's symbol, share count, cost basis and market value, or, through
 * setTotalText, for a totals line in a medium-weight font. setInstrument leaves columns untouched
 * when data is absent or does not apply. Their text then stays as the layout or an earlier call
 * left it.
 */
package com.tortarix.investment.ui.account;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.tortarix.InvestmentComponentProvider;
import com.tortarix.investment.R;
import com.tortarix.model.AssetClassGroupType;
import com.tortarix.model.InvestmentFund;
import com.tortarix.numbers.BigDecimalExtensionsKt;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.views.ViewExtensionsKt;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AssetInstrumentsBreakDownView extends TableRow {
  @Inject MoneyFormatter moneyFormatter;

  TextView symbol;
  TextView shares;
  TextView costBasis;
  TextView marketValue;

  public AssetInstrumentsBreakDownView(Context context) {
    super(context);
    inflate(context, R.layout.investment_asset_instruments_break_down, this);
    symbol = (TextView) findViewById(R.id.symbol);
    shares = (TextView) findViewById(R.id.shares);
    costBasis = (TextView) findViewById(R.id.costBasis);
    marketValue = (TextView) findViewById(R.id.marketValue);
    if (!isInEditMode() && InvestmentComponentProvider.injector() != null) {
      InvestmentComponentProvider.injector().inject(this);
    }
    ViewExtensionsKt.setTopBottomPadding(this, com.tortarix.core.R.dimen.mediumPadding);
  }

  public void setInstrument(InvestmentFund fund, AssetClassGroupType groupType) {
    symbol.setText(fund.getSymbol());

    // With a null quantity only the symbol is set. Example: for a holding in the FUND group with
    // quantity 10, shares and cost basis are left as they are, and only market value is written.
    if (fund.getQuantity() != null) {
      if (groupType != AssetClassGroupType.FUND) {
        shares.setText(moneyFormatter.number(fund.getQuantity()));

        // A cost basis of null or zero hides the column. INVISIBLE keeps its width, so the other
        // columns stay aligned.
        if (fund.getCostBasis() == null || BigDecimalExtensionsKt.isZero(fund.getCostBasis())) {
          costBasis.setVisibility(View.INVISIBLE);
        } else {
          costBasis.setText(moneyFormatter.money(fund.getCostBasis()));
        }
      }

      marketValue.setText(moneyFormatter.money(fund.getMarketValue()));
    }
  }

  public void setTotalText(BigDecimal costBasisValue, BigDecimal marketValueValue) {
    Typeface calibreMedium = ResourcesCompat.getFont(getContext(), com.tortarix.core.R.font.calibre_medium);
    // Sets no share count, so that column keeps whatever the layout gives it.
    symbol.setText(R.string.investment_asset_detail_total);
    symbol.setTypeface(calibreMedium);
    costBasis.setText(moneyFormatter.money(costBasisValue));
    costBasis.setTypeface(calibreMedium);
    marketValue.setText(moneyFormatter.money(marketValueValue));
    marketValue.setTypeface(calibreMedium);
  }
}
