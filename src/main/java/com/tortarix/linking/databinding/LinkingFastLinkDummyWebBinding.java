/*
 * Gives typed access to the linking_fast_link_dummy_web layout: a LoadingLayout root holding a
 * required TextInputView and a required ToolkitBottomButtonsView. inflate builds the tree and
 * hands it to bind, which finds both views by id and throws, naming the first one missing. Callers
 * get the input through fastLinkDummyWebInput and the buttons through fastLinkDummyWebConfirm.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;

public final class LinkingFastLinkDummyWebBinding implements ViewBinding {
  /**
   * The same object as loadingLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView fastLinkDummyWebConfirm;

  @NonNull
  public final TextInputView fastLinkDummyWebInput;

  @NonNull
  public final LoadingLayout loadingLayout;

  private LinkingFastLinkDummyWebBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView fastLinkDummyWebConfirm,
      @NonNull TextInputView fastLinkDummyWebInput, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.fastLinkDummyWebConfirm = fastLinkDummyWebConfirm;
    this.fastLinkDummyWebInput = fastLinkDummyWebInput;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingFastLinkDummyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingFastLinkDummyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching by hand below means attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.linking_fast_link_dummy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingFastLinkDummyWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fastLinkDummyWebConfirm is checked before fastLinkDummyWebInput, so with both absent the
    // message names only fastLinkDummyWebConfirm.
    missingId: {
      id = R.id.fastLinkDummyWebConfirm;
      ToolkitBottomButtonsView fastLinkDummyWebConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastLinkDummyWebConfirm == null) {
        break missingId;
      }

      id = R.id.fastLinkDummyWebInput;
      TextInputView fastLinkDummyWebInput = ViewBindings.findChildViewById(rootView, id);
      if (fastLinkDummyWebInput == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, and a root of another type throws ClassCastException
      // here, after both children were found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new LinkingFastLinkDummyWebBinding((LoadingLayout) rootView, fastLinkDummyWebConfirm,
          fastLinkDummyWebInput, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
