/*
 * Registers a dagger.android injector factory for SearchAddressFragment and adds a static
 * character-wise XOR decoder. Dagger reads the binding method and the subcomponent when it builds
 * the graph, while decodeString and A are plain static helpers.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.SearchAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeMainModule_ContributeSearchAddressFragment.SearchAddressFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeSearchAddressFragment {
  private HomeMainModule_ContributeSearchAddressFragment() {}

  // Undoes the alternating XOR (0x71 / 0x31) applied to encoded strings, walking from the end.
  public static String decodeString(String s) {
    // A null argument throws NullPointerException here.
    int length = s.length();
    char[] chars = new char[length];
    int index = length - 1;
    // Each pass applies 0x71 at index and 0x31 one step earlier, then moves back two: for length
    // 4, indices 3 and 1 take 0x71 and indices 2 and 0 take 0x31.
    while (index >= 0) {
      char current = s.charAt(index);
      int previous = index - 1;
      chars[index] = (char) (current ^ 0x71);
      // With an odd length, index 0 takes 0x71 and has no partner, so leaving here stops
      // charAt(-1) from throwing.
      if (previous < 0) {
        break;
      }
      index = previous - 1;
      chars[previous] = (char) (s.charAt(previous) ^ 0x31);
    }
    return new String(chars);
  }

  @Binds
  @IntoMap
  @ClassKey(SearchAddressFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(SearchAddressFragmentSubcomponent.Factory f);

  @Subcomponent
  public interface SearchAddressFragmentSubcomponent extends AndroidInjector<SearchAddressFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchAddressFragment> {
    }
  }

  public static String A(String s) { return decodeString(s); }
}
