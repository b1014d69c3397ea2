/*
 * Converts between a token stream and a tree of JsonNode values. read walks nested arrays and
 * objects without recursion, keeping each unfinished parent on a deque, and hands every scalar
 * token to readTerminal. writeElement does the reverse recursively, emitting nulls, numbers,
 * booleans, strings, arrays and objects. write only casts and delegates to writeElement.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

public class JsonElementAdapter extends ValueAdapter {
    public static JsonNode readTerminal(int nextToken, JsonTokenReader reader) {
        // Token kinds go through enumIndex. Indices 5 to 8 are handled as string, number, boolean
        // and null, and every other index is reported as unexpected.
        int token = CodeUtils.enumIndex(nextToken);
        switch (token) {
            case 5:
                return new JsonValue(reader.nextString());
            case 6:
                String numberStr = reader.nextString();
                // The number text is wrapped in a LazyNumber instead of being converted here.
                return new JsonValue(new LazyNumber(numberStr));
            case 7:
                return new JsonValue(Boolean.valueOf(reader.nextBoolean()));
            case 8:
                reader.nextNull();
                // Every null token maps to the one shared JsonNullValue.INSTANCE.
                return JsonNullValue.INSTANCE;
            default:
                CoroutineGuard.throwIllegalState("Unexpected token: ".concat(HashUtils2.tokenName(nextToken)));
                return null;
        }
    }

    public static void writeElement(JsonTokenWriter out, JsonNode value) throws IOException {
        // A Java null and a JsonNullValue are both written as a JSON null.
        if ((value == null || (value instanceof JsonNullValue))) {
            out.writeNull();
            return;
        }
        if ((value instanceof JsonValue)) {
            JsonValue primitive = (JsonValue) value;
            Serializable primitiveValue = primitive.value;
            if (primitiveValue instanceof Number) {
                out.writeNumber(primitive.asNumber());
                return;
            } else if (primitiveValue instanceof Boolean) {
                out.writeBoolean(primitiveValue instanceof Boolean ? ((Boolean) primitiveValue).booleanValue() : Boolean.parseBoolean(primitive.asString()));
                return;
            }
            // A primitive holding neither a Number nor a Boolean is written through asString.
            out.writeString(primitive.asString());
            return;
        }
        if ((value instanceof JsonList)) {
            out.beginArray();
            // Elements are written in list order, each through a recursive call, so the depth of
            // nesting is bounded by the call stack.
            Iterator<JsonNode> it = ((JsonList) value).elements.iterator();
            while (it.hasNext()) {
                writeElement(out, it.next());
            }
            out.endArray();
            return;
        }
        if ((value instanceof JsonMap)) {
            out.beginObject();
            // Members are walked with the map's NodeIterator. advance returns the entry node,
            // whose key is written as the name before its value.
            Iterator it2 = ((EntrySetView) value.asObject().members.entrySet()).iterator();
            while (((NodeIterator) it2).hasNext()) {
                Map.Entry<String, JsonNode> entry = (Map.Entry) ((NodeIterator) it2).advance();
                out.name(entry.getKey());
                writeElement(out, entry.getValue());
            }
            out.endObject();
            return;
        }
        // Any other JsonNode subtype is reported as something that cannot be written.
        ErrorReporter.throwForType(value.getClass(), "Couldn't write ");
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        JsonNode current;
        int nextToken = reader.peek();
        int token = CodeUtils.enumIndex(nextToken);
        // Index 0 opens an array and index 2 opens an object. Any other token is read as a single
        // scalar and returned at once.
        switch (token) {
            case 0:
                reader.beginArray();
                current = new JsonList();
                break;
            case 2:
                reader.beginObject();
                current = new JsonMap();
                break;
            default:
                current = null;
                break;
        }
        if (current == null) {
            return readTerminal(nextToken, reader);
        }
        // Containers are parsed iteratively; parents wait on the stack
        ArrayDeque<JsonNode> stack = new ArrayDeque<>();
        while (true) {
            // key is reset on each pass. It is set only when current is an object and stays null
            // for array elements.
            String key = null;
            while (reader.hasNext()) {
                if ((current instanceof JsonMap)) {
                    key = reader.nextName();
                }
                nextToken = reader.peek();
                token = CodeUtils.enumIndex(nextToken);
                JsonNode newContainer;
                if (token == 0) {
                    reader.beginArray();
                    newContainer = new JsonList();
                } else if (token == 2) {
                    reader.beginObject();
                    newContainer = new JsonMap();
                } else {
                    newContainer = null;
                }
                boolean isContainer = newContainer != null;
                if (newContainer == null) {
                    newContainer = readTerminal(nextToken, reader);
                }
                // Each child is attached to current before any descent, so a nested container is
                // linked to its parent while still empty and is filled afterwards.
                if ((current instanceof JsonList)) {
                    ((JsonList) current).elements.add(newContainer);
                } else {
                    ((JsonMap) current).members.put(key, newContainer);
                }
                // To descend, current is pushed and the new container becomes current, so the
                // inner loop goes on reading that container's children.
                if (isContainer) {
                    stack.addLast(current);
                    current = newContainer;
                }
            }
            // hasNext returned false, so the open container is closed with the end call that
            // matches its type.
            if ((current instanceof JsonList)) {
                reader.endArray();
            } else {
                reader.endObject();
            }
            // For [1,[2]], the outer list takes 1, then the inner list is added and becomes
            // current. After 2 the inner list is closed, the outer list is popped and then closed,
            // and with the stack now empty it is returned.
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        // The cast makes any value that is not a JsonNode fail with a ClassCastException before
        // anything is written.
        writeElement(out, (JsonNode) value);
    }
}
