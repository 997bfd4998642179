/*
 * Gives the new account hub screen typed access to its title, description, account quiz text view,
 * disclosure button and list, all under a LoadingLayout root. inflate creates the view tree from
 * the layout resource and hands it to bind. bind looks up the five children by id in a fixed order
 * and throws, naming the first one that is absent. The loadingLayout field and getRoot() return
 * the same root object.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountHubBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView accountQuizButton;

  @NonNull
  public final ToolkitButtonView disclosureButton;

  /**
   * This is the root cast to LoadingLayout, the same instance as rootView, not a separate child
   * view.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountHubDescription;

  @NonNull
  public final ToolkitTextView newAccountHubTitle;

  @NonNull
  public final ToolkitListView toolkitList;

  private SignupNewAccountHubBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView accountQuizButton, @NonNull ToolkitButtonView disclosureButton,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView newAccountHubDescription,
      @NonNull ToolkitTextView newAccountHubTitle, @NonNull ToolkitListView toolkitList) {
    this.rootView = rootView;
    this.accountQuizButton = accountQuizButton;
    this.disclosureButton = disclosureButton;
    this.loadingLayout = loadingLayout;
    this.newAccountHubDescription = newAccountHubDescription;
    this.newAccountHubTitle = newAccountHubTitle;
    this.toolkitList = toolkitList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the layout params. The addView below does the
    // attaching, and it throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.signup_new_account_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountHubBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in the order shown, and id is reassigned before each one. If the description is
    // missing, the break leaves id set to new_account_hub_description, and the title and list are
    // never searched.
    missingId: {
      id = R.id.accountQuizButton;
      ToolkitTextView accountQuizButton = ViewBindings.findChildViewById(rootView, id);
      if (accountQuizButton == null) {
        break missingId;
      }

      id = R.id.disclosureButton;
      ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosureButton == null) {
        break missingId;
      }

      // This step sits between two lookups but has no id check. A root that is not a LoadingLayout
      // throws ClassCastException here, but only after the first two lookups have succeeded.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The resource ids for the description and title are snake_case while the fields are
      // camelCase. Renaming either resource id means changing this line or the one at the title
      // lookup.
      id = R.id.new_account_hub_description;
      ToolkitTextView newAccountHubDescription = ViewBindings.findChildViewById(rootView, id);
      if (newAccountHubDescription == null) {
        break missingId;
      }

      id = R.id.new_account_hub_title;
      ToolkitTextView newAccountHubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountHubTitle == null) {
        break missingId;
      }

      id = R.id.toolkitList;
      ToolkitListView toolkitList = ViewBindings.findChildViewById(rootView, id);
      if (toolkitList == null) {
        break missingId;
      }

      return new SignupNewAccountHubBinding((LoadingLayout) rootView, accountQuizButton,
          disclosureButton, loadingLayout, newAccountHubDescription, newAccountHubTitle,
          toolkitList);
    }
    // Builds the error text from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
