/*
 * Class with no fields or methods, only its implicit no-argument constructor.
 */
package sportfilter;

public class SportFilterMapper {
}
