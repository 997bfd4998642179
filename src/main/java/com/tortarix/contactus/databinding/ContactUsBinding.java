/*
 * Binds the contact_us layout to typed fields. inflate expands the layout and passes its root to
 * bind, which finds each required child by ID, casts the root, and builds the holder only when
 * every lookup succeeds. The root is a LoadingLayout and is exposed twice, through getRoot and
 * through the loadingLayout field, and both hold the same object. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.tortarix.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.contactus.R;
import com.tortarix.views.LoadingLayout;

public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FrameLayout disclosureContainer;

  @NonNull
  public final ToolkitTextView disputeTransaction;

  @NonNull
  public final ToolkitTextView generalQuestions;

  @NonNull
  public final ToolkitTextView linkingAccount;

  /**
   * This is the same instance as rootView; bind gets it by casting the root, not by searching the
   * children.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView replaceCard;

  @NonNull
  public final ToolkitTextView usingDebitCard;

  private ContactUsBinding(@NonNull LoadingLayout rootView, @NonNull FrameLayout disclosureContainer,
      @NonNull ToolkitTextView disputeTransaction, @NonNull ToolkitTextView generalQuestions,
      @NonNull ToolkitTextView linkingAccount, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView replaceCard, @NonNull ToolkitTextView usingDebitCard) {
    this.rootView = rootView;
    this.disclosureContainer = disclosureContainer;
    this.disputeTransaction = disputeTransaction;
    this.generalQuestions = generalQuestions;
    this.linkingAccount = linkingAccount;
    this.loadingLayout = loadingLayout;
    this.replaceCard = replaceCard;
    this.usingDebitCard = usingDebitCard;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's own root, since inflating with true
    // would return parent instead. parent is still used to build layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw, and id still
    // holds the ID that was being searched.
    missingId: {
      id = R.id.disclosureContainer;
      FrameLayout disclosureContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosureContainer == null) {
        break missingId;
      }

      id = R.id.disputeTransaction;
      ToolkitTextView disputeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (disputeTransaction == null) {
        break missingId;
      }

      id = R.id.generalQuestions;
      ToolkitTextView generalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (generalQuestions == null) {
        break missingId;
      }

      id = R.id.linkingAccount;
      ToolkitTextView linkingAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkingAccount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because a child search skips the root view itself.
      // If the root is of another type, this fails with ClassCastException rather than the
      // missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.replaceCard;
      ToolkitTextView replaceCard = ViewBindings.findChildViewById(rootView, id);
      if (replaceCard == null) {
        break missingId;
      }

      id = R.id.usingDebitCard;
      ToolkitTextView usingDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (usingDebitCard == null) {
        break missingId;
      }

      return new ContactUsBinding((LoadingLayout) rootView, disclosureContainer, disputeTransaction,
          generalQuestions, linkingAccount, loadingLayout, replaceCard, usingDebitCard);
    }
    // This is reached only after a break. getResourceName turns the failed ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
