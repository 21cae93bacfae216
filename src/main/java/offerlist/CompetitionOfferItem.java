package offerlist;

public interface CompetitionOfferItem {}
