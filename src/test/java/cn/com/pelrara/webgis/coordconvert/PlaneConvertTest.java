/*
 * Checks plane conversions against proj4j and against formulas recomputed in the test. Covered are
 * four-parameter Gauss projections on each ellipsoid, shift, rotation, scale and swap, first-point
 * versus per-point zones, and seven-parameter transforms. Also covered are six-parameter maps, the
 * city formula types, Gaode and Baidu offsets, backward parameters, approximate inverse searches,
 * category checks and batch conversion. Converters come from the factories with a type and a
 * #-separated parameter string. For plane types, CoordConvertFactory also gets an empty conversion
 * code.
 */
package cn.com.pelrara.webgis.coordconvert;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import cn.com.pelrara.webgis.bean.MyLatLng;

/**
 * WGS84 to city planes by parameters and by city formulas, and back.
 */
class PlaneConvertTest {
	static final double LAT = 39.91;
	static final double LON = 115.2;

	/** proj4j's transverse Mercator at 117 E without false easting, as {north, east}. */
	static double[] proj4jPlane(String ellipsoid) {
		CRSFactory crs = new CRSFactory();
		ProjCoordinate p = new CoordinateTransformFactory()
				.createTransform(crs.createFromParameters("ll", "+proj=longlat " + ellipsoid),
						crs.createFromParameters("tm", "+proj=tmerc +lon_0=117 +k=1 +x_0=0 +y_0=0 " + ellipsoid))
				.transform(new ProjCoordinate(LON, LAT), new ProjCoordinate());
		// proj4j returns east in x and north in y; they are swapped to match gaussProject's
		// {north, east} order.
		return new double[] { p.y, p.x };
	}

	static double[] plane(String type, String parms) {
		return CoordConvertFactory.getConvert(type, parms, "").convert(LAT, LON);
	}

	@Test
	void fourParamsProjectOnTheEllipsoidOfTheirType() {
		// 0#0#0#1#0#117 leaves the Gauss projection untouched: no shift or rotation, scale 1, no
		// swap and meridian 117 E.
		double[] bj54 = plane("BJ54", "0#0#0#1#0#117");
		double[] xa80 = plane("XA80", "0#0#0#1#0#117");
		double[] wgs84 = plane("WGS84", "0#0#0#1#0#117");
		assertArrayEquals(proj4jPlane("+ellps=krass"), bj54, 1e-3);
		assertArrayEquals(proj4jPlane("+ellps=IAU76"), xa80, 1e-3);
		assertArrayEquals(proj4jPlane("+ellps=WGS84"), wgs84, 1e-3);
		// Requires the ellipsoids to differ in northing by more than 10 m and 1 m, so the three
		// comparisons above cannot pass with one shared ellipsoid.
		assertTrue(Math.abs(bj54[0] - xa80[0]) > 10 && Math.abs(xa80[0] - wgs84[0]) > 1);
		// ConvertFactory's unmatched types, BJ54 among them, are four parameters on Beijing 54
		ConvertFactory.factory.clear();
		assertArrayEquals(bj54, ConvertFactory.getConvert("BJ54", "0#0#0#1#0#117").convertCoord(LON, LAT), 1e-9);
		assertArrayEquals(xa80, ConvertFactory.getConvert("XA80", "0#0#0#1#0#117").convert(LAT, LON), 1e-9);
	}

	@Test
	void fourParamsShiftRotateScaleAndSwap() {
		double[] g = plane("WGS84", "0#0#0#1#0#117");
		double t = 0.001;
		double k = 1.0001;
		// The expected values come from the four-parameter formula with DX 100, DY 200, T 0.001
		// rad and K 1.0001, applied to the raw Gauss {north, east}.
		double x = 100 + k * (g[0] * Math.cos(t) - g[1] * Math.sin(t));
		double y = 200 + k * (g[0] * Math.sin(t) + g[1] * Math.cos(t));
		assertArrayEquals(new double[] { x, y }, plane("WGS84", "100#200#0.001#1.0001#0#117"), 1e-6);
		// The fifth field 1 swaps the outputs, so the same two numbers come back as {y, x}.
		assertArrayEquals(new double[] { y, x }, plane("WGS84", "100#200#0.001#1.0001#1#117"), 1e-6);
		// without a meridian the first point's 3-degree zone (114 E here) is kept for later points
		CoordConvert zoned = CoordConvertFactory.getConvert("WGS84", "0#0#0#1", "");
		// With only four fields L0 stays 0. The first convert at 115.2 E sets it to round(115.2 /
		// 3) · 3 = round(38.4) · 3 = 114, matching the explicit 114 converter.
		assertArrayEquals(CoordConvertFactory.getConvert("WGS84", "0#0#0#1#0#114", "").convert(LAT, LON), zoned.convert(LAT, LON), 1e-6);
		assertArrayEquals(g, plane("WGS84", "0#0#0#1#0#117"), 1e-6);
		assertFalse(Arrays.equals(g, zoned.convert(LAT, 116.9)));
		// On its own, 116.9 E would round to 117 (38.97 rounds to 39). The kept 114 meridian
		// instead puts the point about 2.9 degrees east, roughly 247 km at this latitude, so the
		// east value exceeds 150 km.
		assertTrue(zoned.convert(LAT, 116.9)[1] > 150_000);
	}

	@Test
	void badFourParamsKeepTheDefaults() {
		// Parsing "x" as the third field throws before any field is stored, so DX and DY stay 0
		// although 100 and 200 parsed. Null parms skip parsing altogether. Both cases must equal
		// the identity parameters.
		assertArrayEquals(plane("WGS84", "0#0#0#1"), plane("WGS84", "100#200#x#1"), 1e-9);
		assertArrayEquals(plane("WGS84", "0#0#0#1"), plane("WGS84", null), 1e-9);
	}

	@Test
	void sevenParams() {
		double[] zero = plane("7WGS84", "0#0#0#0#0#0#0#117");
		// With all seven parameters zero and meridian 117, the XYZ round trip must reproduce the
		// four-parameter Gauss result plus a 500000 m false easting to within a micrometre.
		assertArrayEquals(plane("WGS84", "0#500000#0#1#0#117"), zero, 1e-6);
		// Without an eighth field L0 is 0, so each point picks its own zone: 115.2 / 3 = 38.4
		// rounds to 38, giving meridian 114.
		assertArrayEquals(plane("7WGS84", "0#0#0#0#0#0#0#114"), plane("7WGS84", "0#0#0#0#0#0#0"), 1e-6);
		double[] shifted = plane("7WGS84", "0#0#100#0#0#0#0#117");
		// 100 m up the earth's axis moves the point north by about 100 m * cos(lat)
		assertEquals(100 * Math.cos(Math.toRadians(LAT)), shifted[0] - zero[0], 1);
		assertEquals(0, shifted[1] - zero[1], 3);
		// one arc-second about the z axis moves the point along its parallel
		double[] rotated = plane("7WGS84", "0#0#0#0#0#1#0#117");
		double parallel = 6378137 * Math.cos(Math.toRadians(LAT)) / CoordConst.P_2;
		assertEquals(parallel, Math.hypot(rotated[0] - zero[0], rotated[1] - zero[1]), 0.5);
		double[] scaled = plane("7WGS84", "0#0#0#0#0#0#1#117");
		assertTrue(Math.abs(scaled[0] - zero[0]) > 0.01);
		// Projecting onto the Beijing 54 or Xi'an 80 ellipsoid instead of WGS84 must move the
		// north value by more than 10 m and 1 m respectively.
		assertTrue(Math.abs(plane("7BJ54", "0#0#0#0#0#0#0#117")[0] - zero[0]) > 10);
		assertTrue(Math.abs(plane("7XA80", "0#0#0#0#0#0#0#117")[0] - zero[0]) > 1);
		ConvertFactory.factory.clear();
		assertArrayEquals(zero, ConvertFactory.getConvert("7WGS84", "0#0#0#0#0#0#0#117").convertCoord(LON, LAT), 1e-9);
	}

	@Test
	void sixParamsGpsAndNull() {
		String parms = "10#1#0.5#20#0.25#2";
		// The six parameters act as x' = 10 + 1·x + 0.5·y and y' = 20 + 0.25·x + 2·y, so the input
		// (3, 4) gives 10 + 3 + 2 = 15 and 20 + 0.75 + 8 = 28.75.
		assertArrayEquals(new double[] { 10 + 3 + 2, 20 + 0.75 + 8 },
				CoordConvertFactory.getConvert("", parms, "6parms").convert(3, 4), 1e-9);
		// GPS takes (lat, lon) and hands (lon, lat) to the six parameters
		assertArrayEquals(new double[] { 10 + LON + 0.5 * LAT, 20 + 0.25 * LON + 2 * LAT },
				CoordConvertFactory.getConvert("GPS", parms, "").convert(LAT, LON), 1e-9);
		// NULL must hand back the input pair unchanged.
		assertArrayEquals(new double[] { LON, LAT }, CoordConvertFactory.getConvert("NULL", "", "").convertCoord(LON, LAT), 1e-12);
		ConvertFactory.factory.clear();
		// GPS without parameters must return {lon, lat} for a (lat, lon) call, the swapped input
		// left untouched.
		assertArrayEquals(new double[] { LON, LAT }, ConvertFactory.getConvert("GPS", null).convert(LAT, LON), 1e-12);
	}

	@Test
	void cityFormulaTypes() {
		// Beijing: ConvertFactory's BJCG jitters the plain formula by up to 20 m on each axis
		double[] bjcg = CoordConvertFactory.getConvert("BJCG", "", "").convert(LAT, 116.4);
		double[] jittered = ConvertFactory.getConvert("BJCG", "0#0#0#1").convert(LAT, 116.4);
		assertTrue(Math.abs(jittered[0] - bjcg[0]) <= 20 && Math.abs(jittered[1] - bjcg[1]) <= 20);
		assertArrayEquals(new double[] { 116.4, LAT }, ConvertFactory.getConvert("BJCG2WGS84", "").convert(bjcg[0], bjcg[1]), 1e-9);
		// Hangzhou, Changsha, Lanzhou give {east, north} in metres: 0.01 degree east and north
		// move x and y by about 1.1 km (east times cos(lat))
		double[][] cities = { { 30.27, 120.15 }, { 28.2, 112.95 }, { 36.06, 103.83 } };
		String[] types = { "HZCG", "CSCG", "LZCG" };
		for (int i = 0; i < types.length; i++) {
			CoordConvert city = ConvertFactory.getConvert(types[i], "");
			double lat = cities[i][0];
			double lon = cities[i][1];
			double[] xy = city.convert(lat, lon);
			double[] east = city.convertCoord(lon + 0.01, lat);
			double[] north = city.convert(lat + 0.01, lon);
			// At Hangzhou, 30.27 N, a 0.01-degree step east should move x by about 1113 ·
			// cos(30.27°) ≈ 961 m; each step may be off by 20 m.
			assertEquals(1113 * Math.cos(Math.toRadians(lat)), east[0] - xy[0], 20, types[i]);
			assertEquals(1109, north[1] - xy[1], 20, types[i]);
			// the local grid is turned from true north by its rotation and meridian convergence
			assertEquals(0, north[0] - xy[0], 60, types[i]);
		}
		// Urumqi: WLMQKFQ and YDCL are one module; its series agree with Beijing 54 within metres
		CoordConvert shiftedWlmq = ConvertFactory.getConvert("WLMQKFQ", "100#200#0#1#1#87");
		// shiftedWlmq, built before this plain converter with 100#200#0#1#1#87, must still apply
		// DX 100, DY 200 and the swap, giving {200 + east, 100 + north}. YDCL must match WLMQKFQ
		// exactly and must match the Beijing 54 four parameters within 5 m.
		double[] wlmq = ConvertFactory.getConvert("WLMQKFQ", "0#0#0#1#0#87").convert(43.85, 87.52);
		assertArrayEquals(wlmq, ConvertFactory.getConvert("YDCL", "0#0#0#1#0#87").convert(43.85, 87.52), 1e-9);
		assertArrayEquals(CoordConvertFactory.getConvert("BJ54", "0#0#0#1#0#87", "").convert(43.85, 87.52), wlmq, 5);
		// a converter keeps its own parms when another one is built after it
		assertArrayEquals(new double[] { 200 + wlmq[1], 100 + wlmq[0] }, shiftedWlmq.convert(43.85, 87.52), 1e-9);
		CoordConvert sycg = ConvertFactory.getConvert("SYCG", "10#1#0#20#0#1");
		double[] sycgSwapped = ConvertFactory.getConvert("SYCG", "30#0#1#40#1#0#1").convertCoord(LON, LAT);
		// Here SYCG's parameters act on x = latitude and y = longitude, so 10#1#0#20#0#1 gives {10
		// + LAT, 20 + LON}. The seven-field 30#0#1#40#1#0#1 gives 30 + LON and 40 + LAT, returned
		// in reverse with the trailing 1. sycg, built first, must keep its own values.
		assertArrayEquals(new double[] { 40 + LAT, 30 + LON }, sycgSwapped, 1e-9);
		assertArrayEquals(new double[] { 10 + LAT, 20 + LON }, sycg.convert(LAT, LON), 1e-9);
	}

	@Test
	void gaodeAndBaiduTypes() {
		double[] gcj = GpsCoordUtil.wgs2gcj(LAT, LON);
		// GD adds 10 to the first and 20 to the second element of wgs2gcj's {lat, lon}. With
		// 0#0#1#1 it outputs GCJ-02 web Mercator with y before x.
		assertArrayEquals(new double[] { gcj[0] + 10, gcj[1] + 20 }, ConvertFactory.getConvert("GD", "10#20").convert(LAT, LON), 1e-9);
		double[] mkt = MercatorCoordConvert.lonLat2Mercator(gcj[1], gcj[0]);
		assertArrayEquals(new double[] { mkt[1], mkt[0] }, ConvertFactory.getConvert("GD", "0#0#1#1").convertCoord(LON, LAT), 1e-6);
		double[] bd = GpsCoordUtil.wgs2bd(LAT, LON);
		// BD with 10#20#1 shifts {lat, lon} by 10 and 20 and then swaps, giving {lon + 20, lat +
		// 10}. With a fourth field of 1 it shifts Baidu meters {x, y} instead.
		assertArrayEquals(new double[] { bd[1] + 20, bd[0] + 10 }, ConvertFactory.getConvert("BD", "10#20#1").convert(LAT, LON), 1e-9);
		MyLatLng mc = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bd[1], bd[0]));
		assertArrayEquals(new double[] { mc.longitude + 10, mc.latitude + 20 }, ConvertFactory.getConvert("BD", "10#20#0#1").convert(LAT, LON), 1e-6);
	}

	@Test
	void cityPlaneToWgs84AndBaiduByBackwardParams() {
		String backward = "100#0.00001#0#30#0#0.00001";
		double[] xy = { 1_630_000, 990_000 };
		double[] lonLat = { 116.3, 39.9 };
		// The backward parameters give longitude = 100 + 0.00001·x and latitude = 30 + 0.00001·y.
		// Example: (1,630,000, 990,000) maps to 100 + 16.3 = 116.3 and 30 + 9.9 = 39.9.
		assertArrayEquals(lonLat, CoordConvertFactory.getConvert("", backward, "xy2wgs84ll").convert(xy[0], xy[1]), 1e-9);
		assertArrayEquals(lonLat, SingleConvertFactory.getConvert("xy284ll", new String[] { "", backward }).convertCoord(xy[0], xy[1]), 1e-9);
		double[] bd = GpsCoordUtil.wgs2bd(lonLat[1], lonLat[0]);
		assertArrayEquals(new double[] { bd[1], bd[0] }, CoordConvertFactory.getConvert("", backward, "xy2bdll").convert(xy[0], xy[1]), 1e-9);
		MyLatLng mc = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bd[1], bd[0]));
		ConvertFactory.factory.clear();
		assertArrayEquals(new double[] { mc.longitude, mc.latitude }, ConvertFactory.getConvert("xy2bdmc", backward).convert(xy[0], xy[1]), 1e-6);
	}

	@Test
	void cityPlaneToWgs84ByApproxFindsTheForwardPoint() {
		for (String type : new String[] { "CSCG", "LZCG" }) {
			double lat = "CSCG".equals(type) ? 28.2 : 36.06;
			double lon = "CSCG".equals(type) ? 112.95 : 103.83;
			double[] xy = ConvertFactory.getConvert(type, "").convert(lat, lon);
			double[] back = CoordConvertFactory.getConvert(type, "", "xy2wgs84llbyapprox").convert(xy[0], xy[1]);
			assertArrayEquals(new double[] { lon, lat }, back, 1e-5, type);
		}
		double[] cs = ConvertFactory.getConvert("CSCG", "0#0#0#0#0#113").convert(28.23, 112.94);
		assertArrayEquals(new double[] { 112.94, 28.23 },
				CoordConvertFactory.getConvert("CSCG", "0#0#0#0#0#113", "xy2wgs84llbyapprox").convert(cs[0], cs[1]), 1e-5);
		// x is the easting here, the axis the search steps in longitude
		String swapped = "0#500000#0#1#1#117";
		ConvertFactory.factory.clear();
		double[] xy = CoordConvertFactory.getConvert("BJ54", swapped, "").convert(41.3, 115.6);
		assertArrayEquals(new double[] { 115.6, 41.3 },
				CoordConvertFactory.getConvert("BJ54", swapped, "xy2wgs84llbyapprox").convert(xy[0], xy[1]), 1e-5);
	}

	@Test
	void beijingPlaneBackToLatLon() {
		CoordConvertBJCG plain = new CoordConvertBJCG();
		double[] xy = plain.convert(LAT, 116.4);
		// toGeoCoords takes whole metres. Rounding moves the point by up to 0.5 m per axis, about
		// 5e-6 degree, which is inside the 1e-5 tolerance.
		assertArrayEquals(new double[] { LAT, 116.4 }, plain.toGeoCoords((int) Math.round(xy[0]), (int) Math.round(xy[1])), 1e-5);
		BJCGCoordConvert moved = new BJCGCoordConvert("100#-200#0.01#1.001");
		double[] movedXY = moved.convert(LAT, 116.4);
		double[] latLng = moved.toGeoCoords((int) Math.round(movedXY[0]), (int) Math.round(movedXY[1]));
		// 20 m of jitter on each axis is about 0.0003 degrees
		assertArrayEquals(new double[] { LAT, 116.4 }, latLng, 4e-4);
	}

	@Test
	void categoriesAndBatchConvert() {
		// Category checks ignore case (BDLL2XY, 6PARMS) and treat null as not needing backward
		// parameters.
		assertTrue(ConvertTypeCategory.IsConvertTypeNeedForwardParms("BDLL2XY"));
		assertFalse(ConvertTypeCategory.IsConvertTypeNeedForwardParms("xy2bdll"));
		assertTrue(ConvertTypeCategory.IsConvertTypeNeedBackwardParms("xy2wgs84ll"));
		assertFalse(ConvertTypeCategory.IsConvertTypeNeedBackwardParms(null));
		assertTrue(ConvertTypeCategory.IsConvertTypeNeedSixParms("6PARMS"));
		assertFalse(ConvertTypeCategory.IsConvertTypeNeedSixParms("4parms"));
		CoordConvertBJCG bjcg = new CoordConvertBJCG();
		// The second point has no longitude, so the batch call yields {-1, -1} for it while still
		// converting the first point exactly as convert does.
		List<double[]> out = bjcg.CoordBatConvert(List.of(new double[] { LAT, 116.4 }, new double[] { LAT }));
		assertArrayEquals(bjcg.convert(LAT, 116.4), out.get(0));
		assertArrayEquals(new double[] { -1, -1 }, out.get(1));
	}
}
