package com.jaldavex.sdk.paging;

import okhttp3.u_2;

public final class PagingHeaders {

    public static final Integer parseTotalCount(u_2 headers) {
        String header;
        if (headers != null) {
            header = headers.b("X-TOTAL-COUNT");
        } else {
            header = null;
        }
        // A null value gives null; non-numeric text throws NumberFormatException.
        return header != null ? Integer.parseInt(header) : null;
    }

}
