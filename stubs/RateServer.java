// Stands in for the rate service on port 8089; each CODE=RATE argument gives the units of CODE to one common unit.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class RateServer {
	public static void main(String[] args) throws Exception {
		Map<String, Double> rates = new HashMap<>();
		for (String arg : args) {
			String[] pair = arg.split("=");
			rates.put(pair[0].toLowerCase(), Double.parseDouble(pair[1]));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(8089), 0);
		server.createContext("/", exchange -> {
			String[] path = exchange.getRequestURI().getPath().split("/");
			Double from = rates.get(path[1].toLowerCase()), to = rates.get(path[2].toLowerCase());
			if (from == null || to == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = String.valueOf(Double.parseDouble(path[3]) * to / from).getBytes();
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
	}
}
