/*
 * JSON adapter that turns a string token into a WrappedValue and a JSON null into null.
 */
package unnamed;

import java.io.IOException;

public class WrapperTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // The null is consumed so the reader advances. Any other token must be a string, or
        // nextString fails.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            return new WrappedValue(reader.nextString());
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        writer.value((WrappedValue) obj);
    }
}
