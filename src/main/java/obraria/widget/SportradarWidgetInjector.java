package obraria.widget;

import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView;

/**
 * Members injector of the web widget view: the component hands it the widget that drives it.
 */
public final class SportradarWidgetInjector {
    public static void injectSportradarWidget(ObraRiaWidgetView instance, SportradarWidget viewModel) {
        instance.viewModel = viewModel;
    }
}
