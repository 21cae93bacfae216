package registeremail;

public interface RegisterEmailBinder {}
