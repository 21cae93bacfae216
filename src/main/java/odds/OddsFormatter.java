package odds;

public class OddsFormatter {}
