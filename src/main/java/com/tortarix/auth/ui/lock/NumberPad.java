/*
 * Numeric keypad view that inflates its layout, labels ten digit buttons with a digit and a letter
 * group, and reports digit, delete and clear taps to at most one listener. Taps are forwarded only
 * while a listener is set; with none they are dropped. setButtonsEnabled toggles only the ten
 * digit buttons and leaves delete and clear untouched.
 */
package com.tortarix.auth.ui.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortarix.auth.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NumberPad extends FrameLayout {

  /**
   * Declaration order matters: each constant's ordinal indexes numberPadButtons, so the constants
   * must stay in the same order as the views added in the constructor.
   */
  private enum Button {
    ONE(1, ""),
    TWO(2, "ABC"),
    THREE(3, "DEF"),
    FOUR(4, "GHI"),
    FIVE(5, "JKL"),
    SIX(6, "MNO"),
    SEVEN(7, "PQRS"),
    EIGHT(8, "TUV"),
    NINE(9, "WXYZ"),
    ZERO(0, "");

    int number;
    String letters;

    Button(int number, String letters) {
      this.number = number;
      this.letters = letters;
    }
  }

  List<NumberPadButton> numberPadButtons = new ArrayList<>();
  NumberPadListener listener;
  TextView pinDeleteButton;
  TextView pinClearButton;

  public NumberPad(Context context) {
    this(context, null);
  }

  public NumberPad(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NumberPad(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.auth_pin_number_pad, this);
    pinDeleteButton = findViewById(R.id.pinButtonDelete);
    pinClearButton = findViewById(R.id.pinButtonClear);
    // The order here must match Button: index 0 is pinButtonOne and index 9 is pinButtonZero.
    numberPadButtons.addAll(
        Arrays.asList(
            (NumberPadButton) findViewById(R.id.pinButtonOne),
            (NumberPadButton) findViewById(R.id.pinButtonTwo),
            (NumberPadButton) findViewById(R.id.pinButtonThree),
            (NumberPadButton) findViewById(R.id.pinButtonFour),
            (NumberPadButton) findViewById(R.id.pinButtonFive),
            (NumberPadButton) findViewById(R.id.pinButtonSix),
            (NumberPadButton) findViewById(R.id.pinButtonSeven),
            (NumberPadButton) findViewById(R.id.pinButtonEight),
            (NumberPadButton) findViewById(R.id.pinButtonNine),
            (NumberPadButton) findViewById(R.id.pinButtonZero)));
    pinDeleteButton.setOnClickListener(view -> onPinButtonClicked_delete());
    pinClearButton.setOnClickListener(view -> onPinButtonClicked_clear());
    // For example, EIGHT has ordinal 7, so it picks pinButtonEight, shows 8 over TUV and reports 8
    // when tapped. ZERO has ordinal 9 and reports 0 with an empty letter group.
    for (Button button : Button.values()) {
      NumberPadButton numberPadButton = numberPadButtons.get(button.ordinal());
      numberPadButton.setNumberAndSubText(button.number, button.letters);
      // Each loop pass has its own button variable, so every listener reports the digit of its own
      // key.
      numberPadButton.setOnClickListener(
          new OnClickListener() {
            @Override
            public void onClick(View v) {
              numberClicked(button.number);
            }
          });
    }
  }

  private void numberClicked(int n) {
    if (listener != null) {
      listener.numberClicked(n);
    }
  }

  void onPinButtonClicked_delete() {
    if (listener != null) {
      listener.deleteClicked();
    }
  }

  void onPinButtonClicked_clear() {
    if (listener != null) {
      listener.clearClicked();
    }
  }

  /**
   * Applies to the digit buttons only, because delete and clear are not in numberPadButtons.
   */
  public void setButtonsEnabled(boolean enabled) {
    for (NumberPadButton button : numberPadButtons) {
      button.setEnabled(enabled);
    }
  }

  /**
   * Replaces any earlier listener; passing null stops all reporting.
   */
  public void setListener(NumberPadListener listener) {
    this.listener = listener;
  }

  public interface NumberPadListener {

    void numberClicked(int number);

    void deleteClicked();

    void clearClicked();
  }
}
