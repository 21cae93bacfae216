/*
 * Gson deserializer that builds a Menu from a bare JSON array, giving each MenuItem its array
 * position before adding it in array order.
 */
package app.chat.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class MenuDeserializer implements JsonDeserializer<Menu> {

    @Override
    public Menu deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Unlike the header and button deserializers, the whole input must be the array itself,
        // and a JSON object here makes getAsJsonArray throw.
        JsonArray items = json.getAsJsonArray();
        Menu result = new Menu();
        for (int i = 0; i < items.size(); i++) {
            Menu.MenuItem menuItem = context.deserialize(items.get(i), Menu.MenuItem.class);
            menuItem.setIndex(i);
            result.addMenuItem(menuItem);
        }
        return result;
    }
}
