/*
 * Shows a text field for the second street line and a continue button. The button is enabled only
 * while the field holds text, and pressing it sends that text to
 * RealEstateAskAptScreen.goToStreetView.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;
import android.widget.EditText;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;

import kotlin.Unit;

public class RealEstateAskAptView extends BaseScreenView<RealEstateAskAptScreen> {

  EditText street2;
  ToolkitBottomButtonsView continueButton;

  public RealEstateAskAptView(Context context) {
    super(context);
    inflate(getContext(), R.layout.linking_real_estate_ask_apt, this);
    street2 = findViewById(R.id.street2);
    continueButton = findViewById(R.id.continueButton);
    // The click lambda returns Unit.INSTANCE because the listener expects a Kotlin function
    // returning Unit.
    continueButton.setPrimaryOnClickListener(() -> {
      continueClicked();
      return Unit.INSTANCE;
    });
    // Only onTextChanged is overridden, so the button state is recomputed after each edit. Before
    // the first edit, its state comes from the layout.
    street2.addTextChangedListener(new TextWatcherAdapter() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        street2Changed();
      }
    });
  }

  public void street2Changed() {
    // Any non-empty text counts, including spaces only. For example, " " enables the button and ""
    // disables it.
    continueButton.setEnabled(!street2.getText().toString().isEmpty());
  }

  void continueClicked() {
    // The text is read at click time, not cached from the last change event.
    getScreen().goToStreetView(street2.getText().toString());
  }
}
