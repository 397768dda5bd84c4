package c.e.a;

import com.google.gson.Gson;

/**
 * Stand-in for Gson under its obfuscated name c.e.a.q: hands on to com.google.gson.Gson.
 */
public class q {
    private final Gson gson = new Gson();

    /** fromJson */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** toJson */
    public String a(Object src) {
        return gson.toJson(src);
    }
}
