/*
 * An empty class; its factory builds it with the implicit constructor.
 */
package common;

public class RxSchedulers {
}
