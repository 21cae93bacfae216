package userstate;

import com.jaldavex.user.UserSessionManager;

import reactive.StateStream;

/** The user state module: the state stream the component reads (the type declares no member). */
public final class UserStateModule {
    private UserStateModule() {
    }

    public static StateStream<Boolean> provideState(UserSessionManager userSessionManager) {
        return new StateStream<Boolean>() { };
    }
}
