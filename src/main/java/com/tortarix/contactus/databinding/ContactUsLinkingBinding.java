/*
 * Wraps the contact_us_linking layout so callers get typed references to its input fields, FAQ
 * view, question list, message well and send button instead of looking each one up. Callers either
 * call inflate, which inflates the layout and hands the new root to bind, or call bind on a view
 * tree that is already inflated. bind checks each required child by ID in a fixed order. It either
 * builds the binding from the views it found or throws, naming the first ID that was missing.
 * Every reference is final, so one binding keeps pointing at the same views for its whole life.
 */
package com.tortarix.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.contactus.ContactUsFaqsView;
import com.tortarix.contactus.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;
import com.tortarix.views.pls.unofficial.SwappingView;

public final class ContactUsLinkingBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the given root to LoadingLayout, so the layout's outermost view
   * must be one.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView accountTypes;

  @NonNull
  public final ContactUsFaqsView faqContainer;

  @NonNull
  public final TextInputView institutionName;

  @NonNull
  public final TextInputView issueOccurredAt;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by a child lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextInputView loginUrl;

  @NonNull
  public final TextInputView message;

  @NonNull
  public final MessageWellView messageWell;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final SwappingView questionsContainer;

  @NonNull
  public final ToolkitButtonView send;

  private ContactUsLinkingBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView accountTypes, @NonNull ContactUsFaqsView faqContainer,
      @NonNull TextInputView institutionName, @NonNull TextInputView issueOccurredAt,
      @NonNull LoadingLayout loadingLayout, @NonNull TextInputView loginUrl,
      @NonNull TextInputView message, @NonNull MessageWellView messageWell,
      @NonNull LinearLayout questions, @NonNull SwappingView questionsContainer,
      @NonNull ToolkitButtonView send) {
    this.rootView = rootView;
    this.accountTypes = accountTypes;
    this.faqContainer = faqContainer;
    this.institutionName = institutionName;
    this.issueOccurredAt = issueOccurredAt;
    this.loadingLayout = loadingLayout;
    this.loginUrl = loginUrl;
    this.message = message;
    this.messageWell = messageWell;
    this.questions = questions;
    this.questionsContainer = questionsContainer;
    this.send = send;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and the add happens in a separate step.
    View root = inflater.inflate(R.layout.contact_us_linking, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsLinkingBinding bind(@NonNull View rootView) {
    // Each step sets this before its search, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // ten child views were found.
    missingId: {
      id = R.id.accountTypes;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result is cast to the declared type, so a view of another class here throws
      // ClassCastException instead.
      TextInputView accountTypes = ViewBindings.findChildViewById(rootView, id);
      if (accountTypes == null) {
        break missingId;
      }

      id = R.id.faqContainer;
      ContactUsFaqsView faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.institutionName;
      TextInputView institutionName = ViewBindings.findChildViewById(rootView, id);
      if (institutionName == null) {
        break missingId;
      }

      id = R.id.issueOccurredAt;
      TextInputView issueOccurredAt = ViewBindings.findChildViewById(rootView, id);
      if (issueOccurredAt == null) {
        break missingId;
      }

      // Not a search: the root itself serves as loadingLayout, and a root of any other class fails
      // here with ClassCastException rather than the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.loginUrl;
      TextInputView loginUrl = ViewBindings.findChildViewById(rootView, id);
      if (loginUrl == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageWell;
      MessageWellView messageWell = ViewBindings.findChildViewById(rootView, id);
      if (messageWell == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      SwappingView questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.send;
      ToolkitButtonView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ContactUsLinkingBinding((LoadingLayout) rootView, accountTypes, faqContainer,
          institutionName, issueOccurredAt, loadingLayout, loginUrl, message, messageWell,
          questions, questionsContainer, send);
    }
    // Turns the numeric ID into its resource name, of the form package:id/loginUrl when loginUrl
    // was absent, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
