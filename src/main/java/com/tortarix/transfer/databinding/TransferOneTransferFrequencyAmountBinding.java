/*
 * Binds a form section for entering a transfer amount, choosing frequency and date, and answering
 * IRA and PLOC questions, exposing twelve child views as typed fields. Unlike the detachable
 * bindings, its root is a parent supplied by the caller: inflate adds the layout's views into that
 * parent and then binds the parent itself, so getRoot returns the container the caller passed in.
 * bind checks the twelve ids one after another and throws, naming the first missing one. A layout
 * change that drops or renames any of these ids therefore fails at binding time rather than at
 * first use.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.chiptabs.ToolkitChipTabsView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;

public final class TransferOneTransferFrequencyAmountBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; it is typed View
   * because no particular container type is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextFieldView amountInput;

  @NonNull
  public final ToolkitListItemView applyToPlocAnswerItem;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast is applied.
   */
  @NonNull
  public final View applyToPlocDivider;

  @NonNull
  public final ToolkitTextView applyToPlocQuestionText;

  @NonNull
  public final ToolkitChipTabsView chipTabsFrequencySelector;

  @NonNull
  public final ToolkitButtonView customActionButton;

  @NonNull
  public final ToolkitListItemView dateInput;

  /**
   * bind requires this selector, chipTabsFrequencySelector and recurringFrequencySelector alike,
   * so all three must exist in the tree at once.
   */
  @NonNull
  public final HorizontalButtonCarouselSelector frequencySelector;

  @NonNull
  public final ToolkitListItemView iraContributionTypeInput;

  @NonNull
  public final ToolkitListItemView iraContributionYearInput;

  @NonNull
  public final ToolkitTextView moneyInputQuestion;

  @NonNull
  public final ToolkitListItemView recurringFrequencySelector;

  private TransferOneTransferFrequencyAmountBinding(@NonNull View rootView,
      @NonNull ToolkitTextFieldView amountInput,
      @NonNull ToolkitListItemView applyToPlocAnswerItem, @NonNull View applyToPlocDivider,
      @NonNull ToolkitTextView applyToPlocQuestionText,
      @NonNull ToolkitChipTabsView chipTabsFrequencySelector,
      @NonNull ToolkitButtonView customActionButton, @NonNull ToolkitListItemView dateInput,
      @NonNull HorizontalButtonCarouselSelector frequencySelector,
      @NonNull ToolkitListItemView iraContributionTypeInput,
      @NonNull ToolkitListItemView iraContributionYearInput,
      @NonNull ToolkitTextView moneyInputQuestion,
      @NonNull ToolkitListItemView recurringFrequencySelector) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.applyToPlocAnswerItem = applyToPlocAnswerItem;
    this.applyToPlocDivider = applyToPlocDivider;
    this.applyToPlocQuestionText = applyToPlocQuestionText;
    this.chipTabsFrequencySelector = chipTabsFrequencySelector;
    this.customActionButton = customActionButton;
    this.dateInput = dateInput;
    this.frequencySelector = frequencySelector;
    this.iraContributionTypeInput = iraContributionTypeInput;
    this.iraContributionYearInput = iraContributionYearInput;
    this.moneyInputQuestion = moneyInputQuestion;
    this.recurringFrequencySelector = recurringFrequencySelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, because this binding always needs a container to inflate
   * into and bind.
   */
  @NonNull
  public static TransferOneTransferFrequencyAmountBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime. This check turns a null parent
    // into a NullPointerException naming parent before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the result to parent, so the new
    // views become parent's descendants without a separate addView.
    inflater.inflate(R.layout.transfer_one_transfer_frequency_amount, parent);
    // Binding parent rather than the inflated result means lookups search all of parent's
    // children, including views it held before this call. For each id, the first view found is the
    // one bound.
    return bind(parent);
  }

  @NonNull
  public static TransferOneTransferFrequencyAmountBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, from amountInput to recurringFrequencySelector. If
    // amountInput exists but applyToPlocAnswerItem does not, id holds the applyToPlocAnswerItem id
    // at the break, and that name reaches the message.
    missingId: {
      id = R.id.amountInput;
      ToolkitTextFieldView amountInput = (ToolkitTextFieldView) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.applyToPlocAnswerItem;
      ToolkitListItemView applyToPlocAnswerItem = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (applyToPlocAnswerItem == null) {
        break missingId;
      }

      id = R.id.applyToPlocDivider;
      // No cast is needed, since the field is a plain View; only presence is checked for this id.
      View applyToPlocDivider = ViewBindings.findChildViewById(rootView, id);
      if (applyToPlocDivider == null) {
        break missingId;
      }

      id = R.id.applyToPlocQuestionText;
      ToolkitTextView applyToPlocQuestionText = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyToPlocQuestionText == null) {
        break missingId;
      }

      id = R.id.chipTabsFrequencySelector;
      ToolkitChipTabsView chipTabsFrequencySelector = (ToolkitChipTabsView) ViewBindings.findChildViewById(rootView, id);
      if (chipTabsFrequencySelector == null) {
        break missingId;
      }

      id = R.id.customActionButton;
      ToolkitButtonView customActionButton = (ToolkitButtonView) ViewBindings.findChildViewById(rootView, id);
      if (customActionButton == null) {
        break missingId;
      }

      id = R.id.dateInput;
      ToolkitListItemView dateInput = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.frequencySelector;
      HorizontalButtonCarouselSelector frequencySelector = (HorizontalButtonCarouselSelector) ViewBindings.findChildViewById(rootView, id);
      if (frequencySelector == null) {
        break missingId;
      }

      id = R.id.iraContributionTypeInput;
      ToolkitListItemView iraContributionTypeInput = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (iraContributionTypeInput == null) {
        break missingId;
      }

      id = R.id.iraContributionYearInput;
      ToolkitListItemView iraContributionYearInput = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (iraContributionYearInput == null) {
        break missingId;
      }

      id = R.id.moneyInputQuestion;
      ToolkitTextView moneyInputQuestion = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyInputQuestion == null) {
        break missingId;
      }

      id = R.id.recurringFrequencySelector;
      ToolkitListItemView recurringFrequencySelector = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (recurringFrequencySelector == null) {
        break missingId;
      }

      // The root is passed uncast because the field is a plain View, so building the binding
      // cannot fail on the root's type.
      return new TransferOneTransferFrequencyAmountBinding(rootView, amountInput,
          applyToPlocAnswerItem, applyToPlocDivider, applyToPlocQuestionText,
          chipTabsFrequencySelector, customActionButton, dateInput, frequencySelector,
          iraContributionTypeInput, iraContributionYearInput, moneyInputQuestion,
          recurringFrequencySelector);
    }
    // Reached only through a break above; on the normal path every field is non-null and the
    // method has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
