/*
 * Checks the offset and projection codes among WGS84, GCJ-02, BD-09, Baidu meters and web Mercator
 * at one point in Beijing. Each forward result is compared with known values or with GpsCoordUtil
 * and MercatorCoordConvert directly. Each reverse conversion must land within a metre or less of
 * its start. Step lists from ConvertStepsFactory are folded with applySteps and must agree with
 * the one-call converter for the same code.
 */
package cn.com.pelrara.webgis.coordconvert;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * WGS84, GCJ-02 and BD-09 lon/lat, Baidu meters and web Mercator, through the factories.
 */
class LonLatConvertTest {
	static final double LON = 116.39;
	static final double LAT = 39.91;
	static final double[] WGS = { LON, LAT };

	/** Metres between two nearby {lon, lat} points. */
	static double metres(double[] a, double[] b) {
		// Measures flat-earth distance: the degree differences are scaled by metres per degree,
		// and the longitude one is shrunk by the cosine of b's latitude. Example: 0.01 degree of
		// latitude counts as about 1106 m. It holds only for points close together.
		return Math.hypot((a[0] - b[0]) * 111320 * Math.cos(Math.toRadians(b[1])), (a[1] - b[1]) * 110574);
	}

	/**
	 * Each step's convertCoord takes the previous {x, y}. An empty list returns the start point,
	 * and a null list throws NullPointerException.
	 */
	static double[] applySteps(List<?> steps, double x, double y) {
		double[] xy = { x, y };
		for (Object step : steps) {
			xy = ((CoordConvert) step).convertCoord(xy[0], xy[1]);
		}
		return xy;
	}

	@Test
	void wgs84GcjAndBaiduShiftAndComeBack() {
		double[] gcj = CoordConvertFactory.getConvert("", "", "84ll2gcjll").convertCoord(LON, LAT);
		double[] bd = ConvertFactory.getConvert("84ll2bdll", "").convertCoord(LON, LAT);
		// the published offsets at this point
		assertArrayEquals(new double[] { 116.39624077676238, 39.911400727444104 }, gcj, 1e-9);
		assertArrayEquals(new double[] { 116.4026127195303, 39.9177395269732 }, bd, 1e-9);
		assertTrue(metres(gcj, WGS) > 100 && metres(bd, gcj) > 100);

		// The reverse conversions only need to come within 1 m. gcjll2bdll uses the same forward
		// formula that produced bd, hence the millimetre bound on that line.
		assertTrue(metres(CoordConvertFactory.getConvert("", "", "gcj02ll2wgs84ll").convert(gcj[0], gcj[1]), WGS) < 1);
		assertTrue(metres(ConvertFactory.getConvert("bdll2wgs84ll", "").convert(bd[0], bd[1]), WGS) < 1);
		assertTrue(metres(CoordConvertFactory.getConvert("", "", "gcjll2bdll").convert(gcj[0], gcj[1]), bd) < 1e-3);
		assertTrue(metres(SingleConvertFactory.getConvert("bdll2gcjll", null).convertCoord(bd[0], bd[1]), gcj) < 1);
	}

	@Test
	void baiduLonLatToBaiduMetersAndBack() {
		// bdll2bdmc's convert takes (lon, lat) and returns {x, y}, whereas wgs84ll2bdmc below
		// takes (lat, lon).
		double[] mc = CoordConvertFactory.getConvert("", "", "bdll2bdmc").convert(LON, LAT);
		// x is linear in longitude: 111320.702 × 116.39 ≈ 12,956,616 m, checked to within 1 m.
		assertEquals(111320.702 * LON, mc[0], 1);
		assertTrue(mc[1] > 4_800_000 && mc[1] < 4_900_000);
		assertArrayEquals(WGS, ConvertFactory.getConvert("bdmc2bdll", "").convert(mc[0], mc[1]), 1e-5);
		// the same where the default locale writes a decimal comma
		Locale locale = Locale.getDefault();
		// The finally block restores the default locale, so a failed assertion cannot leave later
		// tests running under GERMANY.
		try {
			Locale.setDefault(Locale.GERMANY);
			assertArrayEquals(mc, CoordConvertFactory.getConvert("", "", "bdll2bdmc").convert(LON, LAT), 1e-9);
		} finally {
			Locale.setDefault(locale);
		}
		// WGS84 straight to Baidu meters is the two steps in one
		double[] bd = GpsCoordUtil.wgs2bd(LAT, LON);
		double[] viaLonLat = CoordConvertFactory.getConvert("", "", "bdll2bdmc").convert(bd[1], bd[0]);
		assertArrayEquals(viaLonLat, CoordConvertFactory.getConvert("", "", "wgs84ll2bdmc").convert(LAT, LON), 1e-6);
		assertTrue(metres(CoordConvertFactory.getConvert("", "", "bdmc2wgs84ll").convert(viaLonLat[0], viaLonLat[1]), WGS) < 1);
	}

	@Test
	void webMercatorBothWays() {
		double[] xy = ConvertFactory.getConvert("MKT", "").convert(LAT, LON);
		assertEquals(LON / 180 * 20037508.3427892, xy[0], 1e-6);
		assertArrayEquals(xy, SingleConvertFactory.getConvert("84ll284mc", null).convertCoord(LON, LAT), 1e-9);
		assertArrayEquals(WGS, CoordConvertFactory.getConvert("", "", "mkt2wgs84ll").convert(xy[0], xy[1]), 1e-9);
		// Baidu lon/lat to and from GCJ-02 web Mercator
		double[] bd = GpsCoordUtil.wgs2bd(LAT, LON);
		double[] mkt = CoordConvertFactory.getConvert("", "", "bdll2mkt").convert(bd[1], bd[0]);
		double[] gcj = GpsCoordUtil.wgs2gcj(LAT, LON);
		assertArrayEquals(MercatorCoordConvert.lonLat2Mercator(gcj[1], gcj[0]), mkt, 0.5);
		assertArrayEquals(new double[] { bd[1], bd[0] }, CoordConvertFactory.getConvert("", "", "mkt2bdll").convert(mkt[0], mkt[1]), 1e-5);
	}

	@Test
	void stepChainsApplyStepAfterStep() {
		double[] mc = applySteps(ConvertStepsFactory.getConvertSteps("84ll2bdmc", null), LON, LAT);
		assertArrayEquals(CoordConvertFactory.getConvert("", "", "wgs84ll2bdmc").convert(LAT, LON), mc, 1e-6);
		assertTrue(metres(applySteps(ConvertStepsFactory.getConvertSteps("bdmc284ll", null), mc[0], mc[1]), WGS) < 1);
		// 84mc2gcjmc shifts a web Mercator point as if it were WGS84. The check turns both the
		// input and the output back into lon/lat and compares them with wgs2gcj, whose {lat, lon}
		// result is reversed to {lon, lat}.
		double[] gcjMc = applySteps(ConvertStepsFactory.getConvertSteps("84mc2gcjmc", null), 12_956_000, 4_853_000);
		double[] gcjLonLat = CoordConvertFactory.getConvert("", "", "mkt2wgs84ll").convert(gcjMc[0], gcjMc[1]);
		double[] wgsLonLat = CoordConvertFactory.getConvert("", "", "mkt2wgs84ll").convert(12_956_000, 4_853_000);
		double[] expected = GpsCoordUtil.wgs2gcj(wgsLonLat[1], wgsLonLat[0]);
		assertArrayEquals(new double[] { expected[1], expected[0] }, gcjLonLat, 1e-9);
	}

	@Test
	void cityMeterChainUsesTheTypeAndParmsGiven() {
		String[] parms = { "CSCG", "" };
		double[] bd = GpsCoordUtil.wgs2bd(28.2, 112.95);
		// The parms array is {type, parameters}, here CSCG with none. The chain from Baidu lon/lat
		// to CSCG metres must come within 0.1 m of converting the WGS84 point directly, allowing
		// for the iterative BD-09 to WGS84 step.
		double[] xy = applySteps(ConvertStepsFactory.getConvertSteps("bdll2xy", parms), bd[1], bd[0]);
		assertArrayEquals(new CSCGCoordConvert().convert(28.2, 112.95), xy, 0.1);
		assertArrayEquals(xy, CoordConvertFactory.getConvert("CSCG", "", "bdll2xy").convert(bd[1], bd[0]), 1e-9);
		double[] mc = CoordConvertFactory.getConvert("", "", "bdll2bdmc").convert(bd[1], bd[0]);
		assertArrayEquals(xy, CoordConvertFactory.getConvert("CSCG", "", "bdmc2xy").convert(mc[0], mc[1]), 1);
	}

	@Test
	void unknownOrStepLessCodeGivesNull() {
		// An unknown code and a plane type with no step chain both give null rather than an empty
		// list, so callers must check before iterating.
		assertNull(ConvertStepsFactory.getConvertSteps("nosuchcode", null));
		assertNull(ConvertStepsFactory.getConvertSteps("BJCG", null));
	}
}
