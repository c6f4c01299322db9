/*
 * Stand-in for the Fetion web interface http://sms.api.bz/fetion.php (a web service sending a text
 * from a Fetion account, GET username, password, sendto, message), which is not reached from this
 * machine. Its main listens at the host and port of the setting fetion_url in config.properties
 * (this machine); each request is answered "ok", and its sendto and message are appended, as one
 * line "sendto<TAB>message", to the SMS outbox through the com.linkage.netmsg stand-in.
 */
package bz.api.sms;

import com.ixdetor.frame.util.Config;
import com.linkage.netmsg.NetMsgclient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Fetion {

	public static void main(String[] args) throws IOException {
		URL url = new URL(new Config().getString("fetion_url"));
		NetMsgclient outbox = new NetMsgclient().initParameters(null, 0, null, null, null);
		ServerSocket server = new ServerSocket(url.getPort(), 50, InetAddress.getByName(url.getHost()));
		System.out.println("Fetion stand-in on " + url);
		while (true) {
			try (Socket socket = server.accept()) {
				// request line "GET /fetion.php?username=..&password=..&sendto=..&message=.. HTTP/1.1", its text in UTF-8
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				String target = in.readLine().split(" ")[1];
				for (String header = in.readLine(); header != null && !header.equals(""); header = in.readLine()) {
				}
				Map<String, String> query = new HashMap<String, String>();
				if (target.indexOf('?') > -1) {
					for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
						int eq = pair.indexOf('=');
						if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
					}
				}
				outbox.sendMsg(outbox, 0, query.get("sendto"), query.get("message"), 0);
				socket.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 3\r\n\r\nok\n".getBytes(StandardCharsets.UTF_8));
			}
		}
	}
}
