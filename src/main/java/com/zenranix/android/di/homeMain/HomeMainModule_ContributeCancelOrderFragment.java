/*
 * Lets CancelOrderFragment be injected by binding its subcomponent factory under its class key in
 * the injector-factory map. Beside that sits decode, a separate XOR helper reached directly or
 * through A.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.CancelOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeCancelOrderFragment.CancelOrderFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeCancelOrderFragment {
    private HomeMainModule_ContributeCancelOrderFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // Positions are counted from the end, so which key a char gets depends on its distance
        // from the last char. For length 4, indices 3 and 1 take 0x7c, and 2 and 0 take 0x36. A
        // null argument fails here on length().
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0x7c);
            if (next < 0) {
                break;
            }
            index = next - 1;
            // XOR undoes itself, so running the output through decode again gives back the input.
            decoded[next] = (char) (encoded.charAt(next) ^ 0x36);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(CancelOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelOrderFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CancelOrderFragmentSubcomponent extends AndroidInjector<CancelOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CancelOrderFragment> {}
    }

    /**
     * Thin alias of decode.
     */
    public static String A(String s) { return decode(s); }
}
