package offerfilters;

public interface FilterRepository {}
