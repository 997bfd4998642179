/*
 * Wraps the manual mortgage-entry form layout, whose root is a LoadingLayout, and exposes its form
 * fields as typed, non-null references. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both routes end in bind, which
 * looks up each required child by ID in a fixed order and builds an instance only when every
 * lookup succeeds. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that view's resource. Once built, an instance only holds the views
 * and keeps no other state.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditTextFormFieldView;
import com.tortarix.views.PercentFormFieldView;
import com.tortarix.views.SpinnerFormFieldView;
import com.tortarix.views.YearFormFieldView;
import com.tortarix.views.YearMonthPickerFormFieldView;

public final class LinkingMortgageManualFormBinding implements ViewBinding {
  /**
   * Holds the same object as loadingLayout; it is kept separately so getRoot can return it under
   * the ViewBinding contract.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView continueButton;

  @NonNull
  public final ScrollView formContainer;

  @NonNull
  public final PercentFormFieldView interestRate;

  @NonNull
  public final PercentFormFieldView introInterestRate;

  @NonNull
  public final YearFormFieldView introTermLength;

  /**
   * Not a child view: bind casts the root itself into this field, so this and getRoot() return the
   * same LoadingLayout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PercentFormFieldView margin;

  @NonNull
  public final SpinnerFormFieldView mortgageArmType;

  @NonNull
  public final SpinnerFormFieldView mortgageIndex;

  @NonNull
  public final SpinnerFormFieldView mortgageType;

  @NonNull
  public final YearMonthPickerFormFieldView originalDate;

  @NonNull
  public final MoneyEditTextFormFieldView originalPrincipal;

  @NonNull
  public final SpinnerFormFieldView paymentFrequency;

  @NonNull
  public final MoneyEditTextFormFieldView remainingPrincipal;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final YearFormFieldView termLength;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null.
   */
  private LinkingMortgageManualFormBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView continueButton, @NonNull ScrollView formContainer,
      @NonNull PercentFormFieldView interestRate, @NonNull PercentFormFieldView introInterestRate,
      @NonNull YearFormFieldView introTermLength, @NonNull LoadingLayout loadingLayout,
      @NonNull PercentFormFieldView margin, @NonNull SpinnerFormFieldView mortgageArmType,
      @NonNull SpinnerFormFieldView mortgageIndex, @NonNull SpinnerFormFieldView mortgageType,
      @NonNull YearMonthPickerFormFieldView originalDate,
      @NonNull MoneyEditTextFormFieldView originalPrincipal,
      @NonNull SpinnerFormFieldView paymentFrequency,
      @NonNull MoneyEditTextFormFieldView remainingPrincipal, @NonNull TextView subtitleText,
      @NonNull YearFormFieldView termLength) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.formContainer = formContainer;
    this.interestRate = interestRate;
    this.introInterestRate = introInterestRate;
    this.introTermLength = introTermLength;
    this.loadingLayout = loadingLayout;
    this.margin = margin;
    this.mortgageArmType = mortgageArmType;
    this.mortgageIndex = mortgageIndex;
    this.mortgageType = mortgageType;
    this.originalDate = originalDate;
    this.originalPrincipal = originalPrincipal;
    this.paymentFrequency = paymentFrequency;
    this.remainingPrincipal = remainingPrincipal;
    this.subtitleText = subtitleText;
    this.termLength = termLength;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static LinkingMortgageManualFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static LinkingMortgageManualFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching happens below through addView. This way bind receives the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.linking_mortgage_manual_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh inflations go through the same checks, so a layout lacking a required ID fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * rootView must be a LoadingLayout, or the casts below throw ClassCastException.
   * ViewBindings.findChildViewById searches beneath rootView, not rootView itself, so a view that
   * is the root has to be taken by casting.
   */
  @NonNull
  public static LinkingMortgageManualFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every break from this labeled block skips the return and falls to the error path below, with
    // id still holding the lookup that failed. For example, if only margin is absent, the five
    // lookups before it succeed, id ends as R.id.margin, and the exception names that resource.
    missingId: {
      id = R.id.continueButton;
      ToolkitButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.formContainer;
      ScrollView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.interestRate;
      PercentFormFieldView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.introInterestRate;
      PercentFormFieldView introInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (introInterestRate == null) {
        break missingId;
      }

      id = R.id.introTermLength;
      YearFormFieldView introTermLength = ViewBindings.findChildViewById(rootView, id);
      if (introTermLength == null) {
        break missingId;
      }

      // This field has no lookup and no null check, because the root itself is the LoadingLayout;
      // id is not changed here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.margin;
      PercentFormFieldView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.mortgageArmType;
      SpinnerFormFieldView mortgageArmType = ViewBindings.findChildViewById(rootView, id);
      if (mortgageArmType == null) {
        break missingId;
      }

      id = R.id.mortgageIndex;
      SpinnerFormFieldView mortgageIndex = ViewBindings.findChildViewById(rootView, id);
      if (mortgageIndex == null) {
        break missingId;
      }

      id = R.id.mortgageType;
      SpinnerFormFieldView mortgageType = ViewBindings.findChildViewById(rootView, id);
      if (mortgageType == null) {
        break missingId;
      }

      id = R.id.originalDate;
      YearMonthPickerFormFieldView originalDate = ViewBindings.findChildViewById(rootView, id);
      if (originalDate == null) {
        break missingId;
      }

      id = R.id.originalPrincipal;
      MoneyEditTextFormFieldView originalPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (originalPrincipal == null) {
        break missingId;
      }

      id = R.id.paymentFrequency;
      SpinnerFormFieldView paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = R.id.remainingPrincipal;
      MoneyEditTextFormFieldView remainingPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (remainingPrincipal == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.termLength;
      YearFormFieldView termLength = ViewBindings.findChildViewById(rootView, id);
      if (termLength == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and loadingLayout end up
      // referring to one object.
      return new LinkingMortgageManualFormBinding((LoadingLayout) rootView, continueButton,
          formContainer, interestRate, introInterestRate, introTermLength, loadingLayout, margin,
          mortgageArmType, mortgageIndex, mortgageType, originalDate, originalPrincipal,
          paymentFrequency, remainingPrincipal, subtitleText, termLength);
    }
    // getResourceName turns the numeric ID into the resource's full name, in package:type/entry
    // form, so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException from bind or inflate whenever the layout lacks any of the
    // required IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
