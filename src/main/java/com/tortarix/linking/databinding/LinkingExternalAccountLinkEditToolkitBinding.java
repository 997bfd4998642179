/*
 * Exposes the views of the linking_external_account_link_edit_toolkit layout, rooted in a
 * LoadingLayout, as final typed fields. Both inflate overloads end in bind, which can also be
 * called with a view inflated elsewhere. bind looks up eight children by id one after another and
 * stores the root itself as disableLayout. A missing child ends the lookup with an exception
 * naming its id, so every field of a built instance is non-null.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingExternalAccountLinkEditToolkitBinding implements ViewBinding {
  /**
   * The view bind was given; disableLayout below is the same object.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView confirmAccountDetailsButton;

  @NonNull
  public final TextView confirmAccountHeader;

  @NonNull
  public final ToolkitButtonView deleteInstitutionButton;

  /**
   * Not a child view but the root itself, so it and getRoot() always return the same
   * LoadingLayout.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final LinearLayout externalAccountMessagesCotainer;

  @NonNull
  public final ToolkitListView externalAccountsContainer;

  @NonNull
  public final ToolkitTextView institutionNameHeader;

  @NonNull
  public final LinearLayout noExternalAccountContainer;

  @NonNull
  public final TextView turboTaxAccountHeader;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private LinkingExternalAccountLinkEditToolkitBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView confirmAccountDetailsButton,
      @NonNull TextView confirmAccountHeader,
      @NonNull ToolkitButtonView deleteInstitutionButton, @NonNull LoadingLayout disableLayout,
      @NonNull LinearLayout externalAccountMessagesCotainer,
      @NonNull ToolkitListView externalAccountsContainer,
      @NonNull ToolkitTextView institutionNameHeader,
      @NonNull LinearLayout noExternalAccountContainer,
      @NonNull TextView turboTaxAccountHeader) {
    this.rootView = rootView;
    this.confirmAccountDetailsButton = confirmAccountDetailsButton;
    this.confirmAccountHeader = confirmAccountHeader;
    this.deleteInstitutionButton = deleteInstitutionButton;
    this.disableLayout = disableLayout;
    this.externalAccountMessagesCotainer = externalAccountMessagesCotainer;
    this.externalAccountsContainer = externalAccountsContainer;
    this.institutionNameHeader = institutionNameHeader;
    this.noExternalAccountContainer = noExternalAccountContainer;
    this.turboTaxAccountHeader = turboTaxAccountHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountLinkEditToolkitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountLinkEditToolkitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater hands back the layout's root instead of the parent.
    // A given parent still shapes the layout params, and attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.linking_external_account_link_edit_toolkit, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountLinkEditToolkitBinding bind(@NonNull View rootView) {
    // Records the id being resolved, so the error path reports the lookup that failed.
    int id;
    // Each null lookup breaks to the code after this block; the block otherwise always ends in its
    // return.
    missingId: {
      id = R.id.confirmAccountDetailsButton;
      ToolkitBottomButtonsView confirmAccountDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountDetailsButton == null) {
        break missingId;
      }

      id = R.id.confirmAccountHeader;
      TextView confirmAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountHeader == null) {
        break missingId;
      }

      id = R.id.deleteInstitutionButton;
      ToolkitButtonView deleteInstitutionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteInstitutionButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check. Because this cast comes before the
      // later lookups, a root of another type fails with ClassCastException before any missing
      // child further down is reported.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.externalAccountMessagesCotainer;
      LinearLayout externalAccountMessagesCotainer = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountMessagesCotainer == null) {
        break missingId;
      }

      id = R.id.externalAccountsContainer;
      // Example: with the message container found and this list missing, id holds the list's id at
      // the break, and the header and containers after it are never looked up.
      ToolkitListView externalAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountsContainer == null) {
        break missingId;
      }

      id = R.id.institutionNameHeader;
      ToolkitTextView institutionNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (institutionNameHeader == null) {
        break missingId;
      }

      id = R.id.noExternalAccountContainer;
      LinearLayout noExternalAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (noExternalAccountContainer == null) {
        break missingId;
      }

      id = R.id.turboTaxAccountHeader;
      TextView turboTaxAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (turboTaxAccountHeader == null) {
        break missingId;
      }

      // The root is cast once more here; it and disableLayout end up as the same reference.
      return new LinkingExternalAccountLinkEditToolkitBinding((LoadingLayout) rootView,
          confirmAccountDetailsButton, confirmAccountHeader, deleteInstitutionButton, disableLayout,
          externalAccountMessagesCotainer, externalAccountsContainer, institutionNameHeader,
          noExternalAccountContainer, turboTaxAccountHeader);
    }
    // Builds the package:type/entry name for the message; if the id has no resource name,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
