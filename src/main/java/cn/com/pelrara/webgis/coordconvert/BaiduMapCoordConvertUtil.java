/*
 * Converts between Baidu Mercator plane coordinates and Baidu latitude/longitude using banded
 * coefficient tables. Each public method picks one row from MC2LL or LL2MC by comparing the
 * point's latitude field with the matching band array. convertor then applies that row: longitude
 * is a linear function of the absolute x value, and latitude is a sixth-degree polynomial in the
 * absolute y value. Both signs are restored and the outputs are rounded to six decimals. In
 * MyLatLng the plane x travels in longitude and y in latitude, and each table row lines up by
 * index with its band array.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * BaiduMapCoordConvertUtil
 */
public class BaiduMapCoordConvertUtil {
	/**
	 * 墨卡托转经纬度百度地图系数数组
	 */
	private static final double[][] MC2LL = new double[][] {
			{ 1.410526172116255e-8, 0.00000898305509648872, -1.9939833816331, 200.9824383106796, -187.2403703815547,
					91.6087516669843, -23.38765649603339, 2.57121317296198, -0.03801003308653, 1.73379812E7 },
			{ -7.435856389565537e-9, 0.000008983055097726239, -0.78625201886289, 96.32687599759846, -1.85204757529826,
					-59.36935905485877, 47.40033549296737, -16.50741931063887, 2.28786674699375, 10260144.86 },
			{ -3.030883460898826e-8, 0.00000898305509983578, 0.30071316287616, 59.74293618442277, 7.357984074871,
					-25.38371002664745, 13.45380521110908, -3.29883767235584, 0.32710905363475, 6856817.37 },
			{ -1.981981304930552e-8, 0.000008983055099779535, 0.03278182852591, 40.31678527705744, 0.65659298677277,
					-4.44255534477492, 0.85341911805263, 0.12923347998204, -0.04625736007561, 4482777.06 },
			{ 3.09191371068437e-9, 0.000008983055096812155, 6.995724062e-5, 23.10934304144901, -0.00023663490511,
					-0.6321817810242, -0.00663494467273, 0.03430082397953, -0.00466043876332, 2555164.4 },
			{ 2.890871144776878e-9, 0.000008983055095805407, -3.068298e-8, 7.47137025468032, -0.00000353937994,
					-0.02145144861037, -0.00001234426596, 0.00010322952773, -0.00000323890364, 826088.5 } };
	/**
	 * 经纬度转墨卡托百度地图系数数组
	 */
	private static final double[][] LL2MC = new double[][] {
			{ -0.0015702102444, 111320.7020616939, 1704480524535203D, -10338987376042340D, 26112667856603880D,
					-35149669176653700D, 26595700718403920D, -10725012454188240D, 1800819912950474D, 82.5 },
			{ 0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142,
					-15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5 },
			{ 0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455,
					-115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5 },
			{ 0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013,
					-1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5 },
			{ -0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378,
					54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5 },
			{ -0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093,
					2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45 } };
	/**
	 * 平面转经纬度换算单位
	 */
	private static final double[] MCBAND = { 12890594.86, 8362377.87, 5591021, 3481989.83, 1678043.12, 0 };
	/**
	 * 经纬度转平面换算单位
	 */
	private static final int[] LLBAND = { 75, 60, 45, 30, 15, 0 };

	/**
	 * convertor
	 *
	 * @param point        point
	 * @param coefficients coefficients
	 * @return MyLatLng
	 */
	private static MyLatLng convertor(final MyLatLng point, final double[] coefficients) {
		if (point == null || coefficients == null) {
			return null;
		}
		// Each row has ten entries: 0 and 1 give the linear longitude term, 2 to 8 the latitude
		// polynomial, and 9 divides the latitude before the polynomial.
		double lon = coefficients[0] + coefficients[1] * Math.abs(point.longitude);
		double scaledLat = Math.abs(point.latitude) / coefficients[9];
		double lat = coefficients[2]
				+ coefficients[3] * scaledLat
				+ coefficients[4] * scaledLat * scaledLat
				+ coefficients[5] * scaledLat * scaledLat * scaledLat
				+ coefficients[6] * scaledLat * scaledLat * scaledLat * scaledLat
				+ coefficients[7] * scaledLat * scaledLat * scaledLat * scaledLat * scaledLat
				+ coefficients[8] * scaledLat * scaledLat * scaledLat * scaledLat * scaledLat * scaledLat;

		// The table works on absolute values, so the input's signs are reapplied here; zero counts
		// as positive.
		int lonSign = 1;
		if (point.longitude < 0) {
			lonSign = -1;
		}
		int latSign = 1;
		if (point.latitude < 0) {
			latSign = -1;
		}
		lon *= lonSign;
		lat *= latSign;
		// Rounds both outputs to six decimals by formatting and reparsing, with a decimal point
		// whatever the default locale.
		DecimalFormat decimalFormat = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
		lon = Double.valueOf(decimalFormat.format(lon));
		lat = Double.valueOf(decimalFormat.format(lat));
		// MyLatLng takes longitude first.
		return new MyLatLng(lon, lat);
	}

	/**
	 * getLoop
	 *
	 * @param value value
	 * @param min   min
	 * @param max   max
	 * @return double
	 */
	private static double getLoop(double value, final double min, final double max) {
		// Wraps by whole periods of max - min. With -180 and 180, 190 becomes -170 and 540 becomes
		// 180, while values already in range, including both ends, stay unchanged.
		while (value > max) {
			value -= max - min;
		}
		while (value < min) {
			value += max - min;
		}
		return value;
	}

	/**
	 * getRange
	 *
	 * @param value value
	 * @param min   min
	 * @param max   max
	 * @return double
	 */
	private static double getRange(double value, final double min, final double max) {
		// Clamps rather than wraps: 80 with bounds -74 and 74 gives 74.
		value = Math.max(value, min);
		value = Math.min(value, max);
		return value;
	}

	/**
	 * convertMC2LL
	 *
	 * @param point point
	 * @return MyLatLng
	 */
	public static MyLatLng convertMC2LL(final MyLatLng point) {
		// 判断point坐标是否是平面坐标
		MyLatLng absPoint = new MyLatLng(Math.abs(point.longitude), Math.abs(point.latitude));
		// Stays null only when no band matches; since the last threshold is 0, that needs a NaN
		// latitude, and convertor then returns null.
		double[] mcbandValue = null;
		for (int i = 0; i < MCBAND.length; i++) {
			// Bands run from largest to smallest, so the first threshold not above the value wins:
			// an absolute y of 9,000,000 passes 8362377.87 and picks MC2LL[1].
			if (absPoint.latitude >= MCBAND[i]) {
				mcbandValue = MC2LL[i];
				break;
			}
		}
		// A null point fails at the abs call above, before convertor's own null check is reached.
		return convertor(point, mcbandValue);
	}

	/**
	 * convertLL2MC
	 *
	 * @param point point
	 * @return MyLatLng
	 */
	public static MyLatLng convertLL2MC(final MyLatLng point) {
		// 判断经度point1坐标是否在-180到180之间，不在之间则进行循环
		// Clamped to ±74 so the latitude falls inside the table; 74 selects the 60 band. The
		// caller's point is left as it is.
		MyLatLng myPoint1 = new MyLatLng(getLoop(point.longitude, -180, 180), getRange(point.latitude, -74, 74));
		double[] llbandValue = null;
		// 判断经纬度坐标是否是经纬度坐标
		for (int i = 0; i < LLBAND.length; i++) {
			// Only latitudes of zero or more match here; for example, 20 picks LLBAND 15, which is
			// row LL2MC[4]. Any latitude below zero leaves llbandValue null.
			if (myPoint1.latitude >= LLBAND[i]) {
				llbandValue = LL2MC[i];
				break;
			}
		}

		if (llbandValue == null) {
			// Searches from the largest band downward, so -20 picks the 15 band, matching what +20
			// gets.
			for (int i = 0; i < LLBAND.length; i++) {
				// A small negative such as -5 fails every test down to -15 and matches the final
				// -0, which selects the last row.
				if (myPoint1.latitude <= -LLBAND[i]) {
					llbandValue = LL2MC[i];
					break;
				}
			}
		}
		return convertor(myPoint1, llbandValue);
	}

}
