/*
 * A row view that shows one external account position as its symbol, a percentage and a money
 * value. Each constructor funnels into the three-argument one, which inflates the row layout into
 * this view, caches its three text views and then asks the toolkit injector to fill
 * moneyFormatter. setPosition needs that formatter, set either by injection or by
 * setMoneyFormatter.
 */
package com.tortarix.ui.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.model.ExternalAccountPosition;
import com.tortarix.text.MoneyFormat;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.toolkit.R;

import javax.inject.Inject;

public class AssetBreakdownAssetItem extends LinearLayout {
  @Inject MoneyFormatter moneyFormatter;

  TextView nameTextView;
  TextView percentageTextView;
  TextView valueTextView;

  public AssetBreakdownAssetItem(Context context) {
    // Passes null attributes and a zero default style down the chain, so every constructor ends up
    // inflating and injecting the same way.
    this(context, null);
  }

  public AssetBreakdownAssetItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AssetBreakdownAssetItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Inflating with this view as root attaches the layout's children here, which is why the
    // findViewById calls below can locate the three ids.
    inflate(getContext(), R.layout.ui_toolkit_asset_item, this);
    nameTextView = findViewById(R.id.assetItemName);
    percentageTextView = findViewById(R.id.assetItemPercentage);
    valueTextView = findViewById(R.id.assetItemValue);
    // Skipped in the layout editor and when no injector is set. In that case moneyFormatter stays
    // null until setMoneyFormatter is called.
    if (!isInEditMode() && UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    }
  }

  /**
   * Requires moneyFormatter to be set. The texts are written in the order name, percentage, value,
   * so with a null formatter the name and percentage are already updated when the value line
   * throws a NullPointerException.
   */
  public void setPosition(ExternalAccountPosition externalAccountPosition) {
    nameTextView.setText(externalAccountPosition.getSymbol());
    percentageTextView.setText(MoneyFormat.percentNoDecimal(externalAccountPosition.getPercentage()));
    valueTextView.setText(moneyFormatter.money(externalAccountPosition.getValue()));
  }

  public void setMoneyFormatter(MoneyFormatter moneyFormatter) {
    this.moneyFormatter = moneyFormatter;
  }

  public TextView getNameTextView() {
    return nameTextView;
  }

  public TextView getPercentageTextView() {
    return percentageTextView;
  }

  public TextView getValueTextView() {
    return valueTextView;
  }
}
