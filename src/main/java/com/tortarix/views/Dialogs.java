/*
 * Starting points for AlertDialog builders; each returns an unbuilt builder so callers can chain
 * more settings.
 */
package com.tortarix.views;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.tortarix.ui.toolkit.R;

public final class Dialogs {
  private Dialogs() {
    // Throwing stops even reflective instantiation from producing an instance.
    throw new AssertionError();
  }

  public static AlertDialog.Builder dialogWith(Activity activity) {
    return new AlertDialog.Builder(activity);
  }

  public static AlertDialog.Builder cancellableDialogWith(Activity activity) {
    return dialogWith(activity)
        .setNegativeButton(R.string.ui_toolkit_cancel, null);
  }

  public static AlertDialog.Builder okDialogWith(Activity activity) {
    return dialogWith(activity)
        .setPositiveButton(R.string.ui_toolkit_ok, null);
  }
}
