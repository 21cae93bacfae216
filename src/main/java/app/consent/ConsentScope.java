/*
 * Package-private enum giving two consent scopes the fixed integer ids 1 and 2.
 */
package app.consent;

enum ConsentScope {
    Publicity(1),
    Audience(2);
    
    private final int id;

    private ConsentScope(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
