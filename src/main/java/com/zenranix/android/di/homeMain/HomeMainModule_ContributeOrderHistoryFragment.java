/*
 * Adds OrderHistoryFragment to Dagger Android's class-keyed injector map through a subcomponent
 * declared here. It also carries a static routine that returns a string of the same length with
 * each character XORed by 0x77 or 0x19. A forwards to that routine.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.OrderHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeOrderHistoryFragment.OrderHistoryFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeOrderHistoryFragment {
	private HomeMainModule_ContributeOrderHistoryFragment() {
	}

	// XORs characters from the end of the string with two alternating keys
	public static String decode(String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		// Counting starts at the last index, so key choice depends on position from the end. For
		// length 5, indices 4, 2 and 0 get 0x77; indices 3 and 1 get 0x19.
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			chars[index] = (char) (current ^ 0x77);
			// Odd lengths leave this check as the only exit; even lengths end when the index drops
			// below zero.
			if (next < 0) {
				break;
			}
			index = next - 1;
			chars[next] = (char) (encoded.charAt(next) ^ 0x19);
		}
		return new String(chars);
	}

	@Binds
	@IntoMap
	@ClassKey(OrderHistoryFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> {
		}
	}

	/**
	 * Gives the same result as decode for any argument.
	 */
	public static String A(String s) { return decode(s); }
}
