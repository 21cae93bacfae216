package app.payment

/**
 * The application hands out its component as the payment injector (the app's component implements
 * PaymentComponent).
 */
interface PaymentInjector {
    fun getPaymentInjector(): PaymentComponent
}

interface PaymentComponent
