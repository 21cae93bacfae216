/*
 * Gson deserializer that builds a HeaderMenu from a JSON object holding an optional header string
 * and a required items array. Each element becomes a MenuItem carrying its array position, added
 * in array order.
 */
package app.chat.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class HeaderMenuDeserializer implements JsonDeserializer<HeaderMenu> {

    @Override
    public HeaderMenu deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A missing header key gives a null header, while a header that is JSON null or not a
        // primitive makes getAsString throw.
        String header = json.getAsJsonObject().has("header") ? json.getAsJsonObject().get("header").getAsString() : null;
        JsonArray items = json.getAsJsonObject().get("items").getAsJsonArray();
        HeaderMenu result = new HeaderMenu(header);
        // For items [x, y] the menu gets x with index 0, then y with index 1.
        for (int i = 0; i < items.size(); i++) {
            HeaderMenu.MenuItem menuItem = context.deserialize(items.get(i), HeaderMenu.MenuItem.class);
            menuItem.setIndex(i);
            result.addMenuItem(menuItem);
        }
        return result;
    }
}
