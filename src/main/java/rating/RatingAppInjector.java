package rating;

/**
 * Members injector of the store rating dialog: the component hands it its rating actions.
 */
public final class RatingAppInjector {
    public static void inject(StoreRatingAppDialogFragment instance, RatingActions viewModel) {
        instance.viewModel = viewModel;
    }
}
