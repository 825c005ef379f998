/*
 * Holds the Koin module from TalreRixModule.INSTANCE in a static field, read when this class
 * initializes.
 */
package app.talrerix;

public abstract class DefaultNavigationFlow {

    public static final org.koin.core.module.Module flow = TalreRixModule.INSTANCE.getMODULE();

}
