package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;

/**
 * Stand-in for the live room's chat server: a Java-WebSocket server that sends every room member
 * {"onlineUserNumber":n} when someone joins or leaves, and sends each message it receives on to
 * all members (the sender included). The app connects to it on the port after app.server's
 * (see LivePlayActivity.chatUri).
 * <p>
 * Run: java -cp target/classes:... backend.ChatPeer [PORT]
 */
public class ChatPeer extends WebSocketServer {

    public ChatPeer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        broadcast("{\"onlineUserNumber\":" + getConnections().size() + "}");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        broadcast("{\"onlineUserNumber\":" + getConnections().size() + "}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        System.out.println("chat: " + message);
        broadcast(message);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("chat error: " + ex);
    }

    @Override
    public void onStart() {
        System.out.println("chat peer on ws://127.0.0.1:" + getPort() + "/");
    }

    public static void main(String[] args) {
        new ChatPeer(args.length > 0 ? Integer.parseInt(args[0]) : 8100).start();
    }
}
