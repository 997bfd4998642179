/*
 * Binds the contact_us_dispute_debit_transaction layout, whose root is a NestedScrollView, to two
 * typed child fields: a ContactUsFaqsView and a button. inflate expands the layout and calls bind,
 * which looks both children up in order. It builds the holder only if both are found; otherwise it
 * throws with the name of the first missing ID.
 */
package com.tortarix.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.contactus.ContactUsFaqsView;
import com.tortarix.contactus.R;

public final class ContactUsDisputeDebitTransactionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContactUsFaqsView faqContainer;

  @NonNull
  public final ToolkitButtonView phoneCall;

  private ContactUsDisputeDebitTransactionBinding(@NonNull NestedScrollView rootView,
      @NonNull ContactUsFaqsView faqContainer, @NonNull ToolkitButtonView phoneCall) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.phoneCall = phoneCall;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsDisputeDebitTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsDisputeDebitTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, while parent still
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_dispute_debit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsDisputeDebitTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.faqContainer;
      ContactUsFaqsView faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.phoneCall;
      ToolkitButtonView phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      // The root is not checked until this cast. A root that is not a NestedScrollView throws
      // ClassCastException here, after both children were found.
      return new ContactUsDisputeDebitTransactionBinding((NestedScrollView) rootView, faqContainer,
          phoneCall);
    }
    // For example, if faqContainer is found and phoneCall is not, id equals R.id.phoneCall here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
