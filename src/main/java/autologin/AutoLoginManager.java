package autologin;

public interface AutoLoginManager {}
