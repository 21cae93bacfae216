package accounts;

public interface AccountRepository {}
