package slipsettings;

public interface JalveDorSettings {}
