/*
 * An empty interface that declares no formatting settings.
 */
package formatting;

public interface FormattingConfig {}
