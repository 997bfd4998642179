/*
 * Binds the contact_us_using_debit_card layout, exposing its FAQ view, message input, message
 * title, message well and send button as typed fields. inflate creates the view tree and passes
 * its root to bind. bind looks up each required child by ID and returns a binding only when every
 * one is present; otherwise it throws with the name of the first absent ID. Views are fixed at
 * construction through final fields.
 */
package com.tortarix.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.contactus.ContactUsFaqsView;
import com.tortarix.contactus.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;

public final class ContactUsUsingDebitCardBinding implements ViewBinding {
  /**
   * bind casts the root to LoadingLayout, so the layout has to use that class at its top.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ContactUsFaqsView faqContainer;

  /**
   * Holds the same view as rootView rather than a separate child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextInputView message;

  @NonNull
  public final ToolkitTextView messageTitle;

  @NonNull
  public final MessageWellView messageWell;

  @NonNull
  public final ToolkitButtonView send;

  private ContactUsUsingDebitCardBinding(@NonNull LoadingLayout rootView,
      @NonNull ContactUsFaqsView faqContainer, @NonNull LoadingLayout loadingLayout,
      @NonNull TextInputView message, @NonNull ToolkitTextView messageTitle,
      @NonNull MessageWellView messageWell, @NonNull ToolkitButtonView send) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.loadingLayout = loadingLayout;
    this.message = message;
    this.messageTitle = messageTitle;
    this.messageWell = messageWell;
    this.send = send;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsUsingDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsUsingDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false every time; parent, if given, only affects layout
    // params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.contact_us_using_debit_card, parent, false);
    if (attachToParent) {
      // When this is true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsUsingDebitCardBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it identifies the view that was not found.
    int id;
    // Leaving this block early leads to the throw; the return inside needs all five child lookups
    // to succeed.
    missingId: {
      id = R.id.faqContainer;
      ContactUsFaqsView faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      // The root doubles as loadingLayout with no search; a root of another type throws
      // ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.message;
      TextInputView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      ToolkitTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.messageWell;
      MessageWellView messageWell = ViewBindings.findChildViewById(rootView, id);
      if (messageWell == null) {
        break missingId;
      }

      id = R.id.send;
      ToolkitButtonView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ContactUsUsingDebitCardBinding((LoadingLayout) rootView, faqContainer, loadingLayout,
          message, messageTitle, messageWell, send);
    }
    // Resolves the stored ID to a readable name, for example package:id/messageTitle when the
    // title view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
