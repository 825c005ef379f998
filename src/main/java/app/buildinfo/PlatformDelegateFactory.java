package app.buildinfo;

import factory.BaseFactory;
import platform.LegacyPlatformDelegate;
import kotlin.random.Random;
import util.random.ThreadLocalRandomProvider;

public final class PlatformDelegateFactory extends BaseFactory {
    public PlatformDelegateFactory() {
        super(0);
    }

    public final Random createPlatformDelegate() {
        Integer sdk = SdkVersion.sdkInt;
        return sdk != null && sdk < 34 ? new LegacyPlatformDelegate() : new ThreadLocalRandomProvider(0);
    }

    public PlatformDelegateFactory(int ignored) {
        super(0);
    }
}
