/*
 * A single keypad key that stacks a digit label over a secondary text label, centered, with a
 * themed secondary text color and a selectable background. Its themer field is filled during
 * construction, before the theme lookups read it.
 */
package com.tortarix.auth.ui.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.auth.AuthComponentProvider;
import com.tortarix.auth.R;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.theme.Themer;

import javax.inject.Inject;

public class NumberPadButton extends LinearLayout {

  @Inject Themer themer;

  TextView buttonNumber;
  TextView buttonText;

  public NumberPadButton(Context context) {
    this(context, null);
  }

  public NumberPadButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NumberPadButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.auth_pin_number_pad_button, this);
    // Without an auth component (e.g. in previews) fall back to fake injection
    if (AuthComponentProvider.injector() != null) {
      AuthComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }

    buttonNumber = findViewById(R.id.buttonNumber);
    buttonText = findViewById(R.id.buttonText);

    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);

    // Must run after the injection above, because a null themer would make these lookups throw.
    buttonText.setTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, buttonText));
    setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this));

    // In the layout editor no caller sets the labels, so a sample digit and letter group are shown
    // instead.
    if (isInEditMode()) {
      setNumberAndSubText(1, "ABC");
    }
  }

  /**
   * The number is shown as its decimal text, and the text replaces the secondary label as given.
   */
  public void setNumberAndSubText(int number, String text) {
    buttonNumber.setText(String.valueOf(number));
    buttonText.setText(text);
  }
}
