package meldalio;

public interface PaymentMeldaLio {}
