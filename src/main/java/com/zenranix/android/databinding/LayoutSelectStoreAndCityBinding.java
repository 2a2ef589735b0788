/*
 * Gives callers typed access to the views of layout_select_store_and_city: two Buttons, a
 * TextInputEditText, three RecyclerViews, four TextViews, a LinearLayout and two ConstraintLayout
 * containers. All static inflate and bind methods pass the layout id
 * R.layout.layout_select_store_and_city to ViewDataBinding, which builds the concrete subclass;
 * that subclass finds the views and hands them to the protected constructor. The non-deprecated
 * overloads use DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit
 * component.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LayoutSelectStoreAndCityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGoState;

  @NonNull
  public final LinearLayout nestedElementsContainer;

  @NonNull
  public final RecyclerView recyclerViewOrdered;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextInputEditText searchStoreAndCityInput;

  @NonNull
  public final ConstraintLayout topButtonsContainer;

  @NonNull
  public final TextView txtLabelOrdered;

  @NonNull
  public final TextView txtLabelTop;

  @NonNull
  public final TextView txtNoResultsFound;

  @NonNull
  public final TextView txtSelect;

  /**
   * Parameters follow field-name order while LayoutSelectStoreAndCityBindingImpl fills them from
   * layout slots by position; for example btnClose comes first here but is read from slot 2, so
   * the two lists must be changed together.
   */
  protected LayoutSelectStoreAndCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnGoState, LinearLayout nestedElementsContainer,
      RecyclerView recyclerViewOrdered, RecyclerView recyclerViewSearch,
      RecyclerView recyclerViewTop, ConstraintLayout searchContainer,
      TextInputEditText searchStoreAndCityInput, ConstraintLayout topButtonsContainer,
      TextView txtLabelOrdered, TextView txtLabelTop, TextView txtNoResultsFound,
      TextView txtSelect) {
    // The local field count sets how many observable fields the binding can track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields assigned once, so each reference keeps pointing at the view found when the
    // binding was built.
    this.btnClose = btnClose;
    this.btnGoState = btnGoState;
    this.nestedElementsContainer = nestedElementsContainer;
    this.recyclerViewOrdered = recyclerViewOrdered;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewTop = recyclerViewTop;
    this.searchContainer = searchContainer;
    this.searchStoreAndCityInput = searchStoreAndCityInput;
    this.topButtonsContainer = topButtonsContainer;
    this.txtLabelOrdered = txtLabelOrdered;
    this.txtLabelTop = txtLabelTop;
    this.txtNoResultsFound = txtNoResultsFound;
    this.txtSelect = txtSelect;
  }

  @NonNull
  public static LayoutSelectStoreAndCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters, and when attachToRoot
    // is true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectStoreAndCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_* attributes stay unresolved until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectStoreAndCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding it created, typed through
    // the explicit type argument.
    return ViewDataBinding.<LayoutSelectStoreAndCityBinding>inflateInternal(inflater, R.layout.layout_select_store_and_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectStoreAndCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<LayoutSelectStoreAndCityBinding>inflateInternal(inflater, R.layout.layout_select_store_and_city, null, false, component);
  }

  public static LayoutSelectStoreAndCityBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_select_store_and_city, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectStoreAndCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id and returns a general binding,
    // which the cast narrows to this type.
    return (LayoutSelectStoreAndCityBinding)bind(component, view, R.layout.layout_select_store_and_city);
  }
}
