/*
 * Stand-in for the Fuzhou city coordinate conversion service that FZCGCoordConvert calls (the
 * real service can't be reached here). It listens on 127.0.0.1 at the port given as its argument
 * and answers GET ?points=lon,lat;lon,lat;... with one Point per input, in order:
 * <Result><Point><OldPoint>(lon,lat)</OldPoint><NewPoint>(x,y)</NewPoint></Point>...</Result>
 * x and y are the easting and northing of a 3-degree Gauss-Krueger zone at 120 E on GRS80 with a
 * 500000 m false easting, projected with proj4j.
 */
package fzcgservice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import com.sun.net.httpserver.HttpServer;

public class FzcgServiceStub {

	public static final String FUZHOU_PLANE = "+proj=tmerc +lat_0=0 +lon_0=120 +k=1 +x_0=500000 +y_0=0 +ellps=GRS80 +units=m";

	/**
	 * Starts the service on 127.0.0.1:port (0 picks a free port) and returns it running.
	 */
	public static HttpServer start(int port) throws IOException {
		CRSFactory crsFactory = new CRSFactory();
		CoordinateTransform transform = new CoordinateTransformFactory().createTransform(
				crsFactory.createFromParameters("lonlat", "+proj=longlat +ellps=GRS80"),
				crsFactory.createFromParameters("fuzhou", FUZHOU_PLANE));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			StringBuilder xml = new StringBuilder("<Result>");
			for (String point : query.substring(query.indexOf("points=") + "points=".length()).split(";")) {
				String[] lonLat = point.split(",");
				ProjCoordinate xy = transform.transform(
						new ProjCoordinate(Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1])), new ProjCoordinate());
				xml.append("<Point><OldPoint>(").append(point).append(")</OldPoint><NewPoint>(")
						.append(xy.x).append(',').append(xy.y).append(")</NewPoint></Point>");
			}
			byte[] body = xml.append("</Result>").toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/xml");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("FZCG service stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
