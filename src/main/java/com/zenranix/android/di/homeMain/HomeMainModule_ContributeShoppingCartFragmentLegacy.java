/*
 * Contributes a subcomponent whose factory Dagger maps under the ShoppingCartFragmentLegacy class
 * key, so dagger.android can find the injector for that fragment.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.ShoppingCartFragmentLegacy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeMainModule_ContributeShoppingCartFragmentLegacy.ShoppingCartFragmentLegacySubcomponent.class)
public abstract class HomeMainModule_ContributeShoppingCartFragmentLegacy {
  private HomeMainModule_ContributeShoppingCartFragmentLegacy() {}

  /**
   * Dagger supplies the body, and any duplicate entry for this class key in the same map fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartFragmentLegacy.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ShoppingCartFragmentLegacySubcomponent.Factory f);

  @Subcomponent
  public interface ShoppingCartFragmentLegacySubcomponent extends AndroidInjector<ShoppingCartFragmentLegacy> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartFragmentLegacy> {
    }
  }
}
