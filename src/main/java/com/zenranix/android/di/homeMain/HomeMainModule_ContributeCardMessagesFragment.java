/*
 * Supplies the CardMessagesFragment injector: its subcomponent factory is stored under that
 * fragment's class in the injector-factory map. The file also carries decode, a self-contained XOR
 * routine with the alias A.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.CardMessagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCardMessagesFragment.CardMessagesFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCardMessagesFragment {
    private HomeMainModule_ContributeCardMessagesFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // Output length always equals input length, because each index is written once. Going
        // right to left, odd distances from the end use 0x67 and the last char and even distances
        // use 0x2c. For length 2, index 1 gets 0x2c and index 0 gets 0x67.
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0x2c);
            if (next < 0) {
                break;
            }
            index = next - 1;
            // Moving index two steps keeps the key pattern tied to each char's distance from the
            // end.
            decoded[next] = (char) (encoded.charAt(next) ^ 0x67);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(CardMessagesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardMessagesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CardMessagesFragmentSubcomponent extends AndroidInjector<CardMessagesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardMessagesFragment> {}
    }

    /**
     * Alias that returns decode's result.
     */
    public static String A(String s) { return decode(s); }
}
