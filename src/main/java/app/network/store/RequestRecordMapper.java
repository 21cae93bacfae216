/*
 * Maps PendingRequest objects to and from rows of the request table. toContentValues stores the
 * method as its enum name, the url as text, headers and payload as ObjectSerializer blobs, and
 * timestamp and ttl as longs. fromCursor looks up each column by name and rebuilds the request, so
 * the two methods must agree on column names and encodings.
 */
package app.network.store;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import app.serialization.ObjectSerializer;
import app.serialization.SerializationException;

import app.sqlite.SqlDatabase;

import app.persistence.TableMapper;

public class RequestRecordMapper extends TableMapper<PendingRequest> {
    public RequestRecordMapper(SqlDatabase sqlDatabase) {
        // Binds this mapper to the table named request. getColumnIndexOrThrow below fails if any
        // expected column is missing from it.
        super("request", sqlDatabase);
    }

    @Override
    public ContentValues toContentValues(PendingRequest pendingRequest) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("request_id", pendingRequest.getRequestId());
        contentValues.put("method", pendingRequest.getMethod().name());
        contentValues.put("url", pendingRequest.getUrl().toString());
        contentValues.put("headers", ObjectSerializer.serialize(pendingRequest.getHeaders()));
        contentValues.put("payload", ObjectSerializer.serialize(pendingRequest.getPayload()));
        contentValues.put("timestamp", Long.valueOf(pendingRequest.getTimestamp()));
        contentValues.put("ttl", Long.valueOf(pendingRequest.getTtl()));
        return contentValues;
    }

    @Override
    public PendingRequest fromCursor(Cursor cursor) {
        String requestId = cursor.getString(cursor.getColumnIndexOrThrow("request_id"));
        // valueOf throws IllegalArgumentException for method text that matches no HttpMethod
        // constant, so rows must hold exact names such as POST.
        HttpMethod method = HttpMethod.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("method")));
        String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        // Unreadable or mistyped blobs fall back to empty maps.
        Map<String, String> emptyHeaders = new HashMap<>();
        Map<String, String> headers;
        try {
            headers = (Map) ObjectSerializer.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("headers")));
        } catch (SerializationException | ClassCastException ignored) {
            headers = emptyHeaders;
        }
        Map<String, Object> payload = new HashMap<>();
        try {
            payload = (Map) ObjectSerializer.deserialize(cursor.getBlob(cursor.getColumnIndexOrThrow("payload")));
        } catch (SerializationException | ClassCastException ignored) {
        }
        Map<String, Object> payloadMap = payload;
        // The constructor argument order differs from the column order: url, method, payload,
        // headers, timestamp, ttl, then requestId.
        return new PendingRequest(url, method, payloadMap, headers, cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")), cursor.getLong(cursor.getColumnIndexOrThrow("ttl")), requestId);
    }
}
