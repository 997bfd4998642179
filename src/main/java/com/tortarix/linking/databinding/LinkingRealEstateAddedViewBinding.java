/*
 * Wraps a confirmation layout: a LinearLayout root holding a check image, a question TextView and
 * a ToolkitBottomButtonsView. bind looks them up in that order and builds the binding only if all
 * three are found. Otherwise it throws a NullPointerException naming the first missing view's
 * resource.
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
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.R;

public final class LinkingRealEstateAddedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView greenCheck;

  @NonNull
  public final TextView question;

  /**
   * Found by lookup under the yesAndNoButtons ID and must be a ToolkitBottomButtonsView, or the
   * lookup's cast fails.
   */
  @NonNull
  public final ToolkitBottomButtonsView yesAndNoButtons;

  private LinkingRealEstateAddedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView greenCheck, @NonNull TextView question,
      @NonNull ToolkitBottomButtonsView yesAndNoButtons) {
    this.rootView = rootView;
    this.greenCheck = greenCheck;
    this.question = question;
    this.yesAndNoButtons = yesAndNoButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateAddedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateAddedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; with attachToParent true,
    // the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_real_estate_added_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException. The children are
   * searched beneath it.
   */
  @NonNull
  public static LinkingRealEstateAddedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break leaves id at the failed lookup and jumps to the error path. For example, if only
    // question is missing, greenCheck succeeds first and id ends as R.id.question.
    missingId: {
      id = R.id.greenCheck;
      ToolkitSingleColorImageView greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.yesAndNoButtons;
      ToolkitBottomButtonsView yesAndNoButtons = ViewBindings.findChildViewById(rootView, id);
      if (yesAndNoButtons == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so each field is non-null as
      // annotated.
      return new LinkingRealEstateAddedViewBinding((LinearLayout) rootView, greenCheck, question,
          yesAndNoButtons);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which the exception
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
