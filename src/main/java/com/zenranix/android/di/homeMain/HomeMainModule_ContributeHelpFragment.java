/*
 * Makes HelpFragment injectable by binding its subcomponent factory under its class in the
 * injector-factory map. The file also bundles decode, a standalone XOR helper, and its alias A.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.HelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeHelpFragment.HelpFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeHelpFragment {
    private HomeMainModule_ContributeHelpFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // Starting at the last char, XOR keys alternate 0x55, 0x48 leftward. For length 3, indices
        // 2 and 0 get 0x55 and index 1 gets 0x48. An empty argument returns an empty string.
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0x55);
            if (next < 0) {
                break;
            }
            index = next - 1;
            // Since XOR is its own inverse, the same routine also turns plain text into this form.
            decoded[next] = (char) (encoded.charAt(next) ^ 0x48);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(HelpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpFragment> {}
    }

    /**
     * Gives the same output as decode.
     */
    public static String A(String s) { return decode(s); }
}
