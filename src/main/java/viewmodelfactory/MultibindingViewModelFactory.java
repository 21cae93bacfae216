/*
 * An empty interface holding an empty nested Factory interface.
 */
package viewmodelfactory;

public interface MultibindingViewModelFactory {
  interface Factory {}
}
