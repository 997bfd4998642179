/*
 * Binds the combo-question layout: four bulleted item views, a list view, a scroll container and
 * the watermark, under a LoadingLayout root. bind checks the seven child ids in a fixed order,
 * bullet0 through bullet3 first. It returns a binding only when each one is found; the first miss
 * ends the search and becomes an exception naming that id. inflate only creates the tree and
 * optionally attaches it before calling bind.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.views.BulletedItemView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountComboQuestionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * bullet0 through bullet3 are four separate required views. A layout with fewer of them fails in
   * bind at the first absent index.
   */
  @NonNull
  public final BulletedItemView bullet0;

  @NonNull
  public final BulletedItemView bullet1;

  @NonNull
  public final BulletedItemView bullet2;

  @NonNull
  public final BulletedItemView bullet3;

  @NonNull
  public final ToolkitListView comboQuestionListView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Refers to the root itself, so it is the same instance as rootView.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  private SignupNewAccountComboQuestionBinding(@NonNull LoadingLayout rootView,
      @NonNull BulletedItemView bullet0, @NonNull BulletedItemView bullet1,
      @NonNull BulletedItemView bullet2, @NonNull BulletedItemView bullet3,
      @NonNull ToolkitListView comboQuestionListView, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.bullet0 = bullet0;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.comboQuestionListView = comboQuestionListView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountComboQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountComboQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only to build layout params from the root's attributes.
    // Attaching waits for addView, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.signup_new_account_combo_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountComboQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error code, with id still set.
    missingId: {
      id = R.id.bullet0;
      BulletedItemView bullet0 = ViewBindings.findChildViewById(rootView, id);
      if (bullet0 == null) {
        break missingId;
      }

      id = R.id.bullet1;
      BulletedItemView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      BulletedItemView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      BulletedItemView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.comboQuestionListView;
      ToolkitListView comboQuestionListView = ViewBindings.findChildViewById(rootView, id);
      if (comboQuestionListView == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // The root cast happens before scrollContainer is checked. A root that is not a
      // LoadingLayout throws ClassCastException here, even if scrollContainer is also missing.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new SignupNewAccountComboQuestionBinding((LoadingLayout) rootView, bullet0, bullet1,
          bullet2, bullet3, comboQuestionListView, flowWatermark, loadingLayout, scrollContainer);
    }
    // Example: if bullet2 is absent, bullet0 and bullet1 pass and id is R.id.bullet2 when the
    // block is left. The message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
