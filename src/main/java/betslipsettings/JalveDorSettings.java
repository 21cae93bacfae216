package betslipsettings;

public interface JalveDorSettings {}
