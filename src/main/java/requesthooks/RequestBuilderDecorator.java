package requesthooks;

import okhttp3.Request;

/**
 * The point where an image request is given its last touches before it is built. The code adds
 * nothing to it: the headers come from the loaded URL.
 */
public final class RequestBuilderDecorator {

    private RequestBuilderDecorator() {
    }

    public static Request.Builder decorate(Request.Builder builder) {
        return builder;
    }
}
