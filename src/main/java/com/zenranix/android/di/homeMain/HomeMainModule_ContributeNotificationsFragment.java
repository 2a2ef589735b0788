/*
 * Puts the injector factory for NotificationsFragment into Dagger Android's class-keyed map
 * through a nested subcomponent. It also offers a static XOR routine that keeps the input's
 * length. The last character uses key 0x61 and the one before it 0x46, alternating toward the
 * start. A calls that routine.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.NotificationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeNotificationsFragment {
	private HomeMainModule_ContributeNotificationsFragment() {
	}

	// XORs characters from the end of the string with two alternating keys
	public static String decode(String encoded) {
		// A null argument throws NullPointerException here, before any array is allocated.
		int length = encoded.length();
		char[] chars = new char[length];
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			// For length 2, index 1 gets 0x61 and index 0 gets 0x46. The index then drops to -1,
			// which ends the loop without reaching the break.
			chars[index] = (char) (current ^ 0x61);
			if (next < 0) {
				break;
			}
			index = next - 1;
			chars[next] = (char) (encoded.charAt(next) ^ 0x46);
		}
		return new String(chars);
	}

	@Binds
	@IntoMap
	@ClassKey(NotificationsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
		}
	}

	/**
	 * Delegates to decode with the same argument.
	 */
	public static String A(String s) { return decode(s); }
}
