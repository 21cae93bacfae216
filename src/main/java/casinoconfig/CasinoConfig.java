package casinoconfig;

public interface CasinoConfig {}
