/*
 * Registers a LoginActivity injector subcomponent with WelcomeMainModule under WelcomeMainScope
 * and binds its factory by LoginActivity.class. It also carries a static two-key XOR string
 * routine.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.Start.LoginActivity;
import com.zenranix.android.di.welcomeMain.WelcomeMainModule;
import com.zenranix.android.di.welcomeMain.WelcomeMainScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeLoginActivity {
    private ActivitiesModule_ContributeLoginActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    @WelcomeMainScope
    @Subcomponent(modules = {WelcomeMainModule.class})
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {}
    }

    /**
     * Walks backward from the last index: that index and every second one before it XOR with 0x36,
     * and the others with 0x5e. A length-2 input keys index 1 with 0x36 and index 0 with 0x5e;
     * empty input returns empty.
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i -= 2) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x36);
            if (i - 1 >= 0) {
                chars[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x5e);
            }
        }
        return new String(chars);
    }

    /**
     * Alias that passes straight through to decode with no extra handling.
     */
    public static String A(String s) { return decode(s); }
}
