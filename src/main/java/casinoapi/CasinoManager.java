package casinoapi;

public class CasinoManager {
  private final casinoapi.CasinoRepository casinoRepository;

  private final kotlin.jvm.functions.Function0<Boolean> loggedInCheckFactory;

  public CasinoManager(casinoapi.CasinoRepository casinoRepository, kotlin.jvm.functions.Function0<Boolean> loggedInCheckFactory) {
    this.casinoRepository = casinoRepository;
    this.loggedInCheckFactory = loggedInCheckFactory;
  }
}
