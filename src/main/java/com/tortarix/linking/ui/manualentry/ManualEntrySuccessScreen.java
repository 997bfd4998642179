/*
 * Fills a success screen on each subscribe with the captured value, the name and a done button.
 * The done action records a metrics event and exits the track-account flow with the NoSelection
 * result.
 */
package com.tortarix.linking.ui.manualentry;

import android.content.Context;

import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.link.TrackAccountFlow;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.manualentry.ManualEntryType;
import com.tortarix.ui.SuccessScreen;
import com.tortarix.ui.SuccessView;
import com.tortarix.ui.link.TrackAccountResult;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Shown once a manual asset or liability has been added: its value and name, and a button that
 * ends the linking flow.
 */
public class ManualEntrySuccessScreen extends SuccessScreen {

  @Inject OpsMetricsPublisher metricsPublisher;

  private final TrackAccountFlow flow;
  private final ManualEntryType type;
  private final String name;
  private final BigDecimal value;

  public ManualEntrySuccessScreen(TrackAccountFlow flow, ManualEntryType type, String name,
      BigDecimal value) {
    this.flow = flow;
    this.type = type;
    this.name = name;
    this.value = value;
  }

  @Override
  protected SuccessView createView(Context context) {
    // Injection runs before the view is built; without an injector, metricsPublisher stays null.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return super.createView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    super.onSubscribe(context);
    // A null value leaves the amount unset here, while the headline is always set.
    if (value != null) {
      getView().setAmount(value);
    }
    getView().setHeadline(context.getString(R.string.linking_manual_entry_success_message, name));
    getView().setMainButton(context.getString(com.tortarix.common.R.string.common_done),
        view -> {
          // The event goes out before exit is called on the flow.
          metricsPublisher.publishEvent(this, "done");
          flow.exit(TrackAccountResult.NoSelection.INSTANCE);
        });
  }
}
