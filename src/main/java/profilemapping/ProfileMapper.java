/*
 * An empty class, made through its implicit no-argument constructor.
 */
package profilemapping;

public class ProfileMapper {
}
