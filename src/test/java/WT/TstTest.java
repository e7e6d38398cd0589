/*
 * Starts an embedded Jetty server on the web app directory, sends a GET and then a POST to /tst,
 * and checks that each response begins with the canonical web app path and names the running Java
 * version.
 */
package WT;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class TstTest {

	@Test
	public void getAndPostShowRealPathAndProperties() throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 lets the system choose a free port, which getLocalPort reads back once the server
		// has started.
		connector.setPort(0);
		server.addConnector(connector);
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		try {
			String webapp = new File("src/main/webapp").getCanonicalPath();
			String version = "java.version ::: " + System.getProperty("java.version");
			for (String method : new String[] {"GET", "POST"}) {
				HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + connector.getLocalPort() + "/tst").openConnection();
				c.setRequestMethod(method);
				// The \A delimiter makes the whole response body a single token.
				String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				assertTrue(method + ": " + body, body.startsWith(webapp) && body.contains(version));
			}
		} finally {
			server.stop();
		}
	}
}
