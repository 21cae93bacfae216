package rating;

/**
 * Members injector of the rating dialogs: the component hands each its rating actions.
 */
public final class RatingAppInjector {
    public static void inject(StoreRatingAppDialogFragment instance, RatingActions viewModel) {
        instance.viewModel = viewModel;
    }

    public static void inject(NoStoreRatingAppDialogFragment instance, RatingActions viewModel) {
        instance.viewModel = viewModel;
    }
}
