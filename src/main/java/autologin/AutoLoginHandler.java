/*
 * Declares nothing except an empty nested Factory interface, which has no members either.
 */
package autologin;

public interface AutoLoginHandler {
  interface Factory {}
}
