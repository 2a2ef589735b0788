/*
 * Abstract data-binding holder for the layout_deferred_payments layout, exposing twelve views:
 * four title and description text views, two check boxes each with a separate label view, a list,
 * a container and two buttons. Every factory funnels into the data-binding runtime with the
 * layout_deferred_payments resource. inflate overloads end in inflateInternal, bind overloads end
 * in ViewDataBinding.bind, and overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, after which the final fields never change.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

public abstract class LayoutDeferredPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final CheckBox chbBanamex;

  @NonNull
  public final TextView chbBanamexLabel;

  @NonNull
  public final CheckBox chbBanorteOthers;

  @NonNull
  public final TextView chbBanorteOthersLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvDeferredList;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. A subclass must
   * therefore match views to parameters by name, not by their position in the tree.
   */
  protected LayoutDeferredPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, AppCompatButton btnSelect, CheckBox chbBanamex,
      TextView chbBanamexLabel, CheckBox chbBanorteOthers, TextView chbBanorteOthersLabel,
      ConstraintLayout container, RecyclerView rvDeferredList, TextView tvDescription1,
      TextView tvDescription2, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.chbBanamex = chbBanamex;
    this.chbBanamexLabel = chbBanamexLabel;
    this.chbBanorteOthers = chbBanorteOthers;
    this.chbBanorteOthersLabel = chbBanorteOthersLabel;
    this.container = container;
    this.rvDeferredList = rvDeferredList;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Deprecated
  @NonNull
  public static LayoutDeferredPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with root null and attachToRoot false, so nothing is added to a
    // parent.
    return ViewDataBinding.<LayoutDeferredPaymentsBinding>inflateInternal(inflater, R.layout.layout_deferred_payments, null, false, component);
  }

  @NonNull
  public static LayoutDeferredPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeferredPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeferredPaymentsBinding>inflateInternal(inflater, R.layout.layout_deferred_payments, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutDeferredPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_deferred_payments, because the runtime
    // chooses the binding class from the layout id.
    return (LayoutDeferredPaymentsBinding)bind(component, view, R.layout.layout_deferred_payments);
  }

  public static LayoutDeferredPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeferredPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument inflate with the default component, which produces a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
