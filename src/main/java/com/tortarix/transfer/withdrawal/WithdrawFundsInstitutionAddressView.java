/*
 * Inflates the institution-address layout, looks up its seven input fields and the bottom button
 * bar, and wires the primary button. A tap reads every field as text and passes the values to the
 * screen's continueFlow in a fixed order.
 */
package com.tortarix.transfer.withdrawal;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.transfer.R;

import kotlin.Unit;

/**
 * Form for an educational institution's name, address and the student ID. Continue hands the
 * entered values to the screen.
 */
public class WithdrawFundsInstitutionAddressView extends BaseScreenView<WithdrawFundsInstitutionAddressScreen> {

  /**
   * The fields keep package visibility and are assigned once in the constructor from the inflated
   * layout.
   */
  EditText institutionName;
  EditText address1;
  EditText address2;
  EditText city;
  AutoCompleteTextView state;
  EditText zipCode;
  EditText studentId;
  ToolkitBottomButtonsView continueFlow;

  public WithdrawFundsInstitutionAddressView(Context context) {
    super(context);

    // Fields are looked up only after inflation attaches the layout to this view; before that,
    // findViewById would return null.
    inflate(context, R.layout.transfer_withdraw_funds_institution_address, this);

    institutionName = findViewById(R.id.institutionName);
    address1 = findViewById(R.id.address1);
    address2 = findViewById(R.id.address2);
    city = findViewById(R.id.city);
    state = findViewById(R.id.state);
    zipCode = findViewById(R.id.zipCode);
    studentId = findViewById(R.id.studentId);

    continueFlow = findViewById(R.id.continueFlow);
    // The view is wired to the button once, at construction.
    continueFlow.setPrimaryOnClickListener(() -> {
      continueFlow();
      // The listener is a Kotlin function type that returns Unit, so the Java lambda has to return
      // Unit.INSTANCE.
      return Unit.INSTANCE;
    });
  }

  void continueFlow() {
    // Arguments follow form order: name, two address lines, city, state, zip and student ID. Empty
    // fields pass as empty strings, not null, and nothing is validated here.
    getScreen().continueFlow(
        institutionName.getText().toString(),
        address1.getText().toString(),
        address2.getText().toString(),
        city.getText().toString(),
        state.getText().toString(),
        zipCode.getText().toString(),
        studentId.getText().toString());
  }
}
