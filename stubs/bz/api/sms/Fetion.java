/*
 * Stand-in for the Fetion web interface http://sms.api.bz/fetion.php (a web service sending a text
 * from a Fetion account, GET username, password, sendto, message), which is not reached from this
 * machine. Its main listens at the host and port of the setting fetion_url in config.properties
 * (this machine); each request is answered "ok", and its sendto and message are appended, as one
 * line "sendto<TAB>message" in UTF-8, to the outbox file named by the setting sms_outbox (default:
 * sms_outbox.txt under java.io.tmpdir), as the com.linkage.netmsg stand-in does.
 */
package bz.api.sms;

import com.ixdetor.frame.util.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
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
		Config config = new Config();
		URL url = new URL(config.getString("fetion_url"));
		String path = config.getString("sms_outbox");
		if (path.equals("")) path = new File(System.getProperty("java.io.tmpdir"), "sms_outbox.txt").getPath();
		File outbox = new File(path);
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
				try (Writer out = new OutputStreamWriter(new FileOutputStream(outbox, true), StandardCharsets.UTF_8)) {
					out.write(query.get("sendto") + "\t" + query.get("message") + "\n");
				}
				socket.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 3\r\n\r\nok\n".getBytes(StandardCharsets.UTF_8));
			}
		}
	}
}
