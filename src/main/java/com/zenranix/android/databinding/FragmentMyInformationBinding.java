/*
 * Base binding for the personal-information form: name, last name, email, phone and password
 * inputs, a save button, Facebook-related labels, and a switch. Unlike the view-binding classes,
 * it extends ViewDataBinding and is abstract. Its inflate and bind statics delegate to the
 * data-binding runtime, which builds the concrete instance for R.layout.fragment_my_information
 * and fills the public fields through the protected constructor. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the binding component, while the deprecated ones
 * take it explicitly.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMyInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final TextView facebookEmailLabel;

  @NonNull
  public final ImageView facebookImg;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final ConstraintLayout facebookTextContainer;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final ScrollView myInfoContainer;

  @NonNull
  public final Switch switchImportantDates;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which uses the count to
   * size its tracking of observable variables. The view arguments are stored as given, without the
   * null checks the view-binding classes perform.
   */
  protected FragmentMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, TextInputEditText editEmail, TextInputEditText editLastName,
      TextInputEditText editName, TextInputEditText editPassword, TextInputEditText editPhone,
      ConstraintLayout emailContainer, TextView facebookEmailLabel, ImageView facebookImg,
      TextView facebookText, ConstraintLayout facebookTextContainer, TextInputLayout inputEmail,
      TextInputLayout inputLastName, TextInputLayout inputName, TextInputLayout inputPassword,
      TextInputLayout inputPhone, ScrollView myInfoContainer, Switch switchImportantDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editEmail = editEmail;
    this.editLastName = editLastName;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.emailContainer = emailContainer;
    this.facebookEmailLabel = facebookEmailLabel;
    this.facebookImg = facebookImg;
    this.facebookText = facebookText;
    this.facebookTextContainer = facebookTextContainer;
    this.inputEmail = inputEmail;
    this.inputLastName = inputLastName;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.myInfoContainer = myInfoContainer;
    this.switchImportantDates = switchImportantDates;
  }

  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the process-wide default component,
    // so callers get whatever component was last installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, inflation happens with a null root and no attachment, so the caller must
    // add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through the data-binding runtime and returns
    // the generated subclass, typed here as this abstract class.
    return ViewDataBinding.<FragmentMyInformationBinding>inflateInternal(inflater, R.layout.fragment_my_information, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only path that both passes a real container and honours attachToRoot; the other
    // inflate overloads reach it or its sibling.
    return ViewDataBinding.<FragmentMyInformationBinding>inflateInternal(inflater, R.layout.fragment_my_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInformationBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component, the same component the
    // non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given view and layout id. The cast holds
    // because the layout id is always this screen's own.
    return (FragmentMyInformationBinding)bind(component, view, R.layout.fragment_my_information);
  }
}
