/*
 * Binds an account picker section holding a Lottie loading animation, a ToolkitListView of
 * accounts, its LinearLayout container, and a footer container with its text. Like the frequency
 * form, it has no detachable overload: inflate adds the layout to a required parent and binds that
 * parent, so getRoot returns the caller's container. bind resolves the five children in order and
 * throws, naming the first id it cannot find.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferOneTransferMainAccountPickerQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView accountLoadingAnimation;

  @NonNull
  public final ToolkitListView accountPickerAccountList;

  @NonNull
  public final LinearLayout accountPickerContainer;

  @NonNull
  public final LinearLayout destinationTimingFooterContainer;

  @NonNull
  public final ToolkitTextView destinationTimingFooterContainerText;

  private TransferOneTransferMainAccountPickerQuestionBinding(@NonNull View rootView,
      @NonNull LottieAnimationView accountLoadingAnimation,
      @NonNull ToolkitListView accountPickerAccountList,
      @NonNull LinearLayout accountPickerContainer,
      @NonNull LinearLayout destinationTimingFooterContainer,
      @NonNull ToolkitTextView destinationTimingFooterContainerText) {
    this.rootView = rootView;
    this.accountLoadingAnimation = accountLoadingAnimation;
    this.accountPickerAccountList = accountPickerAccountList;
    this.accountPickerContainer = accountPickerContainer;
    this.destinationTimingFooterContainer = destinationTimingFooterContainer;
    this.destinationTimingFooterContainerText = destinationTimingFooterContainerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferMainAccountPickerQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. Without this check a null parent would
    // leave the inflated views detached and reach bind as null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.transfer_one_transfer_main_account_picker_question, parent);
    // The result of inflate is ignored because, with a non-null root, it is parent itself. Binding
    // parent covers all of its children, including earlier ones that share an id.
    return bind(parent);
  }

  @NonNull
  public static TransferOneTransferMainAccountPickerQuestionBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Each R.id constant must match an id in the layout. Renaming one there without the matching
      // change here makes every bind call throw.
      id = R.id.account_loading_animation;
      LottieAnimationView accountLoadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (accountLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.accountPickerAccountList;
      ToolkitListView accountPickerAccountList = (ToolkitListView) ViewBindings.findChildViewById(rootView, id);
      if (accountPickerAccountList == null) {
        break missingId;
      }

      id = R.id.accountPickerContainer;
      LinearLayout accountPickerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountPickerContainer == null) {
        break missingId;
      }

      id = R.id.destinationTimingFooterContainer;
      LinearLayout destinationTimingFooterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (destinationTimingFooterContainer == null) {
        break missingId;
      }

      // The footer text is looked up from the root, not from destinationTimingFooterContainer, so
      // bind only requires it to be somewhere among the root's descendants.
      id = R.id.destinationTimingFooterContainerText;
      ToolkitTextView destinationTimingFooterContainerText = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationTimingFooterContainerText == null) {
        break missingId;
      }

      // rootView stays uncast because the field is a plain View, so any view passed to bind is
      // accepted as root.
      return new TransferOneTransferMainAccountPickerQuestionBinding(rootView,
          accountLoadingAnimation, accountPickerAccountList, accountPickerContainer,
          destinationTimingFooterContainer, destinationTimingFooterContainerText);
    }
    // Reached only when a lookup broke out early; id still holds the failed id, which
    // getResourceName resolves to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
