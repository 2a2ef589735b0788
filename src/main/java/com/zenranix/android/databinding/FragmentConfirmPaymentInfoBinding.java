/*
 * Gives typed, public handles to the views of the fragment_confirm_payment_info layout, so callers
 * can reach them without findViewById. The class is abstract. The Impl subclass in this document
 * builds the view array, casts each entry and passes them all to the protected constructor, which
 * stores them in final fields. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view that is already inflated.
 * The shorter overloads only fill in DataBindingUtil's default component. Each field type must
 * match the view class in the layout, or the subclass's cast fails with ClassCastException at
 * construction.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public abstract class FragmentConfirmPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout billGenerationConfirmationText;

  @NonNull
  public final TextView billGenerationConfirmationTextLabel;

  @NonNull
  public final TextView billGenerationConfirmationTextTitle;

  /**
   * This is typed as TextView even though it acts as a button, so clicks go through
   * View.setOnClickListener. A Button in the layout would still cast here, because Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final ConstraintLayout confirmationTextContainer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView doPaymentLabel;

  @NonNull
  public final TextView doPaymentNumber;

  @NonNull
  public final TextView doPaymentValue;

  @NonNull
  public final TextView fourthNumberValue;

  /**
   * This view is not looked up by id. The subclass passes the layout's root view here, so this
   * field and the binding's root are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout isCardApprovedPaymentText;

  @NonNull
  public final TextView isCardApprovedPaymentTextSubtitle;

  @NonNull
  public final TextView isCardApprovedPaymentTextTitle;

  @NonNull
  public final ConstraintLayout isCardConfirmationText;

  @NonNull
  public final TextView isCardConfirmationTextSubtitle;

  @NonNull
  public final TextView isCardConfirmationTextTitle;

  /**
   * This is a Button, while reviewOrEditOrdersBtn is an AppCompatButton. Each declared type must
   * match its layout tag, or the cast fails.
   */
  @NonNull
  public final Button isCardDeclinedPaymentBtnDoPayment;

  @NonNull
  public final ConstraintLayout isCardDeclinedPaymentText;

  @NonNull
  public final TextView isCardDeclinedPaymentTextTitle;

  @NonNull
  public final TextView isCardDeclinedPaymentdoPaymentLabel;

  @NonNull
  public final TextView isCardDeclinedPaymentdoPaymentNumber;

  @NonNull
  public final TextView isCardDeclinedPaymentlimitDateLabel;

  @NonNull
  public final TextView isCardDeclinedPaymentlimitDateNumber;

  @NonNull
  public final TextView isCardDeclinedPaymentmessageCancelTime;

  @NonNull
  public final TextView limitDateLabel;

  @NonNull
  public final TextView limitDateNumber;

  @NonNull
  public final TextView limitDateValue;

  @NonNull
  public final TextView messageCancelTime;

  @NonNull
  public final ConstraintLayout orderSummary;

  /**
   * This is typed only as View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View orderSummaryBottomView;

  @NonNull
  public final ConstraintLayout orderSummaryInternalContainer;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final TextView receiverValue;

  /**
   * This is a TextView like btnMoreInfo, not a Button subclass, even though it is used as a
   * button.
   */
  @NonNull
  public final TextView reportDepositBtn;

  @NonNull
  public final ConstraintLayout reportDepositConfirmationText;

  @NonNull
  public final TextView reportDepositConfirmationTextTitle;

  @NonNull
  public final TextView reportDepositText;

  @NonNull
  public final ConstraintLayout reportDepositTextContainer;

  @NonNull
  public final AppCompatButton reviewOrEditOrdersBtn;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final TextView scheduleValue;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView thirdNumberValue;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView txtDepositDescription;

  @NonNull
  public final TextView txtDepositTitle;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The other parameters
   * are stored by name, so a subclass must pass views in exactly this order. For example, the
   * first view argument becomes billGenerationConfirmationText and the last becomes
   * txtDepositTitle.
   */
  protected FragmentConfirmPaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout billGenerationConfirmationText,
      TextView billGenerationConfirmationTextLabel, TextView billGenerationConfirmationTextTitle,
      TextView btnMoreInfo, ConstraintLayout confirmationTextContainer, TextView dateLabel,
      TextView dateValue, TextView doPaymentLabel, TextView doPaymentNumber,
      TextView doPaymentValue, TextView fourthNumberValue, FrameLayout fragmentContainer,
      ConstraintLayout headerView, ImageView imageProduct, ConstraintLayout isCardApprovedPaymentText,
      TextView isCardApprovedPaymentTextSubtitle, TextView isCardApprovedPaymentTextTitle,
      ConstraintLayout isCardConfirmationText, TextView isCardConfirmationTextSubtitle,
      TextView isCardConfirmationTextTitle, Button isCardDeclinedPaymentBtnDoPayment,
      ConstraintLayout isCardDeclinedPaymentText, TextView isCardDeclinedPaymentTextTitle,
      TextView isCardDeclinedPaymentdoPaymentLabel, TextView isCardDeclinedPaymentdoPaymentNumber,
      TextView isCardDeclinedPaymentlimitDateLabel, TextView isCardDeclinedPaymentlimitDateNumber,
      TextView isCardDeclinedPaymentmessageCancelTime, TextView limitDateLabel, TextView limitDateNumber,
      TextView limitDateValue, TextView messageCancelTime, ConstraintLayout orderSummary,
      View orderSummaryBottomView, ConstraintLayout orderSummaryInternalContainer,
      TextView orderSummaryTitle, TextView receiverLabel, TextView receiverValue,
      TextView reportDepositBtn, ConstraintLayout reportDepositConfirmationText,
      TextView reportDepositConfirmationTextTitle, TextView reportDepositText,
      ConstraintLayout reportDepositTextContainer, AppCompatButton reviewOrEditOrdersBtn,
      TextView scheduleLabel, TextView scheduleValue, TextView statusLabel, TextView statusValue,
      TextView thirdNumberValue, TextView topLabel, TextView totalLabel, TextView totalValue,
      TextView txtDepositDescription, TextView txtDepositTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billGenerationConfirmationText = billGenerationConfirmationText;
    this.billGenerationConfirmationTextLabel = billGenerationConfirmationTextLabel;
    this.billGenerationConfirmationTextTitle = billGenerationConfirmationTextTitle;
    this.btnMoreInfo = btnMoreInfo;
    this.confirmationTextContainer = confirmationTextContainer;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.doPaymentLabel = doPaymentLabel;
    this.doPaymentNumber = doPaymentNumber;
    this.doPaymentValue = doPaymentValue;
    this.fourthNumberValue = fourthNumberValue;
    this.fragmentContainer = fragmentContainer;
    this.headerView = headerView;
    this.imageProduct = imageProduct;
    this.isCardApprovedPaymentText = isCardApprovedPaymentText;
    this.isCardApprovedPaymentTextSubtitle = isCardApprovedPaymentTextSubtitle;
    this.isCardApprovedPaymentTextTitle = isCardApprovedPaymentTextTitle;
    this.isCardConfirmationText = isCardConfirmationText;
    this.isCardConfirmationTextSubtitle = isCardConfirmationTextSubtitle;
    this.isCardConfirmationTextTitle = isCardConfirmationTextTitle;
    this.isCardDeclinedPaymentBtnDoPayment = isCardDeclinedPaymentBtnDoPayment;
    this.isCardDeclinedPaymentText = isCardDeclinedPaymentText;
    this.isCardDeclinedPaymentTextTitle = isCardDeclinedPaymentTextTitle;
    this.isCardDeclinedPaymentdoPaymentLabel = isCardDeclinedPaymentdoPaymentLabel;
    this.isCardDeclinedPaymentdoPaymentNumber = isCardDeclinedPaymentdoPaymentNumber;
    this.isCardDeclinedPaymentlimitDateLabel = isCardDeclinedPaymentlimitDateLabel;
    this.isCardDeclinedPaymentlimitDateNumber = isCardDeclinedPaymentlimitDateNumber;
    this.isCardDeclinedPaymentmessageCancelTime = isCardDeclinedPaymentmessageCancelTime;
    this.limitDateLabel = limitDateLabel;
    this.limitDateNumber = limitDateNumber;
    this.limitDateValue = limitDateValue;
    this.messageCancelTime = messageCancelTime;
    this.orderSummary = orderSummary;
    this.orderSummaryBottomView = orderSummaryBottomView;
    this.orderSummaryInternalContainer = orderSummaryInternalContainer;
    this.orderSummaryTitle = orderSummaryTitle;
    this.receiverLabel = receiverLabel;
    this.receiverValue = receiverValue;
    this.reportDepositBtn = reportDepositBtn;
    this.reportDepositConfirmationText = reportDepositConfirmationText;
    this.reportDepositConfirmationTextTitle = reportDepositConfirmationTextTitle;
    this.reportDepositText = reportDepositText;
    this.reportDepositTextContainer = reportDepositTextContainer;
    this.reviewOrEditOrdersBtn = reviewOrEditOrdersBtn;
    this.scheduleLabel = scheduleLabel;
    this.scheduleValue = scheduleValue;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.thirdNumberValue = thirdNumberValue;
    this.topLabel = topLabel;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.txtDepositDescription = txtDepositDescription;
    this.txtDepositTitle = txtDepositTitle;
  }

  /**
   * Inflates the layout without a parent. The call goes through the component overload to
   * inflateInternal with a null root and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, the inflater can still
   * use root for layout params. Uses the default component.
   */
  @NonNull
  public static FragmentConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout resource and returns the binding created for it,
   * typed by the explicit generic argument. The one-argument inflate also ends here, through the
   * next overload's equivalent call.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment_info, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, for example one inflated elsewhere, using the
   * default component.
   */
  public static FragmentConfirmPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPaymentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives this class's own layout id, which is why its result is cast to
    // this type.
    return (FragmentConfirmPaymentInfoBinding)bind(component, view, R.layout.fragment_confirm_payment_info);
  }
}
