package app.inappmessage;

import com.jaldavex.inappmessage.dto.InAppMessageDto;

import io.reactivex.Completable;
import io.reactivex.t_2;

import java.util.List;

import t50.f_2;

public interface InAppMessageApi {

    @f_2("v2/me/messages")
    t_2<List<InAppMessageDto>> getMessages();

    /**
     * Returns a Completable, so completion carries no value, only success or error.
     */
    @t50.b_2("v2/me/messages/{id}")
    Completable markAsRead(@t50.s_2("id") String id);
}
