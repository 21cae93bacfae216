/*
 * Checked exception that only carries another throwable as its cause.
 */
package app.match.detail;

public class WrappedException extends Exception
{
    public WrappedException(final Throwable throwable) {
        super(throwable);
    }
}
