/*
 * Inflates or wraps the activity_user_info layout and gathers nineteen required children into a
 * single holder: three ConstraintLayout sections, a cover image, three image views, five separator
 * views, a toolbar and six text views. Both inflate overloads end in bind. bind checks each id in
 * a fixed order beneath the root, turns the toolbar into a nested ToolbarBinding and passes the
 * results, together with the root, to the constructor. The object only keeps these references and
 * has no behaviour beyond getRoot.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTags;

  /**
   * Filled from the child with id iv_avatar, which CardItemBinding reads into its icon field.
   */
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView evalIcon;

  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Holds a nested binding for the toolbar subtree rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMetaLeft;

  @NonNull
  public final TextView tvMetaLeft2;

  @NonNull
  public final TextView tvMetaRight;

  /**
   * Parameters follow the field order. Several share a type, with five Views and six TextViews, so
   * swapping two arguments of the same type would still compile but would store the wrong child.
   */
  public DetailPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescription, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clTags, @NonNull ShapeableImageView coverImage,
      @NonNull ImageView evalIcon, @NonNull ImageView ivPrimary, @NonNull ImageView ivSecondary,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull ToolbarBinding toolbar, @NonNull TextView tvBody,
      @NonNull TextView tvFooter, @NonNull TextView tvHeader, @NonNull TextView tvMetaLeft,
      @NonNull TextView tvMetaLeft2, @NonNull TextView tvMetaRight) {
    this.rootView = rootView;
    this.clDescription = clDescription;
    this.clInfo = clInfo;
    this.clTags = clTags;
    this.coverImage = coverImage;
    this.evalIcon = evalIcon;
    this.ivPrimary = ivPrimary;
    this.ivSecondary = ivSecondary;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvMetaLeft = tvMetaLeft;
    this.tvMetaLeft2 = tvMetaLeft2;
    this.tvMetaRight = tvMetaRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, which gives it the parent's layout
    // params and returns the root itself; it is attached by addView only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under one of these ids fails with ClassCastException at its
   * assignment, not with the message built below.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.cl_description;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_tags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      // The cover image is read from iv_avatar, not from an id named after the field.
      id = R.id.iv_avatar;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.eval_icon;
      ImageView evalIcon = ViewBindings.findChildViewById(rootView, id);
      if (evalIcon == null) {
        break missingId;
      }

      id = R.id.iv_primary;
      ImageView ivPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimary == null) {
        break missingId;
      }

      id = R.id.iv_secondary;
      ImageView ivSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondary == null) {
        break missingId;
      }

      // Each of the five separators line through line5 is required on its own, so a layout that
      // lacks only line4 still fails, and the message names line4.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once into its nested binding, before the text views after
      // it are checked.
      ToolbarBinding _toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_meta_left;
      TextView tvMetaLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaLeft == null) {
        break missingId;
      }

      id = R.id.tv_meta_left2;
      TextView tvMetaLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_meta_right;
      TextView tvMetaRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaRight == null) {
        break missingId;
      }

      // The cast needs the top view of the layout to be a ConstraintLayout, and the arguments must
      // stay in the constructor's order for the same-typed children to land in the right fields.
      return new DetailPanelBinding((ConstraintLayout) rootView, clDescription, clInfo, clTags,
          coverImage, evalIcon, ivPrimary, ivSecondary, line, line2, line3, line4, line5, _toolbar,
          tvBody, tvFooter, tvHeader, tvMetaLeft, tvMetaLeft2, tvMetaRight);
    }
    // id still holds the lookup that broke out of the block, so the message gives that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
