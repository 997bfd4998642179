/*
 * Binds common_confirm_owner_information, a LoadingLayout-rooted screen with five owner text
 * fields, two link buttons, a bottom button bar, a navigation bar and a FrameLayout container. The
 * inflate overloads create the tree and route it through bind, which resolves ten children by id
 * in a fixed order and throws at the first one missing. The LoadingLayout is both the root and a
 * named field: bind reuses the root for it instead of searching, so getRoot and
 * confirmOwnerInfoLoadingLayout return the same object. All fields are final and set only by the
 * private constructor.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class CommonConfirmOwnerInformationBinding implements ViewBinding {
  /**
   * Same instance as confirmOwnerInfoLoadingLayout, because bind supplies the root for both
   * constructor arguments.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView accountOwnerBirthDate;

  @NonNull
  public final ToolkitTextView accountOwnerEmail;

  @NonNull
  public final ToolkitTextView accountOwnerName;

  @NonNull
  public final ToolkitTextView accountOwnerResidential;

  @NonNull
  public final ToolkitTextView accountOwnerSsn;

  /**
   * Holds the root view itself rather than a child, since bind assigns it from rootView instead of
   * an id lookup.
   */
  @NonNull
  public final LoadingLayout confirmOwnerInfoLoadingLayout;

  @NonNull
  public final ToolkitButtonView contactSupportLink;

  @NonNull
  public final ToolkitBottomButtonsView debitConfirmOwnerInformationConfirm;

  @NonNull
  public final FrameLayout disclosureContainer;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  @NonNull
  public final ToolkitButtonView userSettingsLink;

  private CommonConfirmOwnerInformationBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView accountOwnerBirthDate,
      @NonNull ToolkitTextView accountOwnerEmail, @NonNull ToolkitTextView accountOwnerName,
      @NonNull ToolkitTextView accountOwnerResidential,
      @NonNull ToolkitTextView accountOwnerSsn,
      @NonNull LoadingLayout confirmOwnerInfoLoadingLayout,
      @NonNull ToolkitButtonView contactSupportLink,
      @NonNull ToolkitBottomButtonsView debitConfirmOwnerInformationConfirm,
      @NonNull FrameLayout disclosureContainer, @NonNull SignUpNavigationBarView navigationBar,
      @NonNull ToolkitButtonView userSettingsLink) {
    this.rootView = rootView;
    this.accountOwnerBirthDate = accountOwnerBirthDate;
    this.accountOwnerEmail = accountOwnerEmail;
    this.accountOwnerName = accountOwnerName;
    this.accountOwnerResidential = accountOwnerResidential;
    this.accountOwnerSsn = accountOwnerSsn;
    this.confirmOwnerInfoLoadingLayout = confirmOwnerInfoLoadingLayout;
    this.contactSupportLink = contactSupportLink;
    this.debitConfirmOwnerInformationConfirm = debitConfirmOwnerInformationConfirm;
    this.disclosureContainer = disclosureContainer;
    this.navigationBar = navigationBar;
    this.userSettingsLink = userSettingsLink;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmOwnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the LoadingLayout root rather than parent; the parent
    // contributes layout params only. addView attaches on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.common_confirm_owner_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmOwnerInformationBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // The ten lookups share id. For example, if navigationBar is absent, the block is left with id
    // equal to R.id.navigationBar and the message names navigationBar. userSettingsLink is then
    // never searched, even if it is also absent.
    missingId: {
      id = R.id.accountOwnerBirthDate;
      ToolkitTextView accountOwnerBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerBirthDate == null) {
        break missingId;
      }

      id = R.id.accountOwnerEmail;
      ToolkitTextView accountOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerEmail == null) {
        break missingId;
      }

      id = R.id.accountOwnerName;
      ToolkitTextView accountOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerName == null) {
        break missingId;
      }

      id = R.id.accountOwnerResidential;
      ToolkitTextView accountOwnerResidential = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerResidential == null) {
        break missingId;
      }

      id = R.id.accountOwnerSsn;
      ToolkitTextView accountOwnerSsn = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerSsn == null) {
        break missingId;
      }

      // The loading layout is the root, not a descendant. ViewBindings.findChildViewById searches
      // only below the root, so a lookup would not find it, and the root is cast instead. This
      // step leaves id unchanged and cannot leave the block by break.
      LoadingLayout confirmOwnerInfoLoadingLayout = (LoadingLayout) rootView;

      id = R.id.contactSupportLink;
      ToolkitButtonView contactSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLink == null) {
        break missingId;
      }

      id = R.id.debitConfirmOwnerInformationConfirm;
      ToolkitBottomButtonsView debitConfirmOwnerInformationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (debitConfirmOwnerInformationConfirm == null) {
        break missingId;
      }

      id = R.id.disclosureContainer;
      FrameLayout disclosureContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosureContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.userSettingsLink;
      ToolkitButtonView userSettingsLink = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLink == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts apply to the same
      // object, so a root that is not a LoadingLayout already throws ClassCastException at the
      // earlier cast.
      return new CommonConfirmOwnerInformationBinding((LoadingLayout) rootView,
          accountOwnerBirthDate, accountOwnerEmail, accountOwnerName, accountOwnerResidential,
          accountOwnerSsn, confirmOwnerInfoLoadingLayout, contactSupportLink,
          debitConfirmOwnerInformationConfirm, disclosureContainer, navigationBar, userSettingsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
