/*
 * Builds a confirmation dialog for turning off the app lock. Cancelling only dismisses it.
 * Confirming removes the lock, saves the unsecured access token through LockHelper, and reports a
 * Removed result carrying that token to the callback. The callback is never invoked on cancel.
 */
package com.tortarix.auth.ui.lock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.tortarix.auth.R;
import com.tortarix.authentication.AccessToken;
import com.tortarix.authentication.LockHelper;
import com.tortarix.magellan.DialogCreator;
import com.tortarix.navigation.LockConfirmationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RemoveFingerprintAndPinDialogCreator implements DialogCreator {

  private final AccessToken.Unencrypted.Unsecured accessToken;
  private final LockHelper lockHelper;
  private final Function1<LockConfirmationResult, Unit> callback;

  RemoveFingerprintAndPinDialogCreator(
      AccessToken.Unencrypted.Unsecured accessToken, LockHelper lockHelper,
      Function1<LockConfirmationResult, Unit> callback) {
    this.accessToken = accessToken;
    this.lockHelper = lockHelper;
    this.callback = callback;
  }

  @Override
  public Dialog createDialog(Activity activity) {
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.auth_about_to_disable_security)
        .setMessage(R.string.auth_remove_security_dialog_message)
        .setNegativeButton(R.string.auth_nevermind_keep_security, null)
        .setPositiveButton(R.string.auth_remove_security, (dialog, which) -> {
          // Removal runs before the callback, so whoever handles the Removed result already sees
          // the lock gone and the token saved.
          lockHelper.removeLockAndSaveToken(accessToken);
          callback.invoke(new LockConfirmationResult.Removed(accessToken));
        }).create();
  }
}
