/*
 * Binds the photo-edition layout to typed fields. inflate builds the view tree from
 * R.layout.layout_photo_edition and passes its top view to bind. bind looks up each required child
 * by id and hands the results to the private constructor. The lookups run in a fixed order inside
 * a labeled block, and the first one that returns null jumps out of it, so the thrown
 * NullPointerException names exactly that id. Once built, the binding holds only final references,
 * and getRoot returns the same ConstraintLayout that bind received as a View.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.photoeditor.TouchImageView;
import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;

public final class LayoutPhotoEditionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind puts this same object into container as well, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout buttonContainerActions;

  @NonNull
  public final ConstraintLayout buttonContainerOrientation;

  /**
   * Not found by id: bind casts the root view itself into this slot, so container == getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline customImageHorizontalLine;

  @NonNull
  public final Guideline customImageHorizontalLine2;

  @NonNull
  public final Guideline customImageVerticalLine;

  @NonNull
  public final Guideline customImageVerticalLine2;

  @NonNull
  public final ConstraintLayout landscapeOrientationBtn;

  @NonNull
  public final ImageView landscapeOrientationImg;

  @NonNull
  public final TextView landscapeOrientationText;

  @NonNull
  public final ImageView leftRotationBtn;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout personalizeImageContainer;

  @NonNull
  public final ImageView photoEditorBackgroundImage;

  @NonNull
  public final ConstraintLayout portraitOrientationBtn;

  @NonNull
  public final ImageView portraitOrientationImg;

  @NonNull
  public final TextView portraitOrientationText;

  @NonNull
  public final ConstraintLayout principalContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightRotationBtn;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TouchImageView touchImageViewEditor;

  @NonNull
  public final View viewContainerActions1;

  @NonNull
  public final View viewContainerActions2;

  @NonNull
  public final View viewContainerActions3;

  @NonNull
  public final View viewContainerOrientation;

  @NonNull
  public final ImageView viewPortZoom;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  /**
   * Private, so bind is the only caller. It stores each reference as given and does no checks,
   * relying on bind having rejected every null lookup first.
   */
  private LayoutPhotoEditionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout buttonContainerActions,
      @NonNull ConstraintLayout buttonContainerOrientation,
      @NonNull ConstraintLayout container, @NonNull Guideline customImageHorizontalLine,
      @NonNull Guideline customImageHorizontalLine2,
      @NonNull Guideline customImageVerticalLine,
      @NonNull Guideline customImageVerticalLine2,
      @NonNull ConstraintLayout landscapeOrientationBtn, @NonNull ImageView landscapeOrientationImg,
      @NonNull TextView landscapeOrientationText, @NonNull ImageView leftRotationBtn,
      @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout personalizeImageContainer,
      @NonNull ImageView photoEditorBackgroundImage,
      @NonNull ConstraintLayout portraitOrientationBtn, @NonNull ImageView portraitOrientationImg,
      @NonNull TextView portraitOrientationText, @NonNull ConstraintLayout principalContainer,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightRotationBtn,
      @NonNull AppCompatButton saveBtn, @NonNull TextView topLabel,
      @NonNull TouchImageView touchImageViewEditor, @NonNull View viewContainerActions1,
      @NonNull View viewContainerActions2, @NonNull View viewContainerActions3,
      @NonNull View viewContainerOrientation, @NonNull ImageView viewPortZoom,
      @NonNull ImageView zoomInBtn, @NonNull ImageView zoomOutBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonContainerActions = buttonContainerActions;
    this.buttonContainerOrientation = buttonContainerOrientation;
    this.container = container;
    this.customImageHorizontalLine = customImageHorizontalLine;
    this.customImageHorizontalLine2 = customImageHorizontalLine2;
    this.customImageVerticalLine = customImageVerticalLine;
    this.customImageVerticalLine2 = customImageVerticalLine2;
    this.landscapeOrientationBtn = landscapeOrientationBtn;
    this.landscapeOrientationImg = landscapeOrientationImg;
    this.landscapeOrientationText = landscapeOrientationText;
    this.leftRotationBtn = leftRotationBtn;
    this.mainContainer = mainContainer;
    this.personalizeImageContainer = personalizeImageContainer;
    this.photoEditorBackgroundImage = photoEditorBackgroundImage;
    this.portraitOrientationBtn = portraitOrientationBtn;
    this.portraitOrientationImg = portraitOrientationImg;
    this.portraitOrientationText = portraitOrientationText;
    this.principalContainer = principalContainer;
    this.progressBar = progressBar;
    this.rightRotationBtn = rightRotationBtn;
    this.saveBtn = saveBtn;
    this.topLabel = topLabel;
    this.touchImageViewEditor = touchImageViewEditor;
    this.viewContainerActions1 = viewContainerActions1;
    this.viewContainerActions2 = viewContainerActions2;
    this.viewContainerActions3 = viewContainerActions3;
    this.viewContainerOrientation = viewContainerOrientation;
    this.viewPortZoom = viewPortZoom;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout is inflated on its own and never attached.
   */
  @NonNull
  public static LayoutPhotoEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static LayoutPhotoEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater then returns
    // the layout's own top view rather than the parent. With a non-null parent, that parent still
    // supplies the layout params. bind needs this top view, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_photo_edition, parent, false);
    // The view is attached by hand after inflation, so the view added to the parent is the same
    // one later bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, since it is cast twice. A root of another
   * type fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static LayoutPhotoEditionBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the id whose lookup came
    // back null.
    int id;
    // Every break below leaves this block and falls through to the exception. Only a pass in which
    // no lookup returns null reaches the return at the end of the block.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result takes the declared local type, so a view of the wrong class throws
      // ClassCastException at this assignment.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button_container_actions;
      ConstraintLayout buttonContainerActions = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerActions == null) {
        break missingId;
      }

      id = R.id.button_container_orientation;
      ConstraintLayout buttonContainerOrientation = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerOrientation == null) {
        break missingId;
      }

      // Taken from the root itself with no null check, so it can never lead to the missing-id
      // path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.customImageHorizontalLine;
      Guideline customImageHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (customImageHorizontalLine == null) {
        break missingId;
      }

      id = R.id.customImageHorizontalLine2;
      Guideline customImageHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (customImageHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.customImageVerticalLine;
      Guideline customImageVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (customImageVerticalLine == null) {
        break missingId;
      }

      id = R.id.customImageVerticalLine2;
      Guideline customImageVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (customImageVerticalLine2 == null) {
        break missingId;
      }

      id = R.id.landscape_orientation_btn;
      ConstraintLayout landscapeOrientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeOrientationBtn == null) {
        break missingId;
      }

      id = R.id.landscape_orientation_img;
      ImageView landscapeOrientationImg = ViewBindings.findChildViewById(rootView, id);
      if (landscapeOrientationImg == null) {
        break missingId;
      }

      id = R.id.landscape_orientation_text;
      TextView landscapeOrientationText = ViewBindings.findChildViewById(rootView, id);
      if (landscapeOrientationText == null) {
        break missingId;
      }

      id = R.id.left_rotation_btn;
      ImageView leftRotationBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftRotationBtn == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.personalizeImageContainer;
      ConstraintLayout personalizeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalizeImageContainer == null) {
        break missingId;
      }

      id = R.id.photo_editor_background_image;
      ImageView photoEditorBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorBackgroundImage == null) {
        break missingId;
      }

      id = R.id.portrait_orientation_btn;
      ConstraintLayout portraitOrientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (portraitOrientationBtn == null) {
        break missingId;
      }

      id = R.id.portrait_orientation_img;
      ImageView portraitOrientationImg = ViewBindings.findChildViewById(rootView, id);
      if (portraitOrientationImg == null) {
        break missingId;
      }

      id = R.id.portrait_orientation_text;
      TextView portraitOrientationText = ViewBindings.findChildViewById(rootView, id);
      if (portraitOrientationText == null) {
        break missingId;
      }

      id = R.id.principal_container;
      ConstraintLayout principalContainer = ViewBindings.findChildViewById(rootView, id);
      if (principalContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_rotation_btn;
      ImageView rightRotationBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightRotationBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.touch_image_view_editor;
      TouchImageView touchImageViewEditor = ViewBindings.findChildViewById(rootView, id);
      if (touchImageViewEditor == null) {
        break missingId;
      }

      id = R.id.view_container_actions_1;
      View viewContainerActions1 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerActions1 == null) {
        break missingId;
      }

      id = R.id.view_container_actions_2;
      View viewContainerActions2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerActions2 == null) {
        break missingId;
      }

      id = R.id.view_container_actions_3;
      View viewContainerActions3 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerActions3 == null) {
        break missingId;
      }

      id = R.id.view_container_orientation;
      View viewContainerOrientation = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerOrientation == null) {
        break missingId;
      }

      id = R.id.view_port_zoom;
      ImageView viewPortZoom = ViewBindings.findChildViewById(rootView, id);
      if (viewPortZoom == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      ImageView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      ImageView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The argument order must match the constructor's
      // parameter order, and the root goes in both as rootView and as container.
      return new LayoutPhotoEditionBinding((ConstraintLayout) rootView, btnClose,
          buttonContainerActions, buttonContainerOrientation, container, customImageHorizontalLine,
          customImageHorizontalLine2, customImageVerticalLine, customImageVerticalLine2,
          landscapeOrientationBtn, landscapeOrientationImg, landscapeOrientationText,
          leftRotationBtn, mainContainer, personalizeImageContainer, photoEditorBackgroundImage,
          portraitOrientationBtn, portraitOrientationImg, portraitOrientationText,
          principalContainer, progressBar, rightRotationBtn, saveBtn, topLabel,
          touchImageViewEditor, viewContainerActions1, viewContainerActions2, viewContainerActions3,
          viewContainerOrientation, viewPortZoom, zoomInBtn, zoomOutBtn);
    }
    // Resources.getResourceName gives the full name in package:type/entry form. For example, if no
    // view has R.id.save_btn, the lookups up to saveBtn run, id equals R.id.save_btn, and the name
    // ends in ":id/save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is that name appended to a prefix string. Lookups after the missing one are
    // never attempted, so only the first absent id is reported.
    throw new NullPointerException(HomeMainModule_ContributeConfirmOrderFragment.A("").concat(missingId));
  }
}
