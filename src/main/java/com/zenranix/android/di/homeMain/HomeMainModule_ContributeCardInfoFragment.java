/*
 * Wires CardInfoFragment into dagger.android's class-keyed factory map, so injecting that fragment
 * builds its own subcomponent. A separate static XOR helper, decode, and its forwarder A are also
 * kept here.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.CardInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCardInfoFragment.CardInfoFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCardInfoFragment {
    private HomeMainModule_ContributeCardInfoFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // The last char is XORed with 0x69 and its neighbour to the left with 0x3b, repeating
        // leftward. For length 1 only index 0 is written, with 0x69, and the loop then breaks.
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0x69);
            if (next < 0) {
                break;
            }
            index = next - 1;
            // This step is reached only when next is at least 0, so it stays in bounds.
            decoded[next] = (char) (encoded.charAt(next) ^ 0x3b);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(CardInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardInfoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CardInfoFragmentSubcomponent extends AndroidInjector<CardInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardInfoFragment> {}
    }

    /**
     * Forwards unchanged to decode.
     */
    public static String A(String s) { return decode(s); }
}
