package iban2;

import android.content.Context;

import iban.IbanRepository;
import threading.AppSchedulers;

/**
 * Built by the app component over the application context, the IBAN repository, the schedulers
 * and the context; keeps them.
 */
public class IbanLocalStore {
    private final Context applicationContext;
    private final IbanRepository ibanRepository;
    private final AppSchedulers appSchedulers;
    private final Context context;

    public IbanLocalStore(Context applicationContext, IbanRepository ibanRepository, AppSchedulers appSchedulers, Context context) {
        this.applicationContext = applicationContext;
        this.ibanRepository = ibanRepository;
        this.appSchedulers = appSchedulers;
        this.context = context;
    }
}
