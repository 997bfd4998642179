/*
 * Binds the common_global_message_view layout, a LinearLayout containing an event title, an event
 * description, an additionalInfo container and a learnMore button. The inflate overloads build the
 * tree and pass it to bind, and bind can also be applied to an existing view. bind looks up the
 * children in the order additionalInfo, eventDescription, eventTitle, learnMore. The first missing
 * one stops the process and throws a NullPointerException carrying its resource name.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonGlobalMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalInfo;

  @NonNull
  public final ToolkitTextView eventDescription;

  @NonNull
  public final ToolkitTextView eventTitle;

  @NonNull
  public final ToolkitButtonView learnMore;

  private CommonGlobalMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalInfo, @NonNull ToolkitTextView eventDescription,
      @NonNull ToolkitTextView eventTitle, @NonNull ToolkitButtonView learnMore) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.eventDescription = eventDescription;
    this.eventTitle = eventTitle;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGlobalMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGlobalMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.common_global_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGlobalMessageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that comes back null breaks out of this block, so id names the failing view. For
    // example, if additionalInfo and eventDescription are found but eventTitle is missing, id is
    // R.id.eventTitle and learnMore is never searched for.
    missingId: {
      id = R.id.additionalInfo;
      LinearLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.eventDescription;
      ToolkitTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      ToolkitTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.learnMore;
      ToolkitButtonView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Reaching this line means all four views were found; the root must also be a LinearLayout,
      // or the cast throws ClassCastException.
      return new CommonGlobalMessageViewBinding((LinearLayout) rootView, additionalInfo,
          eventDescription, eventTitle, learnMore);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
