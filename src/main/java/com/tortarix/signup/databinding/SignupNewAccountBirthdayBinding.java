/*
 * Binds the new-account birthday step, exposing the birthdate spinner field, the
 * birthdateDateFormat text, title, subtitle, watermark and scroll container under a LoadingLayout
 * root. inflate turns the layout resource into a view tree and always finishes in bind, and bind
 * can also take a root inflated elsewhere. bind resolves six children in a fixed order and throws
 * a NullPointerException naming the first missing id, so a broken layout is caught at binding
 * time. The fields are final, and the root also appears as loadingLayout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountBirthdayBinding implements ViewBinding {
  private final LoadingLayout rootView;

  public final ToolkitTextView birthdateDateFormat;

  public final ToolkitSpinnerFieldView birthdateInput;

  public final FlowWatermarkLayout flowWatermark;

  /**
   * The root itself, assigned without an id lookup.
   */
  public final LoadingLayout loadingLayout;

  public final ToolkitTextView newAccountBirthdaySubtitle;

  public final ToolkitTextView newAccountBirthdayTitle;

  public final LinearLayout scrollContainer;

  private SignupNewAccountBirthdayBinding(LoadingLayout rootView,
      ToolkitTextView birthdateDateFormat, ToolkitSpinnerFieldView birthdateInput,
      FlowWatermarkLayout flowWatermark, LoadingLayout loadingLayout,
      ToolkitTextView newAccountBirthdaySubtitle, ToolkitTextView newAccountBirthdayTitle,
      LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.birthdateDateFormat = birthdateDateFormat;
    this.birthdateInput = birthdateInput;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountBirthdaySubtitle = newAccountBirthdaySubtitle;
    this.newAccountBirthdayTitle = newAccountBirthdayTitle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  public static SignupNewAccountBirthdayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupNewAccountBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The root is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupNewAccountBirthdayBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
    // The order matters for errors: if both the format text and the spinner are missing, only
    // birthdateDateFormat is named.
    id = R.id.birthdateDateFormat;
    ToolkitTextView birthdateDateFormat = ViewBindings.findChildViewById(rootView, id);
    if (birthdateDateFormat == null) {
      break missingId;
    }

    id = R.id.birthdateInput;
    ToolkitSpinnerFieldView birthdateInput = ViewBindings.findChildViewById(rootView, id);
    if (birthdateInput == null) {
      break missingId;
    }

    id = R.id.flowWatermark;
    FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
    if (flowWatermark == null) {
      break missingId;
    }

    // The root is cast only after three lookups succeed, so a root that is not a LoadingLayout
    // throws ClassCastException only when those children exist.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    id = R.id.newAccountBirthdaySubtitle;
    ToolkitTextView newAccountBirthdaySubtitle = ViewBindings.findChildViewById(rootView, id);
    if (newAccountBirthdaySubtitle == null) {
      break missingId;
    }

    id = R.id.newAccountBirthdayTitle;
    ToolkitTextView newAccountBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
    if (newAccountBirthdayTitle == null) {
      break missingId;
    }

    id = R.id.scrollContainer;
    LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
    if (scrollContainer == null) {
      break missingId;
    }

    // All six children are present at this point.
    return new SignupNewAccountBirthdayBinding((LoadingLayout) rootView, birthdateDateFormat,
        birthdateInput, flowWatermark, loadingLayout, newAccountBirthdaySubtitle,
        newAccountBirthdayTitle, scrollContainer);
    }
    // The error shows the resource name, such as package:id/birthdateInput, rather than the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
