/*
 * Starts FzcgServiceStub and points the fzcg.url system property at it. The FZCG converter's
 * result must then match proj4j's projection from GRS80 lon/lat to FzcgServiceStub.FUZHOU_PLANE
 * within 1e-3 on each axis. Once the server is stopped and the property cleared, the same call
 * must give {0, 0}. A second test checks that xmlResultParse reads two points in document order.
 */
package cn.com.pelrara.webgis.coordconvert;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import com.sun.net.httpserver.HttpServer;

import fzcgservice.FzcgServiceStub;

class FZCGCoordConvertTest {

	@Test
	void convertsThroughTheServiceAtFzcgUrl() throws Exception {
		// Port 0 is passed in, and the actual port is read back from the server address to build
		// the URL.
		HttpServer service = FzcgServiceStub.start(0);
		try {
			System.setProperty("fzcg.url", "http://127.0.0.1:" + service.getAddress().getPort() + "/");
			double[] xy = ConvertFactory.getConvert("FZCG", "").convert(26.08, 119.3);

			CRSFactory crs = new CRSFactory();
			ProjCoordinate expected = new CoordinateTransformFactory()
					.createTransform(crs.createFromParameters("ll", "+proj=longlat +ellps=GRS80"),
							crs.createFromParameters("fz", FzcgServiceStub.FUZHOU_PLANE))
					.transform(new ProjCoordinate(119.3, 26.08), new ProjCoordinate());
			assertArrayEquals(new double[] { expected.x, expected.y }, xy, 1e-3);
			assertEquals(430_000, xy[0], 5_000);
		} finally {
			service.stop(0);
			System.clearProperty("fzcg.url");
		}
		// Runs after the finally block, so the server is stopped and fzcg.url is cleared before
		// this call.
		assertArrayEquals(new double[] { 0, 0 }, ConvertFactory.getConvert("FZCG", "").convert(26.08, 119.3));
	}

	@Test
	void xmlResultParseReadsEveryPointInOrder() {
		List<MetaLocation> points = new FZCGCoordConvert().xmlResultParse("<R><P><OldPoint>(119.3,26.08)</OldPoint>"
				+ "<NewPoint>(100.5,200.25)</NewPoint></P><P><OldPoint>(119.4,26.1)</OldPoint>"
				+ "<NewPoint>(300.5,400.75)</NewPoint></P></R>");
		assertEquals(2, points.size());
		// OldPoint text is written as (lon, lat) but stored as {lat, lon}; NewPoint keeps its
		// written order.
		assertArrayEquals(new double[] { 26.08, 119.3 }, points.get(0).oldPoint);
		assertArrayEquals(new double[] { 100.5, 200.25 }, points.get(0).newPoint);
		assertArrayEquals(new double[] { 26.1, 119.4 }, points.get(1).oldPoint);
		assertArrayEquals(new double[] { 300.5, 400.75 }, points.get(1).newPoint);
	}
}
