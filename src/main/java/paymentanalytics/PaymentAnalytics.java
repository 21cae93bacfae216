package paymentanalytics;

public interface PaymentAnalytics {}
