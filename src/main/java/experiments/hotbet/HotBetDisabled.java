/*
 * Eagerly created singleton for the hot bet experiment variant without hot bet.
 */
package experiments.hotbet;

public final class HotBetDisabled extends HotBetVariant
{
    public static final HotBetDisabled INSTANCE;
    
    private HotBetDisabled() {
        super("hot_bet_q121.without_hot_bet", null);
    }
    
    static {
        INSTANCE = new HotBetDisabled();
    }
}
