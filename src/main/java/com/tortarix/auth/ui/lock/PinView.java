/*
 * Collects a six-digit PIN from a number pad, shows how many digits are entered on a row of circle
 * views, and hands the finished PIN to the owning screen. Digits arrive through the
 * NumberPadListener callbacks and build up in the shared pin buffer. Each change is redrawn
 * through updateUi, which also clears any error state. When the sixth digit lands, the pad is
 * disabled and the PIN is submitted. The screen must then call enteredIncorrectPin or
 * pinDoesNotMatchPreviousPin to show the error and re-enable the pad. The three buttons forward
 * straight to the screen.
 */
package com.tortarix.auth.ui.lock;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortarix.auth.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.magellan.BaseScreenView;

public class PinView extends BaseScreenView<BasePinScreen> implements NumberPad.NumberPadListener {
  /**
   * Digits typed so far, trimmed to at most six by addToPinField; clearPin replaces the builder
   * rather than emptying it, and nothing redraws the circles unless a caller asks.
   */
  private StringBuilder pin = new StringBuilder();
  ViewGroup pinCircles;
  TextView pinErrorText;
  NumberPad numberPad;
  ToolkitButtonView tryBiometrics;
  ToolkitButtonView continueWithoutSecurity;
  ToolkitButtonView logout;

  public PinView(Context context) {
    super(context);
    inflate(getContext(), R.layout.auth_pin, this);
    pinCircles = findViewById(R.id.pinCodeDigitContainer);
    pinErrorText = findViewById(R.id.pinErrorText);
    numberPad = findViewById(R.id.numberPad);
    tryBiometrics = findViewById(R.id.tryBiometrics);
    continueWithoutSecurity = findViewById(R.id.pinContinueWithoutSecurity);
    logout = findViewById(R.id.pinLogout);
    tryBiometrics.setOnClickListener(v -> clickedTryFingerprint());
    continueWithoutSecurity.setOnClickListener(v -> clickedContinueWithoutSecurity());
    logout.setOnClickListener(v -> clickedLogout());
    // Runs last so every field found above is already set; it registers this view as the pad
    // listener and draws the empty, error-free starting state.
    initViews();
  }

  void initViews() {
    numberPad.setListener(this);
    updateUi();
  }

  /**
   * Joins the generic error line with a plural-aware count, so 1 and 2 pick their own plural
   * forms, then re-enables the pad that addToPinField disabled on submit.
   */
  void enteredIncorrectPin(int attemptsRemaining) {
    String message =
        getResources().getString(R.string.auth_pin_authentication_error) + "\n" + getResources().getQuantityString(
            com.tortarix.authentication.R.plurals.authentication_attempts_remaining, attemptsRemaining,
            attemptsRemaining);
    showError(message);
    numberPad.setButtonsEnabled(true);
  }

  void pinDoesNotMatchPreviousPin() {
    showError(getContext().getString(R.string.auth_pin_does_not_match_previous));
    numberPad.setButtonsEnabled(true);
  }

  void clearPin() {
    pin = new StringBuilder();
  }

  private void showError(String errorMessage) {
    clearPin();
    updatePinCircles();
    updatePinErrorState(true, errorMessage);
  }

  /**
   * The append happens before the length check, so appending 67 to "12345" gives "1234567", which
   * is trimmed to "123456" and submitted. After submit the buffer is emptied but the circles are
   * not redrawn, so they stay filled until showError or another update.
   */
  void addToPinField(int digit) {
    pin.append(digit);
    updateUi();
    if (pin.length() > 6) {
      pin.delete(6, pin.length());
    }
    if (pin.length() == 6) {
      numberPad.setButtonsEnabled(false);
      onSubmit(pin.toString());
      clearPin();
    }
  }

  private void updateUi() {
    updatePinErrorState(false, null);
    updatePinCircles();
  }

  private void updatePinCircles() {
    // min covers a buffer longer than the number of circle views, for example one placed by
    // setPin.
    int toHighlightCount = Math.min(pin.length(), pinCircles.getChildCount());
    for (int i = 0; i < pinCircles.getChildCount(); i++) {
      pinCircles.getChildAt(i).setEnabled(i < toHighlightCount);
    }
  }

  private void updatePinErrorState(boolean isError, String errorMessage) {
    for (int i = 0; i < pinCircles.getChildCount(); i++) {
      pinCircles.getChildAt(i).setActivated(isError);
    }
    // INVISIBLE rather than GONE keeps the text's space in the layout, so showing an error does
    // not change the view's size.
    pinErrorText.setVisibility(isError ? VISIBLE : INVISIBLE);
    pinErrorText.setText(errorMessage);
  }

  void setPin(String pin) {
    this.pin = new StringBuilder(pin);
    updateUi();
  }

  /**
   * Unlike setPin, this leaves the circles and error text untouched.
   */
  void setPinForTesting(String pin) {
    this.pin = new StringBuilder(pin);
  }

  String getPin() {
    return pin.toString();
  }

  void onSubmit(String pin) {
    getScreen().submit(pin);
  }

  @Override
  public void numberClicked(int number) {
    addToPinField(number);
  }

  @Override
  public void deleteClicked() {
    // Delete on an empty buffer is ignored but still redraws, which clears any visible error.
    if (pin.length() > 0) {
      pin.deleteCharAt(pin.length() - 1);
    }
    updateUi();
  }

  @Override
  public void clearClicked() {
    clearPin();
    updateUi();
  }

  void showTryFingerprint(boolean show) {
    tryBiometrics.setText(getContext().getString(com.tortarix.common.R.string.common_use_biometrics));
    tryBiometrics.setVisibility(show ? VISIBLE : GONE);
  }

  void showContinueWithoutSecurity(boolean show) {
    continueWithoutSecurity.setVisibility(show ? VISIBLE : GONE);
  }

  void clickedTryFingerprint() {
    getScreen().switchToFingerprint();
  }

  void clickedContinueWithoutSecurity() {
    getScreen().continueWithoutSecurity();
  }

  void clickedLogout() {
    getScreen().logout();
  }

  public void showTryPassword(boolean show) {
    logout.setVisibility(show ? VISIBLE : GONE);
  }
}
