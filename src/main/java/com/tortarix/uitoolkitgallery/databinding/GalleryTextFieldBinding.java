/*
 * Binds the sixteen child views of the gallery_text_field layout, nine ToolkitTextFieldView, seven
 * ToolkitSpinnerFieldView and one page header, to typed public fields under a NestedScrollView
 * root. Control runs from inflate to bind to the private constructor. bind looks up each child by
 * id and either builds the binding or throws, so any binding it returns has every field filled.
 * The fields are final, so callers read them directly and never repeat a lookup.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitPageHeaderView;
import com.tortarix.uitoolkitgallery.R;

/**
 * The class is final and its only constructor is private, so instances come only from bind, or
 * from the inflate methods that call it.
 */
public final class GalleryTextFieldBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field below is final and set once by the constructor. bind passes a view only
   * after its lookup returned non-null, so readers need no null check.
   */
  @NonNull
  public final ToolkitTextFieldView disabledInput;

  @NonNull
  public final ToolkitTextFieldView emailInput;

  @NonNull
  public final ToolkitPageHeaderView header;

  @NonNull
  public final ToolkitTextFieldView leadingIconInput;

  @NonNull
  public final ToolkitTextFieldView moneyInput;

  @NonNull
  public final ToolkitTextFieldView nameInput;

  @NonNull
  public final ToolkitTextFieldView numberInput;

  @NonNull
  public final ToolkitTextFieldView phoneNumberInput;

  @NonNull
  public final ToolkitTextFieldView socialSecurityNumberInput;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput2;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput3;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput4;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput5;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput6;

  @NonNull
  public final ToolkitSpinnerFieldView spinnerTextInput7;

  /**
   * Takes the root and all sixteen child views in field declaration order. bind passes them by
   * position, so adding a view means changing the field list, this parameter list and the call in
   * bind together.
   */
  private GalleryTextFieldBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitTextFieldView disabledInput, @NonNull ToolkitTextFieldView emailInput,
      @NonNull ToolkitPageHeaderView header, @NonNull ToolkitTextFieldView leadingIconInput,
      @NonNull ToolkitTextFieldView moneyInput, @NonNull ToolkitTextFieldView nameInput,
      @NonNull ToolkitTextFieldView numberInput, @NonNull ToolkitTextFieldView phoneNumberInput,
      @NonNull ToolkitTextFieldView socialSecurityNumberInput,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput2,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput3,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput4,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput5,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput6,
      @NonNull ToolkitSpinnerFieldView spinnerTextInput7) {
    this.rootView = rootView;
    this.disabledInput = disabledInput;
    this.emailInput = emailInput;
    this.header = header;
    this.leadingIconInput = leadingIconInput;
    this.moneyInput = moneyInput;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.phoneNumberInput = phoneNumberInput;
    this.socialSecurityNumberInput = socialSecurityNumberInput;
    this.spinnerTextInput = spinnerTextInput;
    this.spinnerTextInput2 = spinnerTextInput2;
    this.spinnerTextInput3 = spinnerTextInput3;
    this.spinnerTextInput4 = spinnerTextInput4;
    this.spinnerTextInput5 = spinnerTextInput5;
    this.spinnerTextInput6 = spinnerTextInput6;
    this.spinnerTextInput7 = spinnerTextInput7;
  }

  /**
   * Java allows an overriding method a narrower return type, so callers get the NestedScrollView
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root takes no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static GalleryTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflate would otherwise return the parent instead of the new
    // root. The parent, when given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.gallery_text_field, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone finds nothing. bind does the id lookups and throws if the inflated layout
    // lacks a required view.
    return bind(root);
  }

  /**
   * Works on any view tree already built, not only one inflated here. The root must be a
   * NestedScrollView, or the cast at construction throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static GalleryTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before its lookup, so the code after the block knows which id
      // failed. Ids are checked in the order written. If both emailInput and header were absent,
      // the message would name emailInput.
      id = R.id.disabledInput;
      ToolkitTextFieldView disabledInput = ViewBindings.findChildViewById(rootView, id);
      if (disabledInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      ToolkitTextFieldView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.header;
      ToolkitPageHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.leadingIconInput;
      ToolkitTextFieldView leadingIconInput = ViewBindings.findChildViewById(rootView, id);
      if (leadingIconInput == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      ToolkitTextFieldView moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      ToolkitTextFieldView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.numberInput;
      ToolkitTextFieldView numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      ToolkitTextFieldView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.socialSecurityNumberInput;
      ToolkitTextFieldView socialSecurityNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (socialSecurityNumberInput == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput;
      ToolkitSpinnerFieldView spinnerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput2;
      ToolkitSpinnerFieldView spinnerTextInput2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput2 == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput3;
      ToolkitSpinnerFieldView spinnerTextInput3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput3 == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput4;
      ToolkitSpinnerFieldView spinnerTextInput4 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput4 == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput5;
      ToolkitSpinnerFieldView spinnerTextInput5 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput5 == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput6;
      ToolkitSpinnerFieldView spinnerTextInput6 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput6 == null) {
        break missingId;
      }

      id = R.id.spinnerTextInput7;
      ToolkitSpinnerFieldView spinnerTextInput7 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextInput7 == null) {
        break missingId;
      }

      return new GalleryTextFieldBinding((NestedScrollView) rootView, disabledInput, emailInput,
          header, leadingIconInput, moneyInput, nameInput, numberInput, phoneNumberInput,
          socialSecurityNumberInput, spinnerTextInput, spinnerTextInput2, spinnerTextInput3,
          spinnerTextInput4, spinnerTextInput5, spinnerTextInput6, spinnerTextInput7);
    }
    // The label and this String can share the name missingId because Java keeps labels apart from
    // variable names. getResourceName turns the numeric id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
