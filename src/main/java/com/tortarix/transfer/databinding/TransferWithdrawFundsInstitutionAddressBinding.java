/*
 * Binds the institution address form layout, a LinearLayout root, to typed fields. These are
 * institution name, student id, two address lines, city, state (an autocomplete field), zip code
 * and a bottom-buttons view. inflate produces the view tree and passes its root to bind, which
 * resolves every field once in a fixed order. Callers then read or write the inputs through these
 * fields and reach the whole form through getRoot.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.transfer.R;

public final class TransferWithdrawFundsInstitutionAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final EditText city;

  @NonNull
  public final ToolkitBottomButtonsView continueFlow;

  @NonNull
  public final EditText institutionName;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so the view with id state must be of
   * that type or bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final EditText studentId;

  @NonNull
  public final EditText zipCode;

  private TransferWithdrawFundsInstitutionAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address1, @NonNull EditText address2, @NonNull EditText city,
      @NonNull ToolkitBottomButtonsView continueFlow, @NonNull EditText institutionName,
      @NonNull AutoCompleteTextView state, @NonNull EditText studentId, @NonNull EditText zipCode) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.continueFlow = continueFlow;
    this.institutionName = institutionName;
    this.state = state;
    this.studentId = studentId;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsInstitutionAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and root layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsInstitutionAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value that bind needs, while a given parent
    // still supplies layout params. Attaching follows explicitly.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_institution_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsInstitutionAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow the order address1, address2, city, continueFlow, institutionName, state,
    // studentId, zipCode. If city and zipCode are both absent, the break at city leaves id as
    // R.id.city, and zipCode is never checked.
    missingId: {
      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.continueFlow;
      ToolkitBottomButtonsView continueFlow = ViewBindings.findChildViewById(rootView, id);
      if (continueFlow == null) {
        break missingId;
      }

      id = R.id.institutionName;
      EditText institutionName = ViewBindings.findChildViewById(rootView, id);
      if (institutionName == null) {
        break missingId;
      }

      id = R.id.state;
      AutoCompleteTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.studentId;
      EditText studentId = ViewBindings.findChildViewById(rootView, id);
      if (studentId == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type throws
      // ClassCastException only after all eight children resolve.
      return new TransferWithdrawFundsInstitutionAddressBinding((LinearLayout) rootView, address1,
          address2, city, continueFlow, institutionName, state, studentId, zipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
