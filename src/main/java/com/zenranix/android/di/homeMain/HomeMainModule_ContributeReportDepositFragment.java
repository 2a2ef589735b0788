/*
 * Registers ReportDepositFragment for Dagger Android injection: its subcomponent factory is bound
 * into the multibound map keyed by fragment class.
 */
package com.zenranix.android.di.homeMain;

import com.zenranix.android.fragments.Account.ReportDepositFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeMainModule_ContributeReportDepositFragment.ReportDepositFragmentSubcomponent.class)
public abstract class HomeMainModule_ContributeReportDepositFragment {
	private HomeMainModule_ContributeReportDepositFragment() {
	}

	/**
	 * Keying by ReportDepositFragment.class ties this factory to that exact class, not to its
	 * subclasses.
	 */
	@Binds
	@IntoMap
	@ClassKey(ReportDepositFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportDepositFragmentSubcomponent.Factory factory);

	@Subcomponent
	public interface ReportDepositFragmentSubcomponent extends AndroidInjector<ReportDepositFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ReportDepositFragment> {
		}
	}
}
