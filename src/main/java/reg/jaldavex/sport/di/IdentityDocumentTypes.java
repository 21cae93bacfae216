/*
 * Declares an empty class that IdentityDocumentTypes_Factory instantiates on each get().
 */
package reg.jaldavex.sport.di;

public class IdentityDocumentTypes {
}
