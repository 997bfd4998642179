/*
 * Binds a layout rooted in a LinearLayout that holds the account list section, an add-on section,
 * two account buttons with their label, and a SignUpOpenAccountCardView. Either inflate overload
 * inflates the layout detached, adds it to parent only on request, and calls bind. bind finds six
 * children by id, takes the seventh field from the root itself, and either builds the binding or
 * throws naming the first id that is absent.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.dashboard.SignUpOpenAccountCardView;

/**
 * A view binding for the dashboard_tab_accounts.xml layout file.
 */
public final class DashboardTabAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout accountListSectionContainer;

  @NonNull
  public final LinearLayout accountsContainer;

  @NonNull
  public final ToolkitTextView addAccountButtonText;

  @NonNull
  public final FrameLayout addonInvestmentMerchandisingSectionContainer;

  @NonNull
  public final LinearLayout linkExistingAccountButton;

  @NonNull
  public final LinearLayout openNewAccountButton;

  @NonNull
  public final SignUpOpenAccountCardView signUpOpenAccountCardView;

  private DashboardTabAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout accountListSectionContainer,
      @NonNull LinearLayout accountsContainer, @NonNull ToolkitTextView addAccountButtonText,
      @NonNull FrameLayout addonInvestmentMerchandisingSectionContainer,
      @NonNull LinearLayout linkExistingAccountButton,
      @NonNull LinearLayout openNewAccountButton,
      @NonNull SignUpOpenAccountCardView signUpOpenAccountCardView) {
    this.rootView = rootView;
    this.accountListSectionContainer = accountListSectionContainer;
    this.accountsContainer = accountsContainer;
    this.addAccountButtonText = addAccountButtonText;
    this.addonInvestmentMerchandisingSectionContainer = addonInvestmentMerchandisingSectionContainer;
    this.linkExistingAccountButton = linkExistingAccountButton;
    this.openNewAccountButton = openNewAccountButton;
    this.signUpOpenAccountCardView = signUpOpenAccountCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTabAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTabAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to
    // parent's type. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.dashboard_tab_accounts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. The
      // one-argument overload never hits this because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTabAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accountListSectionContainer;
      FrameLayout accountListSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountListSectionContainer == null) {
        break missingId;
      }

      // accountsContainer is the root itself, so it is cast rather than looked up, because
      // findChildViewById searches only beneath the root. This step cannot break out; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout accountsContainer = (LinearLayout) rootView;

      id = R.id.addAccountButtonText;
      ToolkitTextView addAccountButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButtonText == null) {
        break missingId;
      }

      id = R.id.addonInvestmentMerchandisingSectionContainer;
      FrameLayout addonInvestmentMerchandisingSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentMerchandisingSectionContainer == null) {
        break missingId;
      }

      id = R.id.linkExistingAccountButton;
      LinearLayout linkExistingAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (linkExistingAccountButton == null) {
        break missingId;
      }

      id = R.id.openNewAccountButton;
      LinearLayout openNewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (openNewAccountButton == null) {
        break missingId;
      }

      id = R.id.signUpOpenAccountCardView;
      // The lookup's generic result is cast to SignUpOpenAccountCardView. A view of another type
      // under this id throws ClassCastException rather than reaching the missing-view message.
      SignUpOpenAccountCardView signUpOpenAccountCardView = ViewBindings.findChildViewById(rootView, id);
      if (signUpOpenAccountCardView == null) {
        break missingId;
      }

      // Built only after all six lookups found their views, so every field of the returned binding
      // is non-null.
      return new DashboardTabAccountsBinding((LinearLayout) rootView,
          accountListSectionContainer, accountsContainer, addAccountButtonText,
          addonInvestmentMerchandisingSectionContainer, linkExistingAccountButton,
          openNewAccountButton, signUpOpenAccountCardView);
    }
    // id names the lookup that failed, for example R.id.linkExistingAccountButton if the earlier
    // lookups succeeded and that one did not. It is never the root's id, because the root is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
