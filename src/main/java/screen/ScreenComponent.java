/*
 * Empty interface whose only member is an empty nested Factory interface.
 */
package screen;

public interface ScreenComponent {
  interface Factory {}
}
