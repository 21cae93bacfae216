package banner;

/**
 * The members injector that the component's uncalled injectBannerView names. BannerView declares
 * no member (a type only that dead code names), so there is nothing to set.
 */
public final class BannerViewInjector {
    public static void injectContentRepository(BannerView instance, ContentRepository contentRepository) {
    }
}
