/*
 * Binds a conversion prompt: a LinearLayout root with one required ToolkitButtonView. inflate
 * creates the layout, and bind checks the single child id, returning the binding or throwing
 * NullPointerException that names the id when the button is absent.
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
import com.tortarix.transfer.R;

public final class TransferAccountConversionPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView conversionPromptButton;

  private TransferAccountConversionPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView conversionPromptButton) {
    this.rootView = rootView;
    this.conversionPromptButton = conversionPromptButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountConversionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountConversionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so parent gives layout params only; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.transfer_account_conversion_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountConversionPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the block can only break at conversionPromptButton, so that is the only id
    // the error can name.
    missingId: {
      id = R.id.conversionPromptButton;
      ToolkitButtonView conversionPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (conversionPromptButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new TransferAccountConversionPromptBinding((LinearLayout) rootView,
          conversionPromptButton);
    }
    // getResourceName converts the int id to its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
