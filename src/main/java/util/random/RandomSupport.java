package util.random;

/**
 * helper and provider are built once when the class loads and are shared by every caller.
 */
public abstract class RandomSupport {
    public static final RandomHelper helper;
    public static final RandomProvider provider;

    static {
        RandomProvider fallbackRandomProvider;
        RandomHelper randomHelper = new RandomHelper();
        helper = randomHelper;
        // A known SDK level below 34 uses the stored provider; otherwise the platform one.
        Integer num = core.SdkVersion.level;
        // A null level also takes the platform provider.
        if (num != null && num.intValue() < 34) {
            fallbackRandomProvider = new StoredRandomProvider();
        } else {
            fallbackRandomProvider = new PlatformRandomProvider();
        }
        provider = fallbackRandomProvider;
    }
}
