/*
 * Binds a BaseActivity injector subcomponent's factory into dagger-android's class-keyed map. It
 * also holds a static two-key XOR string routine that the bindings do not use.
 */
package com.zenranix.android.di;

import com.zenranix.android.Activities.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeBaseActivity {
    private ActivitiesModule_ContributeBaseActivity() {}

    @Binds
    @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseActivity> {}
    }

    /**
     * Walks backward in pairs from the last index: that index and every second one before it XOR
     * with 0x6b, and the rest with 0x43. For length 3, indices 2, 1 and 0 take 0x6b, 0x43 and
     * 0x6b; empty input gives empty output.
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i -= 2) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x6b);
            if (i - 1 >= 0) {
                chars[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x43);
            }
        }
        return new String(chars);
    }

    public static String A(String s) { return decode(s); }
}
