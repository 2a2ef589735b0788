/*
 * Makes NewAccountFragment injectable through Dagger Android by binding a per-fragment
 * subcomponent factory into the class-keyed map. A static routine also rebuilds a string by XORing
 * each character with one of two keys, chosen by position counted from the end. A forwards to that
 * routine.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.NewAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeNewAccountFragment.NewAccountFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeNewAccountFragment {
	private HomeMainModule_ContributeNewAccountFragment() {
	}

	// XORs characters from the end of the string with two alternating keys
	public static String decode(String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		// Starting at the last index makes key choice depend on distance from the end. For length
		// 4, indices 3, 2, 1, 0 get 0x6f, 0x66, 0x6f, 0x66.
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			chars[index] = (char) (current ^ 0x6f);
			if (next < 0) {
				break;
			}
			index = next - 1;
			// Both keys are below 0x80, so only the low seven bits of a char can change. Running
			// decode on its output gives back the input.
			chars[next] = (char) (encoded.charAt(next) ^ 0x66);
		}
		return new String(chars);
	}

	@Binds
	@IntoMap
	@ClassKey(NewAccountFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewAccountFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface NewAccountFragmentSubcomponent extends AndroidInjector<NewAccountFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<NewAccountFragment> {
		}
	}

	/**
	 * Forwards to decode without change.
	 */
	public static String A(String s) { return decode(s); }
}
