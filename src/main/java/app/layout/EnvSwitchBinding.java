/*
 * View binding for the environment switch sheet. inflate builds layout_switch_service_env and
 * passes the root to bind, which finds the four required children by id and wraps them with the
 * root. Lookups run in a fixed order (test, gray, release, close); the first id not found stops
 * the search and is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerel.cartoon.R;

/**
 * Binding for the service environment sheet: one entry per environment and a close button.
 */
public final class EnvSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView grayText;

  @NonNull
  public final TextView releaseText;

  @NonNull
  public final ImageView closeButton;

  public EnvSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView testText, @NonNull TextView grayText, @NonNull TextView releaseText, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.testText = testText;
    this.grayText = grayText;
    this.releaseText = releaseText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand afterwards, so the returned root
    // is the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.layout_switch_service_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvSwitchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was
    // missing.
    int id;
    // Labeled block: a complete run returns from inside it, and any break falls through to the
    // throw below.
    missingId: {
      id = R.id.tv_test_service;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.tv_gray_service;
      TextView grayText = ViewBindings.findChildViewById(rootView, id);
      if (grayText == null) {
        break missingId;
      }

      id = R.id.tv_release_service;
      TextView releaseText = ViewBindings.findChildViewById(rootView, id);
      if (releaseText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new EnvSwitchBinding((ConstraintLayout) rootView, testText, grayText, releaseText, closeButton);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
