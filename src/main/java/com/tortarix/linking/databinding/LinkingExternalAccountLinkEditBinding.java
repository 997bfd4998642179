/*
 * Gives typed access to the views of the linking_external_account_link_edit layout, whose root is
 * a LoadingLayout. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be used on its own. bind resolves eight children by id in a fixed order and also
 * exposes the root itself as loadingLayout. The first missing child stops the lookup and raises an
 * exception naming it, so a constructed holder never contains null views.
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

public final class LinkingExternalAccountLinkEditBinding implements ViewBinding {
  /**
   * The root passed to bind; loadingLayout below refers to this same object.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView confirmAccountDetailsButton;

  @NonNull
  public final TextView confirmAccountHeader;

  @NonNull
  public final ToolkitButtonView deleteInstitutionButton;

  @NonNull
  public final LinearLayout externalAccountMessagesCotainer;

  @NonNull
  public final ToolkitListView externalAccountsContainer;

  @NonNull
  public final ToolkitTextView institutionNameHeader;

  /**
   * Not a child lookup: this is the root view, so it and getRoot() return the same instance.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout noExternalAccountContainer;

  @NonNull
  public final TextView turboTaxAccountHeader;

  /**
   * Private; bind calls it only after every required view has been found.
   */
  private LinkingExternalAccountLinkEditBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView confirmAccountDetailsButton,
      @NonNull TextView confirmAccountHeader,
      @NonNull ToolkitButtonView deleteInstitutionButton,
      @NonNull LinearLayout externalAccountMessagesCotainer,
      @NonNull ToolkitListView externalAccountsContainer,
      @NonNull ToolkitTextView institutionNameHeader, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout noExternalAccountContainer,
      @NonNull TextView turboTaxAccountHeader) {
    this.rootView = rootView;
    this.confirmAccountDetailsButton = confirmAccountDetailsButton;
    this.confirmAccountHeader = confirmAccountHeader;
    this.deleteInstitutionButton = deleteInstitutionButton;
    this.externalAccountMessagesCotainer = externalAccountMessagesCotainer;
    this.externalAccountsContainer = externalAccountsContainer;
    this.institutionNameHeader = institutionNameHeader;
    this.loadingLayout = loadingLayout;
    this.noExternalAccountContainer = noExternalAccountContainer;
    this.turboTaxAccountHeader = turboTaxAccountHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountLinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountLinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.linking_external_account_link_edit, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountLinkEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it pointing at the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below; success leaves it only
    // through the return at its end.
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

      id = R.id.externalAccountMessagesCotainer;
      LinearLayout externalAccountMessagesCotainer = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountMessagesCotainer == null) {
        break missingId;
      }

      id = R.id.externalAccountsContainer;
      ToolkitListView externalAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountsContainer == null) {
        break missingId;
      }

      id = R.id.institutionNameHeader;
      ToolkitTextView institutionNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (institutionNameHeader == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so there is no null check. The cast runs
      // before the last two lookups, so a root that is not a LoadingLayout throws
      // ClassCastException even if a later child is missing.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.noExternalAccountContainer;
      // Example: if every view up to the institution header is found but this container is absent,
      // id holds its id and the message names it, not the header after it.
      LinearLayout noExternalAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (noExternalAccountContainer == null) {
        break missingId;
      }

      id = R.id.turboTaxAccountHeader;
      TextView turboTaxAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (turboTaxAccountHeader == null) {
        break missingId;
      }

      // The root is cast again here; it and loadingLayout refer to one object.
      return new LinkingExternalAccountLinkEditBinding((LoadingLayout) rootView,
          confirmAccountDetailsButton, confirmAccountHeader, deleteInstitutionButton,
          externalAccountMessagesCotainer, externalAccountsContainer, institutionNameHeader,
          loadingLayout, noExternalAccountContainer, turboTaxAccountHeader);
    }
    // The id becomes a package:type/entry name; an id with no resource name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
