/*
 * Binds the profile-field edit layout: the included toolbar, the EditText with id et and the hint
 * TextView tv_modify_hint. inflate builds R.layout.activity_modify_info and defers to bind. bind
 * checks the three ids in that order and throws a NullPointerException naming the first missing
 * one. The toolbar is stored as a nested ToolbarBinding rather than as a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.ToolbarBinding;
import com.welmerel.cartoon.R;

/**
 * Binding for the edit page of one profile field: toolbar, input and hint.
 */
public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView hint;

  public ActivityModifyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull EditText input, @NonNull TextView hint) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.input = input;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView attaches it only when asked, so it is never added twice.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under R.id.toolbar is passed to ToolbarBinding.bind. That nested binding,
      // not the raw view, is what the toolbar field holds.
      ToolbarBinding _toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.et;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // If et exists but tv_modify_hint does not, id is tv_modify_hint at the break, and the
      // message names it.
      id = R.id.tv_modify_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new ActivityModifyInfoBinding((ConstraintLayout) rootView, _toolbar, input, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
