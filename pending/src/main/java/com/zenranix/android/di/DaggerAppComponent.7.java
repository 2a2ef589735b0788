package com.zenranix.android.di;

import com.zenranix.android.di.homeMain.HomeMainModule_ContributeAddAddressFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeAddressFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardAddFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeComplaintsFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeHelpFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingAddFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressOnMapFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeShoppingCartFragmentLegacy;
import com.zenranix.android.fragments.Account.AddAddressFragment;
import com.zenranix.android.fragments.Account.AddAddressFragment_MembersInjector;
import com.zenranix.android.fragments.Account.AddressFragment;
import com.zenranix.android.fragments.Account.AddressFragment_MembersInjector;
import com.zenranix.android.fragments.Account.CardAddFragment;
import com.zenranix.android.fragments.Account.CardsFragment;
import com.zenranix.android.fragments.Account.ComplaintsFragment;
import com.zenranix.android.fragments.Account.ComplaintsFragment_MembersInjector;
import com.zenranix.android.fragments.Account.HelpFragment;
import com.zenranix.android.fragments.Account.InfoBillingAddFragment;
import com.zenranix.android.fragments.Account.InfoBillingAddFragment_MembersInjector;
import com.zenranix.android.fragments.SearchAddressOnMapFragment;
import com.zenranix.android.fragments.SearchAddressOnMapFragment_MembersInjector;
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy;
import com.zenranix.android.fragments.ShoppingCartFragmentLegacy_MembersInjector;
import com.zenranix.domain.repository.usecases.MainUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents receive it as a constructor argument rather than through an
 * enclosing-instance reference.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Activity-level subcomponent that owns the MainUseCase provider the fragment subcomponents read
   * from. Its factories and fragment subcomponents are static nested classes with no implicit
   * outer reference, so each one holds this instance explicitly.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Every fragment subcomponent below reads this field at the moment inject runs, not when it is
     * built. All fragment injections under one activity subcomponent therefore take MainUseCase
     * from this one provider. If the field is null at that point, the inject call throws
     * NullPointerException.
     */
    private Provider<MainUseCase> getMainUseCaseProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Builds one InfoBillingAddFragment subcomponent per create call. Every subcomponent it builds
     * is tied to the same activity subcomponent and so resolves MainUseCase through that
     * activity's provider.
     */
    private static final class InfoBillingAddFragmentSubcomponentFactory
        implements HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent
            .Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private InfoBillingAddFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent
          create(InfoBillingAddFragment fragment) {
        // Rejects a null fragment with NullPointerException at create time, before any
        // subcomponent is built for it.
        Preconditions.checkNotNull(fragment);
        return new InfoBillingAddFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class HelpFragmentSubcomponentFactory
        implements HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private HelpFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent create(
          HelpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class ComplaintsFragmentSubcomponentFactory
        implements HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent
            .Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ComplaintsFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent create(
          ComplaintsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComplaintsFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class CardsFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardsFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent create(
          CardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardsFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class CardAddFragmentSubcomponentFactory
        implements HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardAddFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent create(
          CardAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardAddFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class AddressFragmentSubcomponentFactory
        implements HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddressFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent create(
          AddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddressFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class AddAddressFragmentSubcomponentFactory
        implements HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent
            .Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddAddressFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent create(
          AddAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddAddressFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    private static final class ShoppingCartFragmentLegacySubcomponentFactory
        implements HomeMainModule_ContributeShoppingCartFragmentLegacy
            .ShoppingCartFragmentLegacySubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ShoppingCartFragmentLegacySubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeShoppingCartFragmentLegacy
              .ShoppingCartFragmentLegacySubcomponent
          create(ShoppingCartFragmentLegacy legacy) {
        // Same null rule as the other factories. A null ShoppingCartFragmentLegacy fails here
        // rather than inside the subcomponent.
        Preconditions.checkNotNull(legacy);
        return new ShoppingCartFragmentLegacySubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, legacy);
      }
    }

    private static final class SearchAddressOnMapFragmentSubcomponentFactory
        implements HomeMainModule_ContributeSearchAddressOnMapFragment
            .SearchAddressOnMapFragmentSubcomponent.Factory {
      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SearchAddressOnMapFragmentSubcomponentFactory(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      @Override
      public HomeMainModule_ContributeSearchAddressOnMapFragment
              .SearchAddressOnMapFragmentSubcomponent
          create(SearchAddressOnMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchAddressOnMapFragmentSubcomponentImpl(
            appComponent, homeActivitySubcomponentImpl, fragment);
      }
    }

    /**
     * Subcomponent for a single InfoBillingAddFragment. Beyond its parent references it holds no
     * state, so creating one per fragment costs only these references.
     */
    private static final class InfoBillingAddFragmentSubcomponentImpl
        implements HomeMainModule_ContributeInfoBillingAddFragment
            .InfoBillingAddFragmentSubcomponent {
      private final InfoBillingAddFragmentSubcomponentImpl infoBillingAddFragmentSubcomponentImpl =
          this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      /**
       * The fragment argument is not stored. The subcomponent keeps only its parent references,
       * and the instance to populate is passed again to inject.
       */
      private InfoBillingAddFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          InfoBillingAddFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Writes the MainUseCase member onto the given instance and returns that same instance.
       * inject ignores the return value.
       */
      private InfoBillingAddFragment injectInfoBillingAddFragment(InfoBillingAddFragment instance) {
        // get() is called once for each injection. Whether two fragments end up sharing one
        // MainUseCase instance depends on how this provider scopes its result, not on this class.
        InfoBillingAddFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      /**
       * Populates a fragment that already exists and does not create one, so the caller keeps
       * ownership of the fragment.
       */
      @Override
      public void inject(InfoBillingAddFragment fragment) {
        injectInfoBillingAddFragment(fragment);
      }
    }

    private static final class HelpFragmentSubcomponentImpl
        implements HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent {
      private final HelpFragmentSubcomponentImpl helpFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private HelpFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          HelpFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Injects nothing. A HelpFragment passed here comes back unchanged, and this subcomponent
       * supplies it no MainUseCase.
       */
      @Override
      public void inject(HelpFragment fragment) {}
    }

    private static final class ComplaintsFragmentSubcomponentImpl
        implements HomeMainModule_ContributeComplaintsFragment.ComplaintsFragmentSubcomponent {
      private final ComplaintsFragmentSubcomponentImpl complaintsFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ComplaintsFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ComplaintsFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Follows the InfoBillingAddFragment pattern: one provider get() per call, with the result
       * written through the member injector.
       */
      private ComplaintsFragment injectComplaintsFragment(ComplaintsFragment instance) {
        ComplaintsFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(ComplaintsFragment fragment) {
        injectComplaintsFragment(fragment);
      }
    }

    private static final class CardsFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCardsFragment.CardsFragmentSubcomponent {
      private final CardsFragmentSubcomponentImpl cardsFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardsFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CardsFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Injects nothing. A CardsFragment passed here comes back unchanged, and this subcomponent
       * supplies it no MainUseCase.
       */
      @Override
      public void inject(CardsFragment fragment) {}
    }

    private static final class CardAddFragmentSubcomponentImpl
        implements HomeMainModule_ContributeCardAddFragment.CardAddFragmentSubcomponent {
      private final CardAddFragmentSubcomponentImpl cardAddFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private CardAddFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          CardAddFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Injects nothing. A CardAddFragment passed here comes back unchanged, and this subcomponent
       * supplies it no MainUseCase.
       */
      @Override
      public void inject(CardAddFragment fragment) {}
    }

    private static final class AddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeAddressFragment.AddressFragmentSubcomponent {
      private final AddressFragmentSubcomponentImpl addressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddressFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          AddressFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Follows the InfoBillingAddFragment pattern: one provider get() per call, with the result
       * written through the member injector.
       */
      private AddressFragment injectAddressFragment(AddressFragment instance) {
        AddressFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
      }
    }

    private static final class AddAddressFragmentSubcomponentImpl
        implements HomeMainModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent {
      private final AddAddressFragmentSubcomponentImpl addAddressFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private AddAddressFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          AddAddressFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Follows the InfoBillingAddFragment pattern: one provider get() per call, with the result
       * written through the member injector.
       */
      private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
        AddAddressFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(AddAddressFragment fragment) {
        injectAddAddressFragment(fragment);
      }
    }

    private static final class ShoppingCartFragmentLegacySubcomponentImpl
        implements HomeMainModule_ContributeShoppingCartFragmentLegacy
            .ShoppingCartFragmentLegacySubcomponent {
      private final ShoppingCartFragmentLegacySubcomponentImpl
          shoppingCartFragmentLegacySubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private ShoppingCartFragmentLegacySubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          ShoppingCartFragmentLegacy legacy) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Follows the InfoBillingAddFragment pattern: one provider get() per call, with the result
       * written through the member injector.
       */
      private ShoppingCartFragmentLegacy injectShoppingCartFragmentLegacy(
          ShoppingCartFragmentLegacy instance) {
        ShoppingCartFragmentLegacy_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(ShoppingCartFragmentLegacy legacy) {
        injectShoppingCartFragmentLegacy(legacy);
      }
    }

    private static final class SearchAddressOnMapFragmentSubcomponentImpl
        implements HomeMainModule_ContributeSearchAddressOnMapFragment
            .SearchAddressOnMapFragmentSubcomponent {
      private final SearchAddressOnMapFragmentSubcomponentImpl
          searchAddressOnMapFragmentSubcomponentImpl = this;

      private final DaggerAppComponent appComponent;

      private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

      private SearchAddressOnMapFragmentSubcomponentImpl(
          DaggerAppComponent appComponent,
          HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
          SearchAddressOnMapFragment fragment) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      }

      /**
       * Follows the InfoBillingAddFragment pattern: one provider get() per call, with the result
       * written through the member injector.
       */
      private SearchAddressOnMapFragment injectSearchAddressOnMapFragment(
          SearchAddressOnMapFragment instance) {
        SearchAddressOnMapFragment_MembersInjector.injectMainUseCase(
            instance, homeActivitySubcomponentImpl.getMainUseCaseProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchAddressOnMapFragment fragment) {
        injectSearchAddressOnMapFragment(fragment);
      }
    }
  }
}
