/*
 * Contributes the InfoBillingAddFragment injector by placing its subcomponent factory in the
 * class-keyed injector-factory map. A separate static XOR helper, decode, with the alias A, lives
 * here as well and shares no state with the bindings.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.InfoBillingAddFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeInfoBillingAddFragment.InfoBillingAddFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeInfoBillingAddFragment {
    private HomeMainModule_ContributeInfoBillingAddFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // Each char is XORed by position from the end: the last with 0x4a and the one before it
        // with 0x63, alternating. For length 2, index 1 gets 0x4a and index 0 gets 0x63. The loop
        // then ends because index reaches -1.
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0x4a);
            if (next < 0) {
                break;
            }
            index = next - 1;
            // The cast back to char keeps each result in char range, and the array index is in
            // bounds because next is not negative here.
            decoded[next] = (char) (encoded.charAt(next) ^ 0x63);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(InfoBillingAddFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoBillingAddFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface InfoBillingAddFragmentSubcomponent extends AndroidInjector<InfoBillingAddFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InfoBillingAddFragment> {}
    }

    /**
     * Plain alias of decode.
     */
    public static String A(String s) { return decode(s); }
}
