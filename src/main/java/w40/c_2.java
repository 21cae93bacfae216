/*
 * Declares two void methods: p with a long argument, and cancel.
 */
package w40;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface c_2 {

    public void p(long n);

    public void cancel();

}
