/*
 * Adds MainFragmentLegacy to Dagger Android's class-keyed map of injector factories through a
 * subcomponent declared here. The class also holds a static character XOR routine, reached
 * directly or through A. The routine uses no injection state, so it can be called at any time.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.MainFragmentLegacy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeMainFragmentLegacy.MainFragmentLegacySubcomponent.class)
public abstract class HomeMainModule_ContributeMainFragmentLegacy {
	private HomeMainModule_ContributeMainFragmentLegacy() {
	}

	// XORs characters from the end of the string with two alternating keys
	public static String decode(String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		// Keys are chosen by distance from the end: for length 3, index 2 gets 0x2b, index 1 gets
		// 0x4a, then index 0 gets 0x2b again. Each pass handles two positions.
		int index = length - 1;
		while (index >= 0) {
			char current = encoded.charAt(index);
			int next = index - 1;
			chars[index] = (char) (current ^ 0x2b);
			// With an odd length, the pass that reaches index 0 stops here, so nothing is written
			// at -1. An empty input skips the loop and returns an empty string.
			if (next < 0) {
				break;
			}
			index = next - 1;
			chars[next] = (char) (encoded.charAt(next) ^ 0x4a);
		}
		return new String(chars);
	}

	@Binds
	@IntoMap
	@ClassKey(MainFragmentLegacy.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentLegacySubcomponent.Factory factory);

	@Subcomponent
	public interface MainFragmentLegacySubcomponent extends AndroidInjector<MainFragmentLegacy> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MainFragmentLegacy> {
		}
	}

	/**
	 * Returns exactly what decode returns for the same argument.
	 */
	public static String A(String s) { return decode(s); }
}
