package quickbet;

public interface QuickBetRepository {}
