/*
 * Connects the views of the fragment_detail_product_legacy layout to typed, non-null fields, so
 * callers can reach each view without their own lookups. A caller either calls inflate, which
 * inflates the layout and passes the new root to bind, or calls bind directly on a root it already
 * has. bind looks up each child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does bind
 * call the private constructor. The root must be a FrameLayout, because it is cast to one and also
 * stored as fragmentContainer. An instance holds only view references, so each call to bind or
 * inflate produces a new, independent binding.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.ClickGuard;
import com.zenranix.android.R;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Because the
 * constructor is private, instances come only from bind, whether reached through inflate or called
 * directly.
 */
public final class FragmentDetailProductLegacyBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts it to FrameLayout, so a root of any other
   * type ends in a ClassCastException before an instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind refuses to construct an
   * instance unless every looked-up view was found, so none of these fields is null on an instance
   * that bind produced.
   */
  @NonNull
  public final LinearLayout addToShoppingCarButton;

  @NonNull
  public final Button btnDeletePhoto;

  @NonNull
  public final Button btnEditPhoto;

  /**
   * The four customImage guidelines are looked up and held like any other child. This class only
   * holds references to them, and any positioning they give comes from the layout itself.
   */
  @NonNull
  public final Guideline customImageHorizontalLine;

  @NonNull
  public final Guideline customImageHorizontalLine2;

  @NonNull
  public final Guideline customImageVerticalLine;

  @NonNull
  public final Guideline customImageVerticalLine2;

  @NonNull
  public final ImageView editArea;

  @NonNull
  public final TextView editAreaText;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView fragmentDetailProductAdd2ShoppingCartText;

  @NonNull
  public final TextView fragmentDetailProductDate;

  @NonNull
  public final LinearLayout fragmentDetailProductDeliveryDate;

  @NonNull
  public final ConstraintLayout fragmentDetailProductDescription;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The same holds
   * for linePersonalizeContainer and personalizeMaxCharsView.
   */
  @NonNull
  public final View fragmentDetailProductGuideline;

  @NonNull
  public final TextView fragmentDetailProductLabelDate;

  @NonNull
  public final ConstraintLayout fragmentDetailProductLayoutComplements;

  @NonNull
  public final LinearLayout fragmentDetailProductLegend;

  @NonNull
  public final SwipeRefreshLayout fragmentDetailProductRefresh;

  @NonNull
  public final TextView fragmentDetailProductSchedule;

  @NonNull
  public final ScrollView fragmentDetailProductScroll;

  @NonNull
  public final LinearLayout fragmentDetailProductSeeMore;

  @NonNull
  public final RecyclerView fragmentDetailProductoComplementList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PagerIndicator indicatorProduct;

  @NonNull
  public final ImageView layoutCalendarIcon;

  @NonNull
  public final ImageView layoutRightArrow;

  @NonNull
  public final TextView legendText;

  @NonNull
  public final View linePersonalizeContainer;

  @NonNull
  public final ConstraintLayout personalizeBallonPanel;

  @NonNull
  public final ConstraintLayout personalizeContainer;

  @NonNull
  public final RecyclerView personalizeFontList;

  @NonNull
  public final TextView personalizeFontsTitle;

  @NonNull
  public final ConstraintLayout personalizeImageContainer;

  @NonNull
  public final TextView personalizeImageLabel;

  @NonNull
  public final EditText personalizeInput;

  @NonNull
  public final TextView personalizeInputTitle;

  @NonNull
  public final TextView personalizeLabel;

  @NonNull
  public final TextView personalizeMaxCharsLabel;

  @NonNull
  public final View personalizeMaxCharsView;

  @NonNull
  public final ImageView personalizePhotoPanelArrow;

  @NonNull
  public final ConstraintLayout personalizePhotoPanelEditPhoto;

  @NonNull
  public final ImageView personalizePhotoPanelImg;

  @NonNull
  public final TextView personalizePhotoPanelLabel;

  @NonNull
  public final ConstraintLayout personalizePhotoPanelNewPhoto;

  @NonNull
  public final ConstraintLayout personalizeSubContainer;

  @NonNull
  public final ImageView photoEditorArea;

  @NonNull
  public final ImageView photoEditorBackground;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final SliderLayout sliderProduct;

  @NonNull
  public final Spinner spComboItems;

  @NonNull
  public final TextView spComboItemsTopLabel;

  @NonNull
  public final TextView textCodeProduct;

  @NonNull
  public final TextView textNameProduct;

  @NonNull
  public final TextView textPriceDiscount;

  @NonNull
  public final TextView textPriceProduct;

  @NonNull
  public final TextView textProductNotAvailable;

  /**
   * Private so that only bind can create instances. It copies each reference as given and checks
   * nothing, so the non-null guarantee of the fields depends entirely on the checks in bind.
   */
  private FragmentDetailProductLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addToShoppingCarButton, @NonNull Button btnDeletePhoto,
      @NonNull Button btnEditPhoto, @NonNull Guideline customImageHorizontalLine,
      @NonNull Guideline customImageHorizontalLine2, @NonNull Guideline customImageVerticalLine,
      @NonNull Guideline customImageVerticalLine2, @NonNull ImageView editArea,
      @NonNull TextView editAreaText, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView fragmentDetailProductAdd2ShoppingCartText,
      @NonNull TextView fragmentDetailProductDate,
      @NonNull LinearLayout fragmentDetailProductDeliveryDate,
      @NonNull ConstraintLayout fragmentDetailProductDescription,
      @NonNull View fragmentDetailProductGuideline,
      @NonNull TextView fragmentDetailProductLabelDate,
      @NonNull ConstraintLayout fragmentDetailProductLayoutComplements,
      @NonNull LinearLayout fragmentDetailProductLegend,
      @NonNull SwipeRefreshLayout fragmentDetailProductRefresh,
      @NonNull TextView fragmentDetailProductSchedule, @NonNull ScrollView fragmentDetailProductScroll,
      @NonNull LinearLayout fragmentDetailProductSeeMore,
      @NonNull RecyclerView fragmentDetailProductoComplementList, @NonNull Guideline guideline,
      @NonNull PagerIndicator indicatorProduct, @NonNull ImageView layoutCalendarIcon,
      @NonNull ImageView layoutRightArrow, @NonNull TextView legendText,
      @NonNull View linePersonalizeContainer, @NonNull ConstraintLayout personalizeBallonPanel,
      @NonNull ConstraintLayout personalizeContainer, @NonNull RecyclerView personalizeFontList,
      @NonNull TextView personalizeFontsTitle, @NonNull ConstraintLayout personalizeImageContainer,
      @NonNull TextView personalizeImageLabel, @NonNull EditText personalizeInput,
      @NonNull TextView personalizeInputTitle, @NonNull TextView personalizeLabel,
      @NonNull TextView personalizeMaxCharsLabel, @NonNull View personalizeMaxCharsView,
      @NonNull ImageView personalizePhotoPanelArrow,
      @NonNull ConstraintLayout personalizePhotoPanelEditPhoto,
      @NonNull ImageView personalizePhotoPanelImg, @NonNull TextView personalizePhotoPanelLabel,
      @NonNull ConstraintLayout personalizePhotoPanelNewPhoto,
      @NonNull ConstraintLayout personalizeSubContainer, @NonNull ImageView photoEditorArea,
      @NonNull ImageView photoEditorBackground, @NonNull ConstraintLayout sliderContainer,
      @NonNull SliderLayout sliderProduct, @NonNull Spinner spComboItems,
      @NonNull TextView spComboItemsTopLabel, @NonNull TextView textCodeProduct,
      @NonNull TextView textNameProduct, @NonNull TextView textPriceDiscount,
      @NonNull TextView textPriceProduct, @NonNull TextView textProductNotAvailable) {
    // Assignment order follows the parameter list. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument at its return, all kept in
    // step.
    this.rootView = rootView;
    this.addToShoppingCarButton = addToShoppingCarButton;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnEditPhoto = btnEditPhoto;
    this.customImageHorizontalLine = customImageHorizontalLine;
    this.customImageHorizontalLine2 = customImageHorizontalLine2;
    this.customImageVerticalLine = customImageVerticalLine;
    this.customImageVerticalLine2 = customImageVerticalLine2;
    this.editArea = editArea;
    this.editAreaText = editAreaText;
    // bind passes the same object here as for rootView. The constructor would accept a different
    // one, but bind never supplies one.
    this.fragmentContainer = fragmentContainer;
    this.fragmentDetailProductAdd2ShoppingCartText = fragmentDetailProductAdd2ShoppingCartText;
    this.fragmentDetailProductDate = fragmentDetailProductDate;
    this.fragmentDetailProductDeliveryDate = fragmentDetailProductDeliveryDate;
    this.fragmentDetailProductDescription = fragmentDetailProductDescription;
    this.fragmentDetailProductGuideline = fragmentDetailProductGuideline;
    this.fragmentDetailProductLabelDate = fragmentDetailProductLabelDate;
    this.fragmentDetailProductLayoutComplements = fragmentDetailProductLayoutComplements;
    this.fragmentDetailProductLegend = fragmentDetailProductLegend;
    this.fragmentDetailProductRefresh = fragmentDetailProductRefresh;
    this.fragmentDetailProductSchedule = fragmentDetailProductSchedule;
    this.fragmentDetailProductScroll = fragmentDetailProductScroll;
    this.fragmentDetailProductSeeMore = fragmentDetailProductSeeMore;
    this.fragmentDetailProductoComplementList = fragmentDetailProductoComplementList;
    this.guideline = guideline;
    this.indicatorProduct = indicatorProduct;
    this.layoutCalendarIcon = layoutCalendarIcon;
    this.layoutRightArrow = layoutRightArrow;
    this.legendText = legendText;
    this.linePersonalizeContainer = linePersonalizeContainer;
    this.personalizeBallonPanel = personalizeBallonPanel;
    this.personalizeContainer = personalizeContainer;
    this.personalizeFontList = personalizeFontList;
    this.personalizeFontsTitle = personalizeFontsTitle;
    this.personalizeImageContainer = personalizeImageContainer;
    this.personalizeImageLabel = personalizeImageLabel;
    this.personalizeInput = personalizeInput;
    this.personalizeInputTitle = personalizeInputTitle;
    this.personalizeLabel = personalizeLabel;
    this.personalizeMaxCharsLabel = personalizeMaxCharsLabel;
    this.personalizeMaxCharsView = personalizeMaxCharsView;
    this.personalizePhotoPanelArrow = personalizePhotoPanelArrow;
    this.personalizePhotoPanelEditPhoto = personalizePhotoPanelEditPhoto;
    this.personalizePhotoPanelImg = personalizePhotoPanelImg;
    this.personalizePhotoPanelLabel = personalizePhotoPanelLabel;
    this.personalizePhotoPanelNewPhoto = personalizePhotoPanelNewPhoto;
    this.personalizeSubContainer = personalizeSubContainer;
    this.photoEditorArea = photoEditorArea;
    this.photoEditorBackground = photoEditorBackground;
    this.sliderContainer = sliderContainer;
    this.sliderProduct = sliderProduct;
    this.spComboItems = spComboItems;
    this.spComboItemsTopLabel = spComboItemsTopLabel;
    this.textCodeProduct = textCodeProduct;
    this.textNameProduct = textNameProduct;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceProduct = textPriceProduct;
    this.textProductNotAvailable = textProductNotAvailable;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, which is the same object as
   * fragmentContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * layout params for the root from its layout_ attributes, so a caller that later adds the root
   * somewhere must supply params itself.
   */
  @NonNull
  public static FragmentDetailProductLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent without letting LayoutInflater attach the view, then
   * attaches it manually if asked. This way the inflated layout root is always what reaches bind,
   * rather than the parent that an attaching inflate would return.
   */
  @NonNull
  public static FragmentDetailProductLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater create layout params for the
    // root from that parent. The returned view stays the layout root itself, which bind requires
    // to be a FrameLayout.
    View root = inflater.inflate(R.layout.fragment_detail_product_legacy, parent, false);
    // If attachToParent is true and parent is null, the call to addView throws a
    // NullPointerException, so callers that pass true must also pass a parent. Attachment happens
    // before bind, so if bind then throws, the view has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind. A layout missing any expected id makes inflate throw
    // rather than return a partial binding.
    return bind(root);
  }

  /**
   * Looks up every child id under rootView and returns a binding when all of them are present.
   * Otherwise it throws a NullPointerException for the first absent id, in the order below. It
   * works on any already-inflated view, but rootView must be a FrameLayout.
   */
  @NonNull
  public static FragmentDetailProductLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // A labeled block: each failed check breaks out of it and skips the return at its end. The
    // code after the block therefore runs only when a lookup came back null, with id still holding
    // that lookup's id.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent, only the first one is
      // reported. Each result is assigned to a typed local, so a view whose id matches but whose
      // class does not fails at the assignment with a ClassCastException instead.
      id = R.id.add_to_shopping_car_button;
      LinearLayout addToShoppingCarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToShoppingCarButton == null) {
        break missingId;
      }

      // Every step repeats the same pattern: set id, look up the view, break on null. A new view
      // must follow this pattern, or the error names the wrong id.
      id = R.id.btn_delete_photo;
      Button btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btn_edit_photo;
      Button btnEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoto == null) {
        break missingId;
      }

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

      id = R.id.editArea;
      ImageView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.editAreaText;
      TextView editAreaText = ViewBindings.findChildViewById(rootView, id);
      if (editAreaText == null) {
        break missingId;
      }

      // No lookup here: the root itself fills fragmentContainer. The cast sits between lookups, so
      // a root that is not a FrameLayout throws ClassCastException only after the nine lookups
      // above succeed; if one of them fails first, the missing-id error is thrown instead.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.fragmentDetailProduct_add2ShoppingCart_text;
      TextView fragmentDetailProductAdd2ShoppingCartText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductAdd2ShoppingCartText == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_date;
      TextView fragmentDetailProductDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductDate == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_deliveryDate;
      LinearLayout fragmentDetailProductDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductDeliveryDate == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_description;
      ConstraintLayout fragmentDetailProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductDescription == null) {
        break missingId;
      }

      // Assigned to a plain View, so a view of any class with this id passes; only its presence is
      // checked.
      id = R.id.fragmentDetailProduct_guideline;
      View fragmentDetailProductGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductGuideline == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_labelDate;
      TextView fragmentDetailProductLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductLabelDate == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_layout_complements;
      ConstraintLayout fragmentDetailProductLayoutComplements = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductLayoutComplements == null) {
        break missingId;
      }

      id = R.id.fragment_detail_product_legend;
      LinearLayout fragmentDetailProductLegend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductLegend == null) {
        break missingId;
      }

      id = R.id.fragment_detail_product_refresh;
      SwipeRefreshLayout fragmentDetailProductRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductRefresh == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_schedule;
      TextView fragmentDetailProductSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductSchedule == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_scroll;
      ScrollView fragmentDetailProductScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductScroll == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProduct_seeMore;
      LinearLayout fragmentDetailProductSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductSeeMore == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProducto_complementList;
      RecyclerView fragmentDetailProductoComplementList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductoComplementList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator_product;
      PagerIndicator indicatorProduct = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProduct == null) {
        break missingId;
      }

      id = R.id.layout_calendar_icon;
      ImageView layoutCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarIcon == null) {
        break missingId;
      }

      id = R.id.layout_right_arrow;
      ImageView layoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightArrow == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = R.id.linePersonalizeContainer;
      View linePersonalizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (linePersonalizeContainer == null) {
        break missingId;
      }

      id = R.id.personalize_ballon_panel;
      ConstraintLayout personalizeBallonPanel = ViewBindings.findChildViewById(rootView, id);
      if (personalizeBallonPanel == null) {
        break missingId;
      }

      id = R.id.personalizeContainer;
      ConstraintLayout personalizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalizeContainer == null) {
        break missingId;
      }

      id = R.id.personalizeFontList;
      RecyclerView personalizeFontList = ViewBindings.findChildViewById(rootView, id);
      if (personalizeFontList == null) {
        break missingId;
      }

      id = R.id.personalizeFontsTitle;
      TextView personalizeFontsTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalizeFontsTitle == null) {
        break missingId;
      }

      id = R.id.personalizeImageContainer;
      ConstraintLayout personalizeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalizeImageContainer == null) {
        break missingId;
      }

      id = R.id.personalize_image_label;
      TextView personalizeImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalizeImageLabel == null) {
        break missingId;
      }

      id = R.id.personalizeInput;
      EditText personalizeInput = ViewBindings.findChildViewById(rootView, id);
      if (personalizeInput == null) {
        break missingId;
      }

      id = R.id.personalizeInputTitle;
      TextView personalizeInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalizeInputTitle == null) {
        break missingId;
      }

      id = R.id.personalizeLabel;
      TextView personalizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalizeLabel == null) {
        break missingId;
      }

      id = R.id.personalizeMaxCharsLabel;
      TextView personalizeMaxCharsLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalizeMaxCharsLabel == null) {
        break missingId;
      }

      id = R.id.personalizeMaxCharsView;
      View personalizeMaxCharsView = ViewBindings.findChildViewById(rootView, id);
      if (personalizeMaxCharsView == null) {
        break missingId;
      }

      id = R.id.personalize_photo_panel_arrow;
      ImageView personalizePhotoPanelArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalizePhotoPanelArrow == null) {
        break missingId;
      }

      id = R.id.personalize_photo_panel_edit_photo;
      ConstraintLayout personalizePhotoPanelEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personalizePhotoPanelEditPhoto == null) {
        break missingId;
      }

      id = R.id.personalize_photo_panel_img;
      ImageView personalizePhotoPanelImg = ViewBindings.findChildViewById(rootView, id);
      if (personalizePhotoPanelImg == null) {
        break missingId;
      }

      id = R.id.personalize_photo_panel_label;
      TextView personalizePhotoPanelLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalizePhotoPanelLabel == null) {
        break missingId;
      }

      id = R.id.personalize_photo_panel_new_photo;
      ConstraintLayout personalizePhotoPanelNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personalizePhotoPanelNewPhoto == null) {
        break missingId;
      }

      id = R.id.personalizeSubContainer;
      ConstraintLayout personalizeSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalizeSubContainer == null) {
        break missingId;
      }

      id = R.id.photo_editor_area;
      ImageView photoEditorArea = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorArea == null) {
        break missingId;
      }

      id = R.id.photo_editor_background;
      ImageView photoEditorBackground = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorBackground == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      ConstraintLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.slider_product;
      SliderLayout sliderProduct = ViewBindings.findChildViewById(rootView, id);
      if (sliderProduct == null) {
        break missingId;
      }

      id = R.id.sp_combo_items;
      Spinner spComboItems = ViewBindings.findChildViewById(rootView, id);
      if (spComboItems == null) {
        break missingId;
      }

      id = R.id.sp_combo_items_top_label;
      TextView spComboItemsTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (spComboItemsTopLabel == null) {
        break missingId;
      }

      id = R.id.text_code_product;
      TextView textCodeProduct = ViewBindings.findChildViewById(rootView, id);
      if (textCodeProduct == null) {
        break missingId;
      }

      id = R.id.text_name_product;
      TextView textNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNameProduct == null) {
        break missingId;
      }

      id = R.id.text_price_discount;
      TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscount == null) {
        break missingId;
      }

      id = R.id.text_price_product;
      TextView textPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (textPriceProduct == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id above was found.
      id = R.id.text_product_not_available;
      TextView textProductNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textProductNotAvailable == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. Because fragmentContainer came from the
      // same cast of the same reference, both fields hold one object.
      return new FragmentDetailProductLegacyBinding((FrameLayout) rootView, addToShoppingCarButton,
          btnDeletePhoto, btnEditPhoto, customImageHorizontalLine, customImageHorizontalLine2,
          customImageVerticalLine, customImageVerticalLine2, editArea, editAreaText,
          fragmentContainer, fragmentDetailProductAdd2ShoppingCartText, fragmentDetailProductDate,
          fragmentDetailProductDeliveryDate, fragmentDetailProductDescription,
          fragmentDetailProductGuideline, fragmentDetailProductLabelDate,
          fragmentDetailProductLayoutComplements, fragmentDetailProductLegend,
          fragmentDetailProductRefresh, fragmentDetailProductSchedule, fragmentDetailProductScroll,
          fragmentDetailProductSeeMore, fragmentDetailProductoComplementList, guideline,
          indicatorProduct, layoutCalendarIcon, layoutRightArrow, legendText,
          linePersonalizeContainer, personalizeBallonPanel, personalizeContainer,
          personalizeFontList, personalizeFontsTitle, personalizeImageContainer,
          personalizeImageLabel, personalizeInput, personalizeInputTitle, personalizeLabel,
          personalizeMaxCharsLabel, personalizeMaxCharsView, personalizePhotoPanelArrow,
          personalizePhotoPanelEditPhoto, personalizePhotoPanelImg, personalizePhotoPanelLabel,
          personalizePhotoPanelNewPhoto, personalizeSubContainer, photoEditorArea,
          photoEditorBackground, sliderContainer, sliderProduct, spComboItems, spComboItemsTopLabel,
          textCodeProduct, textNameProduct, textPriceDiscount, textPriceProduct,
          textProductNotAvailable);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
    // string; for example, a missing btn_delete_photo yields a name ending in id/btn_delete_photo.
    // It throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of ClickGuard.A on a string literal, followed by the resource name
    // from above, so the exception text identifies which view was missing.
    throw new NullPointerException(ClickGuard.A("").concat(missingId));
  }
}
