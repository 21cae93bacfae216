/*
 * Empty interface; implementers need provide no methods at all.
 */
package accountlinking;

public interface AccountLinkingManager {}
