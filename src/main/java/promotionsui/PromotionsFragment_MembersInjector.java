package promotionsui;

/**
 * The members injector that the component's uncalled injectPromotionsFragment names.
 * PromotionsFragment declares no member (a type only that dead code names), so there is nothing
 * to set.
 */
public final class PromotionsFragment_MembersInjector {
    public static void injectPromotionsNavigator(PromotionsFragment instance, PromotionsNavigator promotionsNavigator) {
    }
}
