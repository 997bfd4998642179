/*
 * Shows the success state of a withdrawal. It inflates its layout, starts the animated image as
 * soon as it is built, and forwards the primary bottom button to the screen's done.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.transfer.R;

import kotlin.Unit;

public class WithdrawFundsSuccessView extends BaseScreenView<WithdrawFundsSuccessScreen> {
  ToolkitMulticolorImageView blastoffEmailSent;
  ToolkitBottomButtonsView done;

  public WithdrawFundsSuccessView(Context context) {
    super(context);
    inflate(context, R.layout.transfer_withdraw_funds_success, this);
    blastoffEmailSent = (ToolkitMulticolorImageView) findViewById(R.id.blastoffEmailSent);
    done = (ToolkitBottomButtonsView) findViewById(R.id.done);
    // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
    done.setPrimaryOnClickListener(() -> {
      done();
      return Unit.INSTANCE;
    });
    ((Animatable) blastoffEmailSent.getImageDrawable().getDrawable(context)).start();
  }

  /**
   * Delegates to the screen, which owns what happens after the withdrawal finishes.
   */
  void done() {
    getScreen().done();
  }
}
