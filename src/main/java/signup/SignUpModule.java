/*
 * Declares nothing; the interface is an empty named type.
 */
package signup;

public interface SignUpModule {}
