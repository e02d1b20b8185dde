/*
 * Converts between WGS84, GCJ-02 and BD-09 latitude and longitude. wgs2gcj builds an offset from
 * the two private series and turns it from metres into degrees with the Beijing 54 ellipsoid
 * constants, and gcj2wgs inverts it by iteration. gcj2bd and bd2gcj are closed formulas in polar
 * form. The WGS84 to and from BD-09 methods chain through GCJ-02.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * WGS84、GCJ-02、BD-09 经纬度之间的偏移换算。
 * 各方法参数为 (lat, lon)，返回 {lat, lon}。
 */
public class GpsCoordUtil {

	/**
	 * BD-09 偏移所用的 π * 3000 / 180
	 */
	private static final double X_PI = Math.PI * 3000.0 / 180.0;

	/**
	 * WGS84 -> GCJ-02，在克拉索夫斯基椭球上计算偏移
	 */
	public static double[] wgs2gcj(double lat, double lon) {
		double dLat = transformLat(lon - 105.0, lat - 35.0);
		double dLon = transformLon(lon - 105.0, lat - 35.0);
		double radLat = lat / 180.0 * Math.PI;
		double magic = 1 - CoordConst.BJ54_E2 * Math.sin(radLat) * Math.sin(radLat);
		double sqrtMagic = Math.sqrt(magic);
		// The latitude offset is divided by the meridian radius a(1 − e²)/(1 − e² sin²φ)^1.5, and
		// the longitude offset by the parallel radius a·cosφ/√(1 − e² sin²φ); both are then scaled
		// by 180/π into degrees.
		dLat = (dLat * 180.0) / ((CoordConst.BJ54_A * (1 - CoordConst.BJ54_E2)) / (magic * sqrtMagic) * Math.PI);
		dLon = (dLon * 180.0) / (CoordConst.BJ54_A / sqrtMagic * Math.cos(radLat) * Math.PI);
		return new double[] { lat + dLat, lon + dLon };
	}

	/**
	 * GCJ-02 -> WGS84，偏移没有解析逆，迭代到与 wgs2gcj 互逆
	 */
	public static double[] gcj2wgs(double lat, double lon) {
		double[] wgs = { lat, lon };
		// A fixed-point search: start from the GCJ-02 point itself, push the guess forward with
		// wgs2gcj and subtract how far it lands from the target. Ten rounds always run, with no
		// tolerance check.
		for (int i = 0; i < 10; i++) {
			double[] gcj = wgs2gcj(wgs[0], wgs[1]);
			wgs[0] -= gcj[0] - lat;
			wgs[1] -= gcj[1] - lon;
		}
		return wgs;
	}

	/**
	 * GCJ-02 -> BD-09
	 */
	public static double[] gcj2bd(double lat, double lon) {
		// Treats (lon, lat) as a vector, nudges its length and angle, then moves it by the two
		// constant offsets; bd2gcj applies the inverse steps in reverse order.
		double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
		double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
		return new double[] { z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065 };
	}

	/**
	 * BD-09 -> GCJ-02
	 */
	public static double[] bd2gcj(double lat, double lon) {
		double x = lon - 0.0065;
		double y = lat - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
		return new double[] { z * Math.sin(theta), z * Math.cos(theta) };
	}

	/**
	 * Passes through GCJ-02; both steps take and return {lat, lon}.
	 */
	public static double[] wgs2bd(double lat, double lon) {
		double[] gcj = wgs2gcj(lat, lon);
		return gcj2bd(gcj[0], gcj[1]);
	}

	public static double[] bd2wgs(double lat, double lon) {
		double[] gcj = bd2gcj(lat, lon);
		return gcj2wgs(gcj[0], gcj[1]);
	}

	/**
	 * 经纬度 -> Web墨卡托 {x, y}
	 */
	public static double[] latLon2Mercator(double lat, double lon) {
		// Reorders the arguments for MercatorCoordConvert's (lon, lat); the result is {x, y}.
		return MercatorCoordConvert.lonLat2Mercator(lon, lat);
	}

	private static double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	private static double transformLon(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
		return ret;
	}
}
