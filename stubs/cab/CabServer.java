// Stand-in for the cab backend, which can't be had here: serves POST /cab/ws/update_driver_location.php,
// keeps each driver's last location by email and prints one line a post.
package cab;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CabServer {

	public final Map<String, String[]> locations = new ConcurrentHashMap<>();
	public final HttpServer server;

	public CabServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/cab/ws/update_driver_location.php", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] nameValue = pair.split("=", 2);
				form.put(URLDecoder.decode(nameValue[0], UTF_8), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], UTF_8) : "");
			}
			locations.put(form.get("email"), new String[] {form.get("lat"), form.get("long")});
			System.out.println("email=" + form.get("email") + " lat=" + form.get("lat") + " long=" + form.get("long"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	public static void main(String[] args) throws IOException {
		new CabServer(Integer.parseInt(args[0]));
	}
}
