/*
 * Glide data fetcher that downloads a GlideUrl through OkHttp and gives Glide the body as an
 * InputStream. loadData builds and enqueues the request with this object as the OkHttp callback.
 * onResponse or onFailure then reports to the Glide callback saved there, and cleanup closes the
 * stream and body afterwards.
 */
package network.glide;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import requesthooks.RequestBuilderDecorator;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Volatile so that a cancel from another thread sees the call set in loadData.
     */
    private volatile Call call;
    private DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException ignored) {
            // Closing failures are ignored.
        }

        if (this.responseBody != null) {
            this.responseBody.close();
        }

        this.callback = null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kept even for failed responses, so cleanup can close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            // Wraps the body with its declared length; OkHttp reports -1 when the server sent
            // none.
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            // Non-2xx codes, for example a 404, reach Glide as an HttpException carrying the
            // status message and code.
            this.callback.onLoadFailed(new HttpException(response.message(),response.code()));
        }

    }

    @Override
    public void cancel() {
        // Copied to a local, so the null check and cancel act on the same call even if the field
        // changes meanwhile.
        Call localCall = this.call;
        if (localCall != null) {
            localCall.cancel();
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Level 3 is Log.DEBUG, so the stack trace is logged only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        this.callback.onLoadFailed(e);
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = (new Request.Builder()).url(this.glideUrl.toStringUrl());

        for (Map.Entry<String, String> headerEntry : this.glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }

        // Runs after the URL and headers are set and before build, so whatever it adds is part of
        // the sent request.
        RequestBuilderDecorator.decorate(requestBuilder);
        Request request =requestBuilder.build();
        // Stored before enqueueing, because OkHttp may invoke onResponse or onFailure on another
        // thread as soon as the call is queued.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }
}
