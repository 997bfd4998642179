/*
 * Binds the transfer_account_transfer layout, a LinearLayout root with a cancel button, a task
 * list container, a LoadingLayout and three included sections. inflate builds the tree and passes
 * its root to bind, which finds each child by id. For the included sections, bind then calls the
 * matching binding class's bind on the found view and keeps that binding object. A lookup that
 * returns null ends binding with an exception naming that id, so a built instance has every field
 * set.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.common.databinding.CommonAccountTransferContraErrorBinding;
import com.tortarix.common.databinding.CommonAccountTransferProgressBinding;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferAccountTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView cancel;

  /**
   * Holds the binding object for the included contra-error section, not a View, so that section's
   * views are reached through it.
   */
  @NonNull
  public final CommonAccountTransferContraErrorBinding contraErrorContainer;

  @NonNull
  public final TransferAccountConversionPromptBinding conversionPromptContainer;

  /**
   * Found as a descendant by id rather than taken from the root, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final CommonAccountTransferProgressBinding progressContainer;

  @NonNull
  public final LinearLayout taskListContainer;

  private TransferAccountTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView cancel,
      @NonNull CommonAccountTransferContraErrorBinding contraErrorContainer,
      @NonNull TransferAccountConversionPromptBinding conversionPromptContainer,
      @NonNull LoadingLayout disableLayout,
      @NonNull CommonAccountTransferProgressBinding progressContainer,
      @NonNull LinearLayout taskListContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contraErrorContainer = contraErrorContainer;
    this.conversionPromptContainer = conversionPromptContainer;
    this.disableLayout = disableLayout;
    this.progressContainer = progressContainer;
    this.taskListContainer = taskListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment follows below so the call returns the new
    // root.
    View root = inflater.inflate(R.layout.transfer_account_transfer, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountTransferBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      ToolkitButtonView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contraErrorContainer;
      // The section is first found as a plain View, so the null check and error report work as for
      // any other child before it is wrapped.
      View contraErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (contraErrorContainer == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws reaches the caller
      // before conversionPromptContainer and the later ids are checked.
      CommonAccountTransferContraErrorBinding binding_contraErrorContainer = CommonAccountTransferContraErrorBinding.bind(contraErrorContainer);

      id = R.id.conversionPromptContainer;
      View conversionPromptContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversionPromptContainer == null) {
        break missingId;
      }
      // Same pattern: the found view goes to the prompt section's bind, and only the resulting
      // binding is stored.
      TransferAccountConversionPromptBinding binding_conversionPromptContainer = TransferAccountConversionPromptBinding.bind(conversionPromptContainer);

      id = R.id.disableLayout;
      LoadingLayout disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The progress section is wrapped the same way, so its binding, not the View, becomes
      // progressContainer.
      CommonAccountTransferProgressBinding binding_progressContainer = CommonAccountTransferProgressBinding.bind(progressContainer);

      id = R.id.taskListContainer;
      LinearLayout taskListContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskListContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after every
      // child and nested binding succeeded.
      return new TransferAccountTransferBinding((LinearLayout) rootView, cancel,
          binding_contraErrorContainer, binding_conversionPromptContainer, disableLayout,
          binding_progressContainer, taskListContainer);
    }
    // Only a null lookup in this method reaches this point; an exception from a nested bind call
    // propagates straight out past it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
