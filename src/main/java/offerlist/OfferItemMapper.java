package offerlist;

public interface OfferItemMapper {}
