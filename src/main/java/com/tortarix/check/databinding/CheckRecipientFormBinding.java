/*
 * Binds the check_recipient_form layout to typed view references. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up eight required child views under that root
 * and casts the root itself to LoadingLayout, then hands them all to the private constructor.
 * Callers read the public final fields and place getRoot on screen. If a child is absent, bind
 * stops at the first missing ID and throws a NullPointerException that names it.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.check.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.AutocompleteInputView;
import com.tortarix.views.input.PhoneNumberInputView;
import com.tortarix.views.input.StateSelectionInputView;
import com.tortarix.views.input.TextInputView;
import com.tortarix.views.input.ZipCodeInputView;

public final class CheckRecipientFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as loadingLayout, because bind casts one view and
   * passes it for both.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView checkRecipientAddressLine1;

  @NonNull
  public final TextInputView checkRecipientAddressLine2;

  @NonNull
  public final TextInputView checkRecipientCity;

  @NonNull
  public final ToolkitBottomButtonsView checkRecipientFormConfirm;

  @NonNull
  public final AutocompleteInputView checkRecipientPayee;

  @NonNull
  public final PhoneNumberInputView checkRecipientPhoneNumber;

  @NonNull
  public final StateSelectionInputView checkRecipientState;

  @NonNull
  public final ZipCodeInputView checkRecipientZip;

  @NonNull
  public final LoadingLayout loadingLayout;

  private CheckRecipientFormBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView checkRecipientAddressLine1,
      @NonNull TextInputView checkRecipientAddressLine2, @NonNull TextInputView checkRecipientCity,
      @NonNull ToolkitBottomButtonsView checkRecipientFormConfirm,
      @NonNull AutocompleteInputView checkRecipientPayee,
      @NonNull PhoneNumberInputView checkRecipientPhoneNumber,
      @NonNull StateSelectionInputView checkRecipientState,
      @NonNull ZipCodeInputView checkRecipientZip, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.checkRecipientAddressLine1 = checkRecipientAddressLine1;
    this.checkRecipientAddressLine2 = checkRecipientAddressLine2;
    this.checkRecipientCity = checkRecipientCity;
    this.checkRecipientFormConfirm = checkRecipientFormConfirm;
    this.checkRecipientPayee = checkRecipientPayee;
    this.checkRecipientPhoneNumber = checkRecipientPhoneNumber;
    this.checkRecipientState = checkRecipientState;
    this.checkRecipientZip = checkRecipientZip;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LoadingLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against until the caller adds the view somewhere.
   */
  @NonNull
  public static CheckRecipientFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRecipientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params. Attachment is done by hand below because with true the inflater
    // would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.check_recipient_form, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRecipientFormBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if
    // checkRecipientCity is absent, both address lines are found, id is left as
    // R.id.checkRecipientCity, and the message ends with a name of the form
    // package:id/checkRecipientCity.
    missingId: {
      id = R.id.checkRecipientAddressLine1;
      TextInputView checkRecipientAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientAddressLine1 == null) {
        break missingId;
      }

      id = R.id.checkRecipientAddressLine2;
      TextInputView checkRecipientAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientAddressLine2 == null) {
        break missingId;
      }

      id = R.id.checkRecipientCity;
      TextInputView checkRecipientCity = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientCity == null) {
        break missingId;
      }

      id = R.id.check_recipient_form_confirm;
      ToolkitBottomButtonsView checkRecipientFormConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientFormConfirm == null) {
        break missingId;
      }

      id = R.id.checkRecipientPayee;
      AutocompleteInputView checkRecipientPayee = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientPayee == null) {
        break missingId;
      }

      id = R.id.checkRecipientPhoneNumber;
      PhoneNumberInputView checkRecipientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.checkRecipientState;
      StateSelectionInputView checkRecipientState = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientState == null) {
        break missingId;
      }

      id = R.id.checkRecipientZip;
      ZipCodeInputView checkRecipientZip = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipientZip == null) {
        break missingId;
      }

      // Runs after every lookup, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CheckRecipientFormBinding((LoadingLayout) rootView, checkRecipientAddressLine1,
          checkRecipientAddressLine2, checkRecipientCity, checkRecipientFormConfirm,
          checkRecipientPayee, checkRecipientPhoneNumber, checkRecipientState, checkRecipientZip,
          loadingLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
