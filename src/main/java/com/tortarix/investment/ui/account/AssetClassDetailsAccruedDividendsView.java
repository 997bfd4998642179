/*
 * A table row showing a label and a money amount, where the label can take a click listener. It
 * inflates its own layout and then gets its formatter through the injector.
 */
package com.tortarix.investment.ui.account;

import android.content.Context;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.tortarix.InvestmentComponentProvider;
import com.tortarix.investment.R;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.views.ViewExtensionsKt;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AssetClassDetailsAccruedDividendsView extends TableRow {
  @Inject MoneyFormatter moneyFormatter;

  TextView label;
  TextView valueText;

  public AssetClassDetailsAccruedDividendsView(Context context) {
    super(context);
    inflate(context, R.layout.investment_asset_class_details_accrued_dividends, this);
    label = (TextView) findViewById(R.id.label);
    valueText = (TextView) findViewById(R.id.value);
    // Injection is skipped in the layout editor or when no injector exists, which leaves
    // moneyFormatter null. In that case setLabelAndValue needs the field set some other way.
    if (!isInEditMode() && InvestmentComponentProvider.injector() != null) {
      InvestmentComponentProvider.injector().inject(this);
    }
    ViewExtensionsKt.setTopBottomPadding(this, com.tortarix.core.R.dimen.xSmallPadding);
  }

  /**
   * labelId is a string resource id, and value is shown through moneyFormatter.money.
   */
  public void setLabelAndValue(int labelId, BigDecimal value) {
    label.setText(labelId);
    valueText.setText(moneyFormatter.money(value));
  }

  public void setOnLabelClickedListener(View.OnClickListener onClickListener) {
    label.setOnClickListener(onClickListener);
  }
}
