/*
 * Registers a dagger.android injector factory for SelectOrdersToChangeAddressFragment and adds a
 * static XOR decoder that picks one of two keys for each character by its distance from the end.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.SelectOrdersToChangeAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.SelectOrdersToChangeAddressFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeSelectOrdersToChangeAddressFragment {
  private HomeMainModule_ContributeSelectOrdersToChangeAddressFragment() {}

  // Undoes the alternating XOR (0x0e / 0x2d) applied to encoded strings, walking from the end.
  public static String decodeString(String s) {
    // A null argument throws NullPointerException here.
    int length = s.length();
    char[] chars = new char[length];
    int index = length - 1;
    // For length 3, index 2 takes 0x0e, index 1 takes 0x2d and index 0 takes 0x0e again. The key
    // depends on the distance from the last character, so prepending one character changes how
    // every existing character is decoded.
    while (index >= 0) {
      char current = s.charAt(index);
      int previous = index - 1;
      chars[index] = (char) (current ^ 0xe);
      // Only odd lengths reach this point, at index 0; the break keeps the next step from reading
      // charAt(-1).
      if (previous < 0) {
        break;
      }
      index = previous - 1;
      chars[previous] = (char) (s.charAt(previous) ^ 0x2d);
    }
    return new String(chars);
  }

  /**
   * Dagger implements this binding, which keys the subcomponent factory by fragment class for
   * dagger.android's lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectOrdersToChangeAddressFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(SelectOrdersToChangeAddressFragmentSubcomponent.Factory f);

  @Subcomponent
  public interface SelectOrdersToChangeAddressFragmentSubcomponent
      extends AndroidInjector<SelectOrdersToChangeAddressFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectOrdersToChangeAddressFragment> {
    }
  }

  /**
   * Returns exactly what decodeString returns for the same input.
   */
  public static String A(String s) { return decodeString(s); }
}
