/*
 * Lists three boost kinds; ordinals follow declaration order, CASHOUT first.
 */
package app.match.detail;

public enum BoostType
{
    CASHOUT, 
    MULTIPLUS, 
    BOOST;
}
