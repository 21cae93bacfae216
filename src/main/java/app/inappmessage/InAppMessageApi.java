/*
 * Retrofit endpoints: a GET of v2/me/messages emitting one list, and a DELETE of a single message
 * by id, exposed as a Completable.
 */
package app.inappmessage;

import com.jaldavex.inappmessage.dto.InAppMessageDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface InAppMessageApi {

    @GET("v2/me/messages")
    Single<List<InAppMessageDto>> getMessages();

    @retrofit2.http.DELETE("v2/me/messages/{id}")
    Completable markAsRead(@retrofit2.http.Path("id") String id);
}
