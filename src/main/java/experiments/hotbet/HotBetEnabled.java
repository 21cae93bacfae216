/*
 * Eagerly created singleton for the hot bet experiment variant with hot bet.
 */
package experiments.hotbet;

public final class HotBetEnabled extends HotBetVariant
{
    public static final HotBetEnabled INSTANCE;
    
    private HotBetEnabled() {
        super("hot_bet_q121.with_hot_bet", null);
    }
    
    static {
        INSTANCE = new HotBetEnabled();
    }
}
