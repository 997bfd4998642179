/*
 * Gives typed access to the loan_bank_selection layout: a header, a radio group of banks and an
 * add-bank text, all inside a LoadingLayout root. Inflation goes through bind, which resolves the
 * three children in order and throws naming the first absent id. The loadingLayout field is not
 * looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.tortarix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.loan.R;
import com.tortarix.views.CustomRadioGroup;
import com.tortarix.views.LoadingLayout;

public final class LoanBankSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView addBank;

  @NonNull
  public final CustomRadioGroup bankContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final LoadingLayout loadingLayout;

  private LoanBankSelectionBinding(@NonNull LoadingLayout rootView, @NonNull TextView addBank,
      @NonNull CustomRadioGroup bankContainer, @NonNull TextView header,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.bankContainer = bankContainer;
    this.header = header;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.loan_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanBankSelectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // All three lookups break out to the same error path. The id assigned just before each lookup
    // decides which name appears in the exception.
    missingId: {
      id = R.id.addBank;
      TextView addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.bankContainer;
      CustomRadioGroup bankContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast happens only once every child was found. With a wrong root type, a missing child
      // is therefore reported first, and otherwise a ClassCastException follows.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new LoanBankSelectionBinding((LoadingLayout) rootView, addBank, bankContainer, header,
          loadingLayout);
    }
    // getResourceName gives the package-qualified form of the failing id, for example one ending
    // in id/bankContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
