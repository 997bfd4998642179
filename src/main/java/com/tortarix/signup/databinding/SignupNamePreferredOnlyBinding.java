/*
 * Wraps the preferred-name sign-up layout so a screen reaches its name inputs, scroll views and
 * loading root through typed fields. Both inflate overloads end in bind, which finds each required
 * child by id and throws on the first one absent. bind can also wrap a root the caller already
 * has. An instance never reassigns the views it holds.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;

public final class SignupNamePreferredOnlyBinding implements ViewBinding {
  private final LoadingLayout rootView;

  /**
   * Is the root itself, since bind passes the same cast root for this field and for rootView.
   */
  public final LoadingLayout disableLayout;

  public final TextInputView firstNameInput;

  public final TextInputView lastNameInput;

  public final NestedScrollView nestedScrollView;

  public final LinearLayout scrollContainer;

  private SignupNamePreferredOnlyBinding(LoadingLayout rootView, LoadingLayout disableLayout,
      TextInputView firstNameInput, TextInputView lastNameInput, NestedScrollView nestedScrollView,
      LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.nestedScrollView = nestedScrollView;
    this.scrollContainer = scrollContainer;
  }

  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  public static SignupNamePreferredOnlyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupNamePreferredOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The view is added
    // below only on request, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.signup_name_preferred_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupNamePreferredOnlyBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
    // The cast comes before any lookup, so a root that is not a LoadingLayout throws
    // ClassCastException even when every child exists.
    LoadingLayout rootView_ = (LoadingLayout) rootView;
    id = R.id.firstNameInput;
    TextInputView firstNameInput = ViewBindings.findChildViewById(rootView, id);
    if (firstNameInput == null) {
      break missingId;
    }

    id = R.id.lastNameInput;
    TextInputView lastNameInput = ViewBindings.findChildViewById(rootView, id);
    if (lastNameInput == null) {
      break missingId;
    }

    id = R.id.nestedScrollView;
    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
    if (nestedScrollView == null) {
      break missingId;
    }

    id = R.id.scrollContainer;
    LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
    if (scrollContainer == null) {
      break missingId;
    }

    return new SignupNamePreferredOnlyBinding((LoadingLayout) rootView, rootView_, firstNameInput,
        lastNameInput, nestedScrollView, scrollContainer);
    }
    // Turns the int id back into its resource name, such as package:id/lastNameInput when only
    // that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
