/*
 * Binds a layout with a LinearLayout root holding a question TextView and a
 * ToolkitBottomButtonsView. Either inflate overload leads to bind, which looks up the two children
 * by id and throws a NullPointerException naming the first one absent.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.linking.R;

public final class LinkingMortgageAddRealEstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView linkAndSkipButtons;

  @NonNull
  public final TextView question;

  private LinkingMortgageAddRealEstateBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView linkAndSkipButtons, @NonNull TextView question) {
    this.rootView = rootView;
    this.linkAndSkipButtons = linkAndSkipButtons;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingMortgageAddRealEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingMortgageAddRealEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.linking_mortgage_add_real_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingMortgageAddRealEstateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run linkAndSkipButtons, then question; if both are absent, only linkAndSkipButtons
    // is named, because the first break skips the second lookup.
    missingId: {
      id = R.id.linkAndSkipButtons;
      ToolkitBottomButtonsView linkAndSkipButtons = ViewBindings.findChildViewById(rootView, id);
      if (linkAndSkipButtons == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // class surfaces as ClassCastException only at this point.
      return new LinkingMortgageAddRealEstateBinding((LinearLayout) rootView, linkAndSkipButtons,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
