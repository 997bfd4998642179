/*
 * Builds a dialog that asks whether an external account is checking or savings, sends the choice
 * to the API as an account override, and reports the outcome to a listener once the dialog is
 * dismissed. createDialog must run first, because it creates the Dialog and the cached child views
 * that every other method uses. The ok button has two roles: while response is null it starts the
 * request, and once a result is recorded it closes the dialog. Results arrive on the main thread
 * and swap the spinner for a success or failure image, and only then is the dismiss listener that
 * notifies the caller attached.
 */
package com.tortarix.linking.ui.link;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortarix.animation.Animations;
import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.R;
import com.tortarix.magellan.DialogCreator;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.views.Dialogs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UpdateDepositorySubtypeDialogCreator implements DialogCreator {
  Dialog dialog;
  LinearLayout dialogView;
  LinearLayout dialogContentContainer;
  LinearLayout dialogLoadingContainer;

  TextView dialogTitle;
  ToolkitButtonView okButton;
  ToolkitButtonView cancelButton;
  ToolkitRadioGroup subtypeSelection;
  ProgressBar loadingIndicator;
  View successIndicator;
  View failureIndicator;
  TextView loadingMessage;
  /**
   * Null until the request ends. Success stores the server's response; a failed response or an
   * error stores a built response with success false. Once it is non-null, the ok button dismisses
   * instead of submitting.
   */
  ExternalAccountResponse response;
  /**
   * Written by the radio button callbacks and read by updateSubtype for both the loading message
   * and the request body.
   */
  ExternalAccountSubtype selectedSubtype;

  private final DefaultApi api;
  private final ExternalAccount externalAccount;
  private DepositorySubtypeUpdateListener listener;
  private OnErrorVerifier onErrorVerifier;

  public UpdateDepositorySubtypeDialogCreator(ExternalAccount externalAccount,
                                              DefaultApi api,
                                              DepositorySubtypeUpdateListener listener,
                                              OnErrorVerifier onErrorVerifier) {
    this.externalAccount = externalAccount;
    this.api = api;
    this.listener = listener;
    this.onErrorVerifier = onErrorVerifier;
  }

  @Override
  public Dialog createDialog(Activity activity) {
    this.dialogView = createView(activity);
    this.dialog = Dialogs.cancellableDialogWith(activity)
            .setNegativeButton("", null)
            .setView(dialogView)
            .create();
    return this.dialog;
  }

  LinearLayout createView(Context context) {
    // Inflated with a null parent because the Dialog hosts it; the children looked up below are
    // kept in fields for the later state changes.
    LinearLayout dialogView = (LinearLayout) LayoutInflater.from(context)
            .inflate(R.layout.linking_update_depository_subtype_dialog, null);

    dialogContentContainer =
            (LinearLayout) dialogView.findViewById(R.id.subtypeUpdateContentContainer);
    dialogLoadingContainer =
            (LinearLayout) dialogView.findViewById(R.id.subtypeUpdateLoadingContainer);
    dialogTitle = (TextView) dialogView.findViewById(R.id.dialogTitle);
    okButton = (ToolkitButtonView) dialogView.findViewById(R.id.okButton);
    cancelButton = (ToolkitButtonView) dialogView.findViewById(R.id.cancelButton);
    subtypeSelection = (ToolkitRadioGroup) dialogView.findViewById(R.id.subtypeSelection);

    loadingIndicator = (ProgressBar) dialogView.findViewById(R.id.loading);
    successIndicator = dialogView.findViewById(R.id.successImage);
    failureIndicator = dialogView.findViewById(R.id.failureImage);
    loadingMessage = (TextView) dialogView.findViewById(R.id.loadingMessage);

    okButton.setOnClickListener(view -> okClicked());
    cancelButton.setOnClickListener(view -> cancelClicked());

    // The account's name is formatted into the title string.
    dialogTitle.setText(context.getString(R.string.linking_confirm_please_specify_account_type,
        externalAccount.getName()));

    // Each item's model callback records its subtype and enables ok. For example, tapping the
    // savings option sets selectedSubtype to SAVINGS.
    subtypeSelection.addItem(ExternalAccountSubtype.CHECKING, true,
        (subtype) -> {
          return new ToolkitRadioButton.ToolkitRadioButtonModel(
                  context.getString(com.tortarix.models.R.string.models_external_account_subtype_checking), null,
                  () -> {
                    selectedSubtype = subtype;
                    okButton.setEnabled(true);
                    return null;
                  });
        });
    subtypeSelection.addItem(ExternalAccountSubtype.SAVINGS, true,
        (subtype) -> {
          return new ToolkitRadioButton.ToolkitRadioButtonModel(
                  context.getString(com.tortarix.models.R.string.models_external_account_subtype_savings), null,
                  () -> {
                    selectedSubtype = subtype;
                    okButton.setEnabled(true);
                    return null;
                  });
        });

    return dialogView;
  }

  void okClicked() {
    // After a result exists, ok only closes the dialog; dismissal then triggers the listener
    // through the dismiss handler.
    if (response != null) {
      dialog.dismiss();
    } else {
      updateSubtype();
    }
  }

  /**
   * Runs only from the dismiss listener, which is attached after response is set, so response is
   * non-null here. A null listener means nothing is reported.
   */
  private void notifyResultListener() {
    if (listener == null) {
      return;
    } else if (response.getSuccess()) {
      // Hands the caller the updated account carried in the server response.
      listener.updateSuccess(response.getResponse());
    } else {
      listener.updateFailure();
    }
  }

  private Disposable updateSubtype() {
    // Outside taps cannot cancel the dialog while the request is in flight; the success and
    // failure paths turn this back on.
    dialog.setCanceledOnTouchOutside(false);

    // The message uses the enum constant's name(), such as CHECKING, not the localized label shown
    // on the radio button.
    loadingMessage.setText(dialogView.getContext().getString(
            R.string.linking_confirm_updating_account_subtype, selectedSubtype.name()));
    Animations.crossfadeToInvisible(dialogContentContainer, dialogLoadingContainer);
    // Both buttons are hidden so that neither a second request nor a cancel can start mid-request.
    okButton.setVisibility(View.INVISIBLE);
    cancelButton.setVisibility(View.INVISIBLE);

    // The override request carries the account id and the chosen subtype. observeOn moves both
    // callbacks to the main thread so they can update views.
    return api.setExternalAccountOverride2(ExternalAccountOverrideRequest.with()
            .externalAccountId(externalAccount.getId())
            .externalAccountSubType(selectedSubtype)
            .build())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ExternalAccountResponse>() {
              @Override
              public void accept(ExternalAccountResponse response) {
                updateViewForResponse(response);
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                // The throwable goes to the verifier first; the dialog then shows the same failure
                // state as an unsuccessful response.
                onErrorVerifier.checkThrowableIsClassifiedNetworkException(throwable);
                updateViewForError(throwable);
              }
            });
  }

  void updateViewForResponse(ExternalAccountResponse response) {
    // A response with success false is shown the same way as a thrown error.
    if (response.getSuccess()) {
      updateSuccess(response);
    } else {
      updateFailed();
    }
    // The dismiss listener is attached only now, so any dismissal before a result notifies no one.
    setDismissListener();
  }

  void updateViewForError(Throwable throwable) {
    updateFailed();
    setDismissListener();
  }

  private void setDismissListener() {
    dialog.setOnDismissListener(getOnDismissListener());
  }

  DialogInterface.OnDismissListener getOnDismissListener() {
    return new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        notifyResultListener();
      }
    };
  }

  private void updateSuccess(ExternalAccountResponse response) {
    // Storing the response here is what turns the next ok click into a dismiss.
    this.response = response;

    // Restores outside-tap dismissal and fades the ok button back in so the user can close the
    // dialog.
    dialog.setCanceledOnTouchOutside(true);
    okButton.setEnabled(true);
    Animations.crossfade(loadingIndicator, successIndicator);
    Animations.fadeIn(okButton);
    loadingMessage.setText(com.tortarix.ui.toolkit.R.string.ui_toolkit_success);
  }

  private void updateFailed() {
    // A built failure response makes okClicked dismiss and makes notifyResultListener call
    // updateFailure.
    response = ExternalAccountResponse.with().success(false).build();

    okButton.setEnabled(true);
    dialog.setCanceledOnTouchOutside(true);
    Animations.crossfade(loadingIndicator, failureIndicator);
    Animations.fadeIn(okButton);
    loadingMessage.setText(R.string.linking_unable_to_complete_action);
  }

  void cancelClicked() {
    // Before a result exists there is no dismiss listener, so cancelling here reports nothing to
    // the listener.
    dialog.dismiss();
  }

  /**
   * Receives one of the two callbacks when the dialog is dismissed after a result: the updated
   * account on success, or updateFailure otherwise.
   */
  public interface DepositorySubtypeUpdateListener {
    public void updateSuccess(ExternalAccount updatedAccount);
    public void updateFailure();
  }
}
