/*
 * Generic interface whose one method, subscribe, accepts a Reactive Streams Subscriber of T.
 */
package w40;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface a_2<T> {

    public void subscribe(org.reactivestreams.Subscriber<? super T> s);

}
