package com.jaldavex.sdk.paging;

import java.util.List;

/**
 * Pages and errors are observed on separate streams; errors are typed as Throwable.
 */
public interface PagingDataSource<T> {

    io.reactivex.m_2<Throwable> observeErrors();

    io.reactivex.m_2<List<T>> observePages();

    void refresh();
}
