/*
 * Binds the two text views of the autopilot_no_eligible_destination_accounts layout. The layout is
 * inflated directly into a required parent, and that parent becomes the binding root. bind throws
 * a NullPointerException naming whichever child is missing first.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotNoEligibleDestinationAccountsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView learnMore;

  @NonNull
  public final ToolkitTextView openAccount;

  private AutopilotNoEligibleDestinationAccountsBinding(@NonNull View rootView,
      @NonNull ToolkitTextView learnMore, @NonNull ToolkitTextView openAccount) {
    this.rootView = rootView;
    this.learnMore = learnMore;
    this.openAccount = openAccount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotNoEligibleDestinationAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards the @NonNull parent at run time; without a parent there is nowhere to put the
    // layout's views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; the call's return value is not needed because parent is bound
    // next.
    inflater.inflate(R.layout.autopilot_no_eligible_destination_accounts, parent);
    return bind(parent);
  }

  @NonNull
  public static AutopilotNoEligibleDestinationAccountsBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // learnMore is checked before openAccount, so if both are absent only learnMore is named.
      id = R.id.learnMore;
      ToolkitTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.openAccount;
      ToolkitTextView openAccount = ViewBindings.findChildViewById(rootView, id);
      if (openAccount == null) {
        break missingId;
      }

      return new AutopilotNoEligibleDestinationAccountsBinding(rootView, learnMore, openAccount);
    }
    // Resolves the failed ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
