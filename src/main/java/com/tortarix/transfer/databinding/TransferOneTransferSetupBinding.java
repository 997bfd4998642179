/*
 * Binds the one-transfer setup screen. Its LoadingLayout root holds a title, an account selector,
 * three question or instruction selectors, two LinearLayout containers and a bottom buttons view.
 * inflate creates the layout detached, optionally adds it to a parent, and hands it to bind, which
 * resolves eight children by id plus the root by cast. The binding keeps no state beyond these
 * references, all set once in the private constructor, and callers work only through the public
 * fields.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.transfer.moneytransfer.OneTransferAccountPickerQuestion;
import com.tortarix.transfer.moneytransfer.OneTransferAccountSelector;
import com.tortarix.transfer.moneytransfer.OneTransferInstructionsSelector;
import com.tortarix.transfer.moneytransfer.OneTransferQuestionView;
import com.tortarix.views.LoadingLayout;

public final class TransferOneTransferSetupBinding implements ViewBinding {
  /**
   * Must be a LoadingLayout at runtime; the same object is also exposed as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout accountPickerNoticeContainer;

  @NonNull
  public final OneTransferAccountPickerQuestion bucketSelector;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  @NonNull
  public final OneTransferAccountSelector fromTo;

  /**
   * Not a separate child: this is rootView itself, so any change made through it applies to the
   * root of the whole layout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final OneTransferQuestionView multipleChoiceSelector;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final OneTransferInstructionsSelector transferInstructionsSelector;

  @NonNull
  public final LinearLayout withdrawalQuestionsContainer;

  private TransferOneTransferSetupBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout accountPickerNoticeContainer,
      @NonNull OneTransferAccountPickerQuestion bucketSelector,
      @NonNull ToolkitBottomButtonsView continueButton,
      @NonNull OneTransferAccountSelector fromTo, @NonNull LoadingLayout loadingLayout,
      @NonNull OneTransferQuestionView multipleChoiceSelector,
      @NonNull ToolkitTextView title,
      @NonNull OneTransferInstructionsSelector transferInstructionsSelector,
      @NonNull LinearLayout withdrawalQuestionsContainer) {
    this.rootView = rootView;
    this.accountPickerNoticeContainer = accountPickerNoticeContainer;
    this.bucketSelector = bucketSelector;
    this.continueButton = continueButton;
    this.fromTo = fromTo;
    this.loadingLayout = loadingLayout;
    this.multipleChoiceSelector = multipleChoiceSelector;
    this.title = title;
    this.transferInstructionsSelector = transferInstructionsSelector;
    this.withdrawalQuestionsContainer = withdrawalQuestionsContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-based layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root. Attaching is done
    // separately by addView, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.transfer_one_transfer_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountPickerNoticeContainer;
      LinearLayout accountPickerNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountPickerNoticeContainer == null) {
        break missingId;
      }

      id = R.id.bucketSelector;
      OneTransferAccountPickerQuestion bucketSelector = ViewBindings.findChildViewById(rootView, id);
      if (bucketSelector == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fromTo;
      OneTransferAccountSelector fromTo = ViewBindings.findChildViewById(rootView, id);
      if (fromTo == null) {
        break missingId;
      }

      // Found by cast, not by lookup, because findChildViewById does not match the view it starts
      // from. A root of another type throws ClassCastException here, but only after the first four
      // lookups have passed.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.multipleChoiceSelector;
      OneTransferQuestionView multipleChoiceSelector = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceSelector == null) {
        break missingId;
      }

      // R.id.title is also looked up by the stock deposit split binding; each lookup is scoped to
      // its own rootView, so the two bindings find different views.
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transferInstructionsSelector;
      OneTransferInstructionsSelector transferInstructionsSelector = ViewBindings.findChildViewById(rootView, id);
      if (transferInstructionsSelector == null) {
        break missingId;
      }

      id = R.id.withdrawalQuestionsContainer;
      LinearLayout withdrawalQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalQuestionsContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again, so rootView and
      // loadingLayout hold the same object.
      return new TransferOneTransferSetupBinding((LoadingLayout) rootView,
          accountPickerNoticeContainer, bucketSelector, continueButton, fromTo, loadingLayout,
          multipleChoiceSelector, title, transferInstructionsSelector, withdrawalQuestionsContainer);
    }
    // Reached only through break, with id holding the failed lookup; for example, if the first
    // three views exist but fromTo does not, the message names R.id.fromTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
