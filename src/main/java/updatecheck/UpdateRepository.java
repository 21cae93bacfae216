package updatecheck;

public interface UpdateRepository {}
