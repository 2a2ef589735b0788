/*
 * Contributes a subcomponent whose factory Dagger puts into its injector-factory map under the
 * SearchAddressOnMapFragment class key, so dagger.android can inject that fragment.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.SearchAddressOnMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeMainModule_ContributeSearchAddressOnMapFragment.SearchAddressOnMapFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeSearchAddressOnMapFragment {
  private HomeMainModule_ContributeSearchAddressOnMapFragment() {}

  /**
   * Dagger supplies the implementation, and a second map entry with this class key in the same
   * graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchAddressOnMapFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(SearchAddressOnMapFragmentSubcomponent.Factory f);

  @Subcomponent
  public interface SearchAddressOnMapFragmentSubcomponent extends AndroidInjector<SearchAddressOnMapFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAddressOnMapFragment> {
    }
  }
}
