/*
 * Contract for emitting pages and errors as separate Observable streams, plus refresh.
 */
package com.jaldavex.sdk.paging;

import java.util.List;

public interface PagingDataSource<T> {

    io.reactivex.Observable<Throwable> observeErrors();

    io.reactivex.Observable<List<T>> observePages();

    void refresh();
}
