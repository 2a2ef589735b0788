/*
 * Makes ReminderAddFragment injectable by binding its subcomponent factory into Dagger Android's
 * class-keyed map. The class also has a static routine that XORs characters from the last index
 * backwards with 0x36 and 0x5d in turn, and A calls it. The routine reads only its argument.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.ReminderAddFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeReminderAddFragment.ReminderAddFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeReminderAddFragment {
	private HomeMainModule_ContributeReminderAddFragment() {
	}

	// XORs characters from the end of the string with two alternating keys
	public static String decode(String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		// For length 3, index 2 gets 0x36, index 1 gets 0x5d, and index 0 gets 0x36. The break
		// then stops the loop at index 0.
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			chars[index] = (char) (current ^ 0x36);
			if (next < 0) {
				break;
			}
			index = next - 1;
			// The index moves down by two before this write, so the next pass starts two positions
			// lower. Repeating the XOR restores the input.
			chars[next] = (char) (encoded.charAt(next) ^ 0x5d);
		}
		return new String(chars);
	}

	@Binds
	@IntoMap
	@ClassKey(ReminderAddFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderAddFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface ReminderAddFragmentSubcomponent extends AndroidInjector<ReminderAddFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ReminderAddFragment> {
		}
	}

	/**
	 * Returns exactly what decode returns.
	 */
	public static String A(String s) { return decode(s); }
}
