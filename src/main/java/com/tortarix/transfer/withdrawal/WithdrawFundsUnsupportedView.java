/*
 * Shows the withdrawal-unsupported message for its screen. The constructor inflates the layout,
 * looks up the title, body and bottom button views, and routes a primary button tap through done()
 * to the screen's own done(). updateMessage picks which pair of strings the title and body show.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.widget.TextView;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.transfer.R;

import kotlin.Unit;

public class WithdrawFundsUnsupportedView extends BaseScreenView<WithdrawFundsUnsupportedScreen> {

  TextView additionalInformationTitle;
  ToolkitTextView additionalInformation;
  ToolkitBottomButtonsView done;

  public WithdrawFundsUnsupportedView(Context context) {
    super(context);

    inflate(context, R.layout.transfer_withdraw_funds_unsupported, this);

    additionalInformation = findViewById(R.id.additionalInformation);
    additionalInformationTitle = findViewById(R.id.additionalInformationTitle);

    done = findViewById(R.id.done);
    // The button takes a Kotlin function, so the lambda must return Unit.INSTANCE.
    done.setPrimaryOnClickListener(() -> {
      done();
      return Unit.INSTANCE;
    });
  }

  void done() {
    getScreen().done();
  }

  /**
   * true shows the client-services-will-reach-out title and subtext, and false shows the
   * unsupported header and additional information. Each call sets both views, so the last call
   * decides the text.
   */
  public void updateMessage(boolean reachOut) {
    if (reachOut) {
      additionalInformationTitle.setText(
          getContext().getString(R.string.transfer_withdrawal_client_services_will_reach_out));
      additionalInformation.setText(
          getContext().getString(R.string.transfer_withdrawal_client_services_will_reach_out_subtext)
      );
    } else {
      additionalInformationTitle.setText(
          getContext().getString(R.string.transfer_withdrawal_unsupported_header)
      );
      additionalInformation.setText(
          getContext().getString(R.string.transfer_withdrawal_unsupported_additional_information)
      );
    }
  }
}
