package iban;

/**
 * Gives access to an IbanFieldListener through a single getter.
 */
public interface IbanListenerProvider {

    IbanFieldListener getIbanListener();
}
