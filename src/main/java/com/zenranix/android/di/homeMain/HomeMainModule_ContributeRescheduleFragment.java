/*
 * Makes RescheduleFragment injectable through Dagger Android's class-keyed factory map. It also
 * holds a static routine that returns a new string of the same length, with characters XORed by 6
 * or 0x52 depending on their distance from the end. A passes its argument to that routine.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.RescheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeRescheduleFragment.RescheduleFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeRescheduleFragment {
	private HomeMainModule_ContributeRescheduleFragment() {
	}

	// XORs characters from the end of the string with two alternating keys
	public static String decode(String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		// The loop covers two positions per pass. With an empty string the index starts at -1, the
		// loop is skipped and an empty string comes back.
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			// Key 6 changes only the low three bits. For length 4, indices 3, 2, 1, 0 get 6, 0x52,
			// 6, 0x52.
			chars[index] = (char) (current ^ 6);
			if (next < 0) {
				break;
			}
			index = next - 1;
			chars[next] = (char) (encoded.charAt(next) ^ 0x52);
		}
		return new String(chars);
	}

	@Binds
	@IntoMap
	@ClassKey(RescheduleFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RescheduleFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface RescheduleFragmentSubcomponent extends AndroidInjector<RescheduleFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<RescheduleFragment> {
		}
	}

	/**
	 * Forwards to decode unchanged.
	 */
	public static String A(String s) { return decode(s); }
}
