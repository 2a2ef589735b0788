/*
 * Contributes a BankDepositFragment injector by binding its subcomponent factory into the
 * class-keyed factory map. The file also holds decode, a standalone XOR string helper with an
 * alias A; neither touches the injection setup.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.BankDepositFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeBankDepositFragment.BankDepositFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeBankDepositFragment {
    private HomeMainModule_ContributeBankDepositFragment() {}

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String decode(String encoded) {
        // Chars are taken in pairs from the end: the last gets 0x3c and the one before it 0x21.
        // For length 3, indices 2 and 0 use 0x3c and index 1 uses 0x21. Empty input skips the loop
        // and comes back empty.
        int length = encoded.length();
        char[] decoded = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char last = encoded.charAt(index);
            int next = index - 1;
            decoded[index] = (char) (last ^ 0x3c);
            // Fires only when index 0 was the unpaired char, so the code never reads index -1.
            if (next < 0) {
                break;
            }
            index = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x21);
        }
        return new String(decoded);
    }

    @Binds
    @IntoMap
    @ClassKey(BankDepositFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankDepositFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BankDepositFragmentSubcomponent extends AndroidInjector<BankDepositFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BankDepositFragment> {}
    }

    /**
     * Same result as decode; it only forwards.
     */
    public static String A(String s) { return decode(s); }
}
