/*
 * Builds a scrolling view that lists the trades of a model Activity. getView creates the view, and
 * its constructor inflates a layout into it and looks up the container. setActivity then adds one
 * row per Trade to that container, in the order getTradeInfo returns them.
 */
package com.tortarix;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tortarix.model.Trade;

public class TradeInfoDialogView extends ScrollView {
  LinearLayout tradeInfoContainer;

  public TradeInfoDialogView(Context context) {
    this(context, null);
  }

  public TradeInfoDialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TradeInfoDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as the root attaches the layout under the scroll view. It must run
    // before findViewById, which searches only the attached children.
    inflate(context, com.tortarix.tradeinfo.R.layout.trade_info_activity_item_dialog, this);

    tradeInfoContainer = findViewById(com.tortarix.tradeinfo.R.id.tradeInfoContainer);
  }

  public static TradeInfoDialogView getView(Activity activity,
      com.tortarix.model.Activity accountActivity) {
    TradeInfoDialogView tradeInfoView = new TradeInfoDialogView(activity);
    tradeInfoView.setActivity(activity, accountActivity);
    return tradeInfoView;
  }

  private void setActivity(Context context, com.tortarix.model.Activity activity) {
    // An empty trade list leaves the container with no rows.
    for (Trade t : activity.getTradeInfo()) {
      tradeInfoContainer.addView(
          AccountActivityTradeInfoItem.createAccountActivityTradeInfoItem(context, t));
    }
  }
}
