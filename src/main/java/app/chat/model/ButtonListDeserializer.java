/*
 * Gson deserializer that builds one ArticleViewState from the items array inside a JSON object.
 * Each element is deserialized as a ButtonItem through the context, stamped with its array
 * position and then added in array order.
 */
package app.chat.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ButtonListDeserializer implements JsonDeserializer<ArticleViewState> {

    @Override
    public ArticleViewState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws if the input is not a JSON object or has no items key, since get returns null
        // there.
        JsonArray items = json.getAsJsonObject().get("items").getAsJsonArray();
        ArticleViewState result = new ArticleViewState();
        for (int i = 0; i < items.size(); i++) {
            ArticleViewState.ButtonItem menuItem = context.deserialize(items.get(i), ArticleViewState.ButtonItem.class);
            // The index is the element's position in the array, so for three items the last one
            // gets 2.
            menuItem.setIndex(i);
            result.addButton(menuItem);
        }
        return result;
    }
}
