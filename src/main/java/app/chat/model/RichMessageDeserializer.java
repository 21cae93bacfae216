/*
 * Gson deserializer that reads the type string of a JSON object and picks the content class from
 * it. ChatWindowMenu content becomes a HeaderMenu and ChatWindowButton content becomes an
 * ArticleViewState. Any other type keeps the raw JsonObject as content.
 */
package app.chat.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class RichMessageDeserializer implements JsonDeserializer<RichMessage> {

    @Override
    public RichMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObj = json.getAsJsonObject();
        // A missing type key makes get return null and the call throw, so every message must carry
        // one.
        String messageType = jsonObj.get("type").getAsString();
        switch (messageType) {
            case "ChatWindowMenu":
                // The whole object, type key included, is handed on, so the header and items
                // fields sit beside type.
                return new RichMessage(messageType, context.deserialize(jsonObj, HeaderMenu.class));
            case "ChatWindowButton":
                return new RichMessage(messageType, context.deserialize(jsonObj, ArticleViewState.class));
        }
        // For unmatched types, callers read the content with getContent(JsonObject.class).
        return new RichMessage(messageType, jsonObj);
    }

}
