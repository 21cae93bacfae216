/*
 * Declares four boolean switches that an implementation answers, each through its own getter.
 */
package app.alleto;

public interface AppFlags {
    boolean isOptionA ();
    boolean isOptionB ();

    boolean isOptionC();
    boolean isOptionD();
}
