/*
 * Holds four fixed integer resource identifiers as constants for use elsewhere in the content
 * center code.
 */
package app.contentcenter;

public final class QuadResourceIds {
   public static final int firstResourceId = 2131623972;
   public static final int fourthResourceId = 2131624489;
   public static final int secondResourceId = 2131624487;
   public static final int thirdResourceId = 2131624488;
}
