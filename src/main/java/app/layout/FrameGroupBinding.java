/*
 * Inflates or wraps the activity_simple_web layout and holds its four required children: a
 * FrameLayout, a constraint Group, a separator view and a toolbar wrapped in ToolbarBinding. The
 * inflate overloads inflate the root and then call bind, which looks up each id in order and stops
 * at the first one missing.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;

public final class FrameGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * Filled from group_toolbar. A ConstraintLayout Group sets the visibility of the views it
   * references, so hiding it also hides those views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View line;

  @NonNull
  public final ToolbarBinding toolbar;

  public FrameGroupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull Group group, @NonNull View line, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fl = fl;
    this.group = group;
    this.line = line;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params and returns the root
    // for bind; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.group_toolbar;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar becomes a nested binding, so its children are reached through toolbar rather
      // than through the raw view.
      ToolbarBinding _toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FrameGroupBinding((ConstraintLayout) rootView, fl, group, line, _toolbar);
    }
    // Only a break reaches this point; id is the lookup that failed, and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
