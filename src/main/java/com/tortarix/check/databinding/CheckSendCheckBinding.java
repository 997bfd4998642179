/*
 * Binds the check_send_check layout to typed references for its containers, text views, amount
 * input, message well, spinner, scroll view and bottom buttons. Both inflate overloads inflate the
 * layout and delegate to bind. bind finds seventeen children under the root and casts the root
 * itself to LoadingLayout, then builds the instance through the private constructor. Every public
 * field is non-null once bind returns. The first child not found aborts binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.check.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditText;

/**
 * Exposes eighteen public view fields plus the private root. Instances exist only through bind, so
 * no field is ever left unset.
 */
public final class CheckSendCheckBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout addRecipientContainer;

  @NonNull
  public final ToolkitTextView arriveByDate;

  @NonNull
  public final MoneyEditText checkAmountInput;

  @NonNull
  public final MessageWellView checkAmountInputMessages;

  @NonNull
  public final TortarixSpinner checkPaymentFrequency;

  @NonNull
  public final LinearLayout dateContainer;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting rootView rather than by
   * lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView recipientDetail;

  @NonNull
  public final LinearLayout sendCheckAmountContainer;

  @NonNull
  public final ToolkitBottomButtonsView sendCheckConfirm;

  @NonNull
  public final LinearLayout sendCheckForm;

  @NonNull
  public final LinearLayout sendCheckFrequencyContainer;

  @NonNull
  public final ToolkitTextView sendCheckMemo;

  @NonNull
  public final LinearLayout sendCheckMemoContainer;

  @NonNull
  public final ToolkitTextView sendCheckMonthDayNotice;

  @NonNull
  public final NestedScrollView sendCheckScrollView;

  @NonNull
  public final ToolkitTextView sendCheckSource;

  @NonNull
  public final LinearLayout sendCheckSourceContainer;

  /**
   * Private, so every instance comes from bind with each view already checked. Many parameters
   * share the LinearLayout or ToolkitTextView type, so the argument order in bind must match this
   * list; a swap would still compile and wire the wrong view to a field.
   */
  private CheckSendCheckBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout addRecipientContainer, @NonNull ToolkitTextView arriveByDate,
      @NonNull MoneyEditText checkAmountInput,
      @NonNull MessageWellView checkAmountInputMessages,
      @NonNull TortarixSpinner checkPaymentFrequency, @NonNull LinearLayout dateContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView recipientDetail,
      @NonNull LinearLayout sendCheckAmountContainer,
      @NonNull ToolkitBottomButtonsView sendCheckConfirm, @NonNull LinearLayout sendCheckForm,
      @NonNull LinearLayout sendCheckFrequencyContainer, @NonNull ToolkitTextView sendCheckMemo,
      @NonNull LinearLayout sendCheckMemoContainer,
      @NonNull ToolkitTextView sendCheckMonthDayNotice, @NonNull NestedScrollView sendCheckScrollView,
      @NonNull ToolkitTextView sendCheckSource, @NonNull LinearLayout sendCheckSourceContainer) {
    this.rootView = rootView;
    this.addRecipientContainer = addRecipientContainer;
    this.arriveByDate = arriveByDate;
    this.checkAmountInput = checkAmountInput;
    this.checkAmountInputMessages = checkAmountInputMessages;
    this.checkPaymentFrequency = checkPaymentFrequency;
    this.dateContainer = dateContainer;
    this.loadingLayout = loadingLayout;
    this.recipientDetail = recipientDetail;
    this.sendCheckAmountContainer = sendCheckAmountContainer;
    this.sendCheckConfirm = sendCheckConfirm;
    this.sendCheckForm = sendCheckForm;
    this.sendCheckFrequencyContainer = sendCheckFrequencyContainer;
    this.sendCheckMemo = sendCheckMemo;
    this.sendCheckMemoContainer = sendCheckMemoContainer;
    this.sendCheckMonthDayNotice = sendCheckMonthDayNotice;
    this.sendCheckScrollView = sendCheckScrollView;
    this.sendCheckSource = sendCheckSource;
    this.sendCheckSourceContainer = sendCheckSourceContainer;
  }

  /**
   * Gives callers the root as a LoadingLayout, which is the view to add to the screen or return
   * from a fragment.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attachment, so the caller is responsible for adding getRoot
   * to a container.
   */
  @NonNull
  public static CheckSendCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSendCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned view is the layout root
    // and not the parent. The parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.check_send_check, parent, false);
    // Manual attachment needs a non-null parent; passing null with true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSendCheckBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so it identifies the view being searched for when a break
    // occurs.
    int id;
    // The labeled block replaces nested ifs. Any break skips the constructor and falls through to
    // the exception. For example, if sendCheckMemo is missing, the eleven earlier lookups and the
    // root cast have already run, id equals R.id.sendCheckMemo, and no later view is searched.
    missingId: {
      id = R.id.addRecipientContainer;
      LinearLayout addRecipientContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientContainer == null) {
        break missingId;
      }

      id = R.id.arriveByDate;
      ToolkitTextView arriveByDate = ViewBindings.findChildViewById(rootView, id);
      if (arriveByDate == null) {
        break missingId;
      }

      id = R.id.checkAmountInput;
      MoneyEditText checkAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (checkAmountInput == null) {
        break missingId;
      }

      id = R.id.checkAmountInputMessages;
      MessageWellView checkAmountInputMessages = ViewBindings.findChildViewById(rootView, id);
      if (checkAmountInputMessages == null) {
        break missingId;
      }

      id = R.id.checkPaymentFrequency;
      TortarixSpinner checkPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (checkPaymentFrequency == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LoadingLayout throws
      // ClassCastException only after the first six children were found, and before any later
      // missing child can be reported.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.recipientDetail;
      ToolkitTextView recipientDetail = ViewBindings.findChildViewById(rootView, id);
      if (recipientDetail == null) {
        break missingId;
      }

      id = R.id.sendCheckAmountContainer;
      LinearLayout sendCheckAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckAmountContainer == null) {
        break missingId;
      }

      id = R.id.sendCheckConfirm;
      ToolkitBottomButtonsView sendCheckConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckConfirm == null) {
        break missingId;
      }

      id = R.id.sendCheckForm;
      LinearLayout sendCheckForm = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckForm == null) {
        break missingId;
      }

      id = R.id.sendCheckFrequencyContainer;
      LinearLayout sendCheckFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckFrequencyContainer == null) {
        break missingId;
      }

      id = R.id.sendCheckMemo;
      ToolkitTextView sendCheckMemo = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckMemo == null) {
        break missingId;
      }

      id = R.id.sendCheckMemoContainer;
      LinearLayout sendCheckMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckMemoContainer == null) {
        break missingId;
      }

      id = R.id.sendCheckMonthDayNotice;
      ToolkitTextView sendCheckMonthDayNotice = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckMonthDayNotice == null) {
        break missingId;
      }

      id = R.id.sendCheckScrollView;
      NestedScrollView sendCheckScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckScrollView == null) {
        break missingId;
      }

      id = R.id.sendCheckSource;
      ToolkitTextView sendCheckSource = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckSource == null) {
        break missingId;
      }

      id = R.id.sendCheckSourceContainer;
      LinearLayout sendCheckSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckSourceContainer == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as loadingLayout, so getRoot and the
      // field always return the same object.
      return new CheckSendCheckBinding((LoadingLayout) rootView, addRecipientContainer,
          arriveByDate, checkAmountInput, checkAmountInputMessages, checkPaymentFrequency,
          dateContainer, loadingLayout, recipientDetail, sendCheckAmountContainer,
          sendCheckConfirm, sendCheckForm, sendCheckFrequencyContainer, sendCheckMemo,
          sendCheckMemoContainer, sendCheckMonthDayNotice, sendCheckScrollView, sendCheckSource,
          sendCheckSourceContainer);
    }
    // Only the first missing ID is named. Fixing it can expose the next missing one on a later
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
