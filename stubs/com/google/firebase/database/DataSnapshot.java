// Stand-in for the Firebase Realtime Database's DataSnapshot: one node of the local JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The value of one node. A missing node (or a JSON null) gives a snapshot that does not exist and
 * whose value is null.
 */
public class DataSnapshot {

    private static final Gson GSON = new Gson();

    /** The node, or null when it does not exist. */
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node == null || node.isJsonNull() ? null : node;
    }

    public boolean exists() {
        return node != null;
    }

    /** True for a non-empty object or array. */
    public boolean hasChildren() {
        if (node == null) {
            return false;
        }
        if (node.isJsonObject()) {
            return !node.getAsJsonObject().entrySet().isEmpty();
        }
        return node.isJsonArray() && node.getAsJsonArray().size() > 0;
    }

    /** The child nodes: an object's in key order, an array's in index order. Nulls are skipped. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                addIfPresent(children, entry.getValue());
            }
        } else if (node != null && node.isJsonArray()) {
            for (JsonElement element : node.getAsJsonArray()) {
                addIfPresent(children, element);
            }
        }
        return children;
    }

    /**
     * The node at a path below this one, such as "link" or "a/b". An array's children are named
     * by their index ("0", "1", ...).
     */
    public DataSnapshot child(String path) {
        JsonElement current = node;
        for (String key : path.split("/")) {
            if (current == null || key.isEmpty()) {
                continue;
            }
            current = childOf(current, key);
        }
        return new DataSnapshot(current);
    }

    /**
     * The value as plain Java: String, Boolean, Long or Double, Map (in key order), List, or null
     * when the node does not exist.
     */
    public Object getValue() {
        return toJava(node);
    }

    /** The node's JSON mapped to valueType with Gson, or null when the node does not exist. */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : GSON.fromJson(node, valueType);
    }

    private static void addIfPresent(List<DataSnapshot> children, JsonElement element) {
        if (element != null && !element.isJsonNull()) {
            children.add(new DataSnapshot(element));
        }
    }

    private static JsonElement childOf(JsonElement parent, String key) {
        if (parent.isJsonObject()) {
            return parent.getAsJsonObject().get(key);
        }
        if (parent.isJsonArray()) {
            JsonArray array = parent.getAsJsonArray();
            try {
                int index = Integer.parseInt(key);
                return index >= 0 && index < array.size() ? array.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsString();
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return Double.parseDouble(number);
        }
    }
}
