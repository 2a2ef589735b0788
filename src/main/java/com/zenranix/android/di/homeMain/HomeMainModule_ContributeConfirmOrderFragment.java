/*
 * Contributes a ConfirmOrderFragment injector by binding its subcomponent factory under that class
 * in the injector-factory map. It also has decode, a separate XOR helper that holds no state,
 * reachable as A.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.ConfirmOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeConfirmOrderFragment.ConfirmOrderFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeConfirmOrderFragment {
    private HomeMainModule_ContributeConfirmOrderFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // Walks from the last index toward 0, writing two chars per pass: the last with 0xc and
        // the next one leftward with 0x79. For length 5, indices 4, 2 and 0 use 0xc, and 3 and 1
        // use 0x79.
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0xc);
            // Odd lengths end on a lone char at index 0; this break stops the pass there.
            if (next < 0) {
                break;
            }
            index = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x79);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(ConfirmOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmOrderFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ConfirmOrderFragmentSubcomponent extends AndroidInjector<ConfirmOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmOrderFragment> {}
    }

    /**
     * Delegates straight to decode.
     */
    public static String A(String s) { return decode(s); }
}
