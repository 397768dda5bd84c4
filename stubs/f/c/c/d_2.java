// Stand-in for an obfuscated name of Java-WebSocket (served as org.java-websocket:Java-WebSocket):
// the connection's ReadyState.
package f.c.c;

import org.java_websocket.enums.ReadyState;

public final class d_2 {
    public static final ReadyState OPEN = ReadyState.OPEN;

    private d_2() {
    }
}
