/*
 * Binds the contact_us_general_questions layout to typed fields for a help text, a message input
 * and its title, a message well, a scroll container and a send button. inflate expands the layout
 * and hands the root to bind. bind searches for the six children by ID in a fixed order and builds
 * the holder only once all are found. The first child that is missing stops the search, and its
 * resource name goes into the thrown exception. The root, a LoadingLayout, is stored both as
 * rootView and as the loadingLayout field.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.contactus.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;

public final class ContactUsGeneralQuestionsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView helpCenter;

  /**
   * This is the same instance as rootView, taken by casting the root.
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
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolkitButtonView send;

  private ContactUsGeneralQuestionsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView helpCenter, @NonNull LoadingLayout loadingLayout,
      @NonNull TextInputView message, @NonNull ToolkitTextView messageTitle,
      @NonNull MessageWellView messageWell, @NonNull NestedScrollView scrollView,
      @NonNull ToolkitButtonView send) {
    this.rootView = rootView;
    this.helpCenter = helpCenter;
    this.loadingLayout = loadingLayout;
    this.message = message;
    this.messageTitle = messageTitle;
    this.messageWell = messageWell;
    this.scrollView = scrollView;
    this.send = send;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsGeneralQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsGeneralQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's root and can be bound. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_general_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsGeneralQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check skips the constructor and lands on the exception code, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.helpCenter;
      ToolkitTextView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      // The cast runs between the helpCenter and message lookups. For example, if helpCenter
      // exists but the root is not a LoadingLayout, a ClassCastException is thrown and the
      // remaining children are never searched.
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

      id = R.id.scrollView;
      // The search covers the root's descendants only, so this scroll view must be a child in the
      // tree, not the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      ToolkitButtonView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ContactUsGeneralQuestionsBinding((LoadingLayout) rootView, helpCenter,
          loadingLayout, message, messageTitle, messageWell, scrollView, send);
    }
    // For example, if only send is absent, the first five lookups pass, id still equals R.id.send
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
